/*
 * Damages a player by amount 2 with DamageSource.field_82727_n when func_70431_c on their
 * field_71071_by accepts a one-count SummoningStaffItem.block stack while IsUndead is not 1, and
 * again when it accepts PredatorDaggerItem.block while IsUndead is not 2. The two checks are
 * independent, so one call can apply the damage twice.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.PredatorDaggerItem;
import mc.sayda.creraces.item.SummoningStaffItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

@CreracesModElements.ModElement.Tag
public class UndeadAllowProcedure extends CreracesModElements.ModElement {
	public UndeadAllowProcedure(CreracesModElements instance) {
		super(instance, 167);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadAllow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-player entity fails both checks and is left alone.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SummoningStaffItem.block, 1))
				&& entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsUndead != 1) {
			entity.func_70097_a(DamageSource.field_82727_n, 2);
		}
		// Example: a player with IsUndead 0 passing both item checks is hit twice; with IsUndead 1
		// only this dagger check damages, and with 2 only the staff check does.
		if (entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PredatorDaggerItem.block, 1))
				&& entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).IsUndead != 2) {
			entity.func_70097_a(DamageSource.field_82727_n, 2);
		}
	}
}
