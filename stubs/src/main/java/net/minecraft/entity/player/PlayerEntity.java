// Stand-in: see README.
package net.minecraft.entity.player;

import net.minecraft.client.*;
import net.minecraft.entity.*;
import net.minecraft.inventory.container.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.fml.server.*;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184586_b(Hand hand) {
		// Throws when the inventory is empty, where the game returns an empty stack.
		return field_71071_by.field_70462_a.get(field_71071_by.field_70461_c);
	}

	public void func_71053_j() {
		Minecraft minecraft = Minecraft.func_71410_x();
		ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().forEach(player -> player.field_71070_bA = null);
		minecraft.field_71439_g.field_71070_bA = null;
		minecraft.func_147108_a(null);
	}
}
