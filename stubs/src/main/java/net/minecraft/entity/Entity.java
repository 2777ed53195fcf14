// Stand-in: see README.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private boolean sneaking, sprinting;
	private float health = 20;
	public final World field_70170_p;

	public Entity(World world) {
		field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public BlockPos func_233580_cy_() {
		// A fixed position here, unlike the game's, which follows the entity.
		return new BlockPos(0, 64, 0);
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public float func_110143_aJ() {
		return health;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// The full amount is subtracted here, whereas the game's living entities first apply
		// invulnerability time and armour.
		health = Math.max(0, health - amount);
		System.out.println("[HURT] " + amount + " health " + health);
		return true;
	}
}
