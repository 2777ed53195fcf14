/*
 * Prints debugging views of a player's stored race variables as system chat lines, and can set one
 * of them. executeProcedure reads "entity" and "world" from the dependencies map, then picks one
 * of three branches by the entity's func_225608_bj_ and func_70051_ag checks, with the first match
 * winning. Each branch emits a "--" separator and then labelled lines whose values are read
 * through PLAYER_VARIABLES_CAPABILITY. Only the func_70051_ag branch writes state: it sets
 * PredatorStacks to 10 and syncs it. Every message goes out only when world.func_201670_d() is
 * false and a current server exists.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@CreracesModElements.ModElement.Tag
public class TestProcedure extends CreracesModElements.ModElement {
	/**
	 * Hands the owning elements instance and the number 74 unchanged to the ModElement
	 * constructor; the class keeps no state of its own.
	 */
	public TestProcedure(CreracesModElements instance) {
		super(instance, 74);
	}

	/**
	 * Static entry point that returns nothing and reports only through chat lines and the logger.
	 * Both "entity" and "world" must be present and non-null before any cast runs, and the values
	 * are cast to Entity and IWorld, so a value of another type under either key throws
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns quietly;
		// either way nothing is printed or written. The entity check runs first, so a missing
		// entity stops the call before the world is looked at.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure Test!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure Test!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The three branches are exclusive: when func_225608_bj_ is true the func_70051_ag check
		// is never reached, so an entity passing both gets only this listing of AirBubbles,
		// IsElement, IsDragonForm, IsWildHuntForm (labelled "IsWildHunt"), UndeadSummon,
		// UltimateCooldown and HasChoosenRace.
		if (entity.func_225608_bj_()) {
			// The world test is repeated before every line and a fresh server is fetched each
			// time; when func_201670_d() is true the whole branch prints nothing, and a null
			// server skips only that one line while the later ones still try.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("--"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				// When the entity lacks the capability, orElse reads the field from a newly built
				// PlayerVariables, so the line shows that object's starting value rather than
				// anything stored on the entity, and nothing is attached to the entity.
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("AirBubbles: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).AirBubbles),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsElement: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsElement),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsDragonForm: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsDragonForm),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsWildHunt: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsWildHuntForm),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("UndeadSummon: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).UndeadSummon),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent(
											"UltimateCooldown: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("HasChoosenRace: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).HasChoosenRace),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
		} else if (entity.func_70051_ag()) {
			// Reached only when func_225608_bj_ is false and func_70051_ag is true; this branch
			// prints six lines and is the only one that changes stored variables.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("--"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			// These four fixed lines are a legend for the IsElement value printed after them: a
			// player whose IsElement holds 2 sees "- Water = 2" listed above a "Value: " line
			// carrying that number.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("- Fire = 1"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("- Water = 2"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("- Earth = 3"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("- Air = 4"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				// Same field as the "IsElement: " line in the first branch, only under a different
				// label.
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("Value: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsElement),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			// The write and the sync happen only when the capability is present; for an entity
			// without it this call does nothing. The assignment must come before the sync, or
			// the old value would be sent.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Overwrites PredatorStacks with 10 whatever it held; the fallback branch prints
				// this field, so running this branch and then the fallback one on the same player
				// shows "PredatorStacks: 10".
				capability.PredatorStacks = 10;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// This fallback branch runs when neither check passes. It dumps PredatorStacks and the
			// race flags under a "--" separator.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("--"), ChatType.SYSTEM, Util.field_240973_b_);
			}
			// Each line here, like those above, calls getCapability again instead of reusing one
			// result, so all ten labelled values in this branch are read separately from the
			// entity.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("PredatorStacks: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).PredatorStacks),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsDragonborn: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsDragonborn),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsElementalist: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsElementalist),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsDwarf: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsDwarf),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsUndead: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsUndead),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsMermaid: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsMermaid),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsRadix: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsRadix),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsHarpie: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsHarpie),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent("IsFairy: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsFairy),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
			// IsAndroid is the last line printed; a block added below this one appears after it,
			// and only in this fallback branch.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al()
							.func_232641_a_(new StringTextComponent(
											"IsAndroid: " + entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables()).IsAndroid),
									ChatType.SYSTEM, Util.field_240973_b_);
			}
		}
	}
}
