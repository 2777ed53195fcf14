/*
 * Defines the summoning staff item. Using it on the server opens the undead summon screen. Like
 * the predator dagger, its per-stack update hook passes the holder to UndeadAllowProcedure.
 */
package mc.sayda.creraces.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.gui.UndeadGUISummonGui;
import mc.sayda.creraces.procedures.UndeadAllowProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

@CreracesModElements.ModElement.Tag
public class SummoningStaffItem extends CreracesModElements.ModElement {
	/**
	 * Null until the item registry event runs the supplier in initElements.
	 */
	public static Item block;

	public SummoningStaffItem(CreracesModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("creraces", "summoning_staff");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// On the client the player is not a ServerPlayerEntity, so only the server opens the
			// screen, and openGui then brings it to the client.
			if (entity instanceof ServerPlayerEntity)
				UndeadGUISummonGui.open((ServerPlayerEntity) entity);
			// The default use result is returned on both sides.
			return super.func_77659_a(world, entity, hand);
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The procedure gets only the entity key.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			UndeadAllowProcedure.executeProcedure(dependencies);
		}
	}
}
