// Stand-in: see README.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.item.*;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		field_70458_d = player;
	}

	public boolean func_70431_c(ItemStack stack) {
		// Searches only the main list here; the game also checks armour and offhand slots.
		for (ItemStack held : field_70462_a)
			if (held.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.size(); i++)
			field_70462_a.get(i).func_77973_b().func_77663_a(field_70462_a.get(i), field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
	}
}
