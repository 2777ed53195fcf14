/*
 * Defines the predator dagger item, created when CreracesMod registers items. Each time its
 * overridden per-stack update hook runs, the entity holding the stack is handed to
 * UndeadAllowProcedure under the key entity.
 */
package mc.sayda.creraces.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.UndeadAllowProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@CreracesModElements.ModElement.Tag
public class PredatorDaggerItem extends CreracesModElements.ModElement {
	/**
	 * Null until the registry event invokes the supplier below.
	 */
	public static Item block;

	public PredatorDaggerItem(CreracesModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		// The lambda runs only when CreracesMod registers items, and it stores the new item in
		// block.
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("creraces", "predator_dagger");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			UndeadAllowProcedure.executeProcedure(dependencies);
		}
	}
}
