/*
 * Defines the test item, which runs TestProcedure with the user and the world each time it is
 * used.
 */
package mc.sayda.creraces.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.TestProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@CreracesModElements.ModElement.Tag
public class TestItem extends CreracesModElements.ModElement {
	/**
	 * Assigned only when the registry event calls the supplier.
	 */
	public static Item block;

	public TestItem(CreracesModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("creraces", "test");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Default use handling runs first, and its result is returned unchanged after the
			// procedure.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> dependencies = new HashMap<>();
			// Only the entity and world are passed; the hand and stack are not.
			dependencies.put("entity", entity);
			dependencies.put("world", world);
			TestProcedure.executeProcedure(dependencies);
			return ar;
		}
	}
}
