/*
 * Stores per-player race data as a Forge capability and mirrors it to that player's client. The
 * constructor adds the sync message and registers this object on the mod bus for setup. The
 * element list also registers it on the Forge bus, where attach events give every player a
 * provider. During common setup the capability is registered with PlayerVariablesStorage. Its NBT
 * form is used both for saving and for the sync packet, so a single key set serves both.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class CreracesModVariables {
	public CreracesModVariables(CreracesModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Registering here fills PLAYER_VARIABLES_CAPABILITY through the injection below;
		// PlayerVariables::new is the factory behind getDefaultInstance.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Stays null until the capability is registered during common setup, so nothing may read it
	 * before then.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> e) {
		// Only players carry the data; other entities get no provider.
		if (e.getObject() instanceof PlayerEntity)
			e.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The default instance is made on the first request and then reused, so each player owns
		 * one PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field is written under a key equal to its name, and readNBT reads the same
			// keys, so renaming a key on one side only loses that value.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("AirBubbles", instance.AirBubbles);
			nbt.func_74780_a("IsElement", instance.IsElement);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("PredatorStacks", instance.PredatorStacks);
			nbt.func_74780_a("IsDragonborn", instance.IsDragonborn);
			nbt.func_74780_a("IsElementalist", instance.IsElementalist);
			nbt.func_74780_a("IsDwarf", instance.IsDwarf);
			nbt.func_74780_a("IsUndead", instance.IsUndead);
			nbt.func_74780_a("IsMermaid", instance.IsMermaid);
			nbt.func_74780_a("IsRadix", instance.IsRadix);
			nbt.func_74780_a("IsHarpie", instance.IsHarpie);
			nbt.func_74780_a("IsFairy", instance.IsFairy);
			nbt.func_74780_a("IsAndroid", instance.IsAndroid);
			nbt.func_74757_a("IsDragonForm", instance.IsDragonForm);
			nbt.func_74757_a("IsWildHuntForm", instance.IsWildHuntForm);
			nbt.func_74757_a("HasChoosenRace", instance.HasChoosenRace);
			nbt.func_74778_a("UndeadSummon", instance.UndeadSummon);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Assumes the tag came from writeNBT; the cast fails for any other tag type.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.AirBubbles = nbt.func_74769_h("AirBubbles");
			instance.IsElement = nbt.func_74769_h("IsElement");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.PredatorStacks = nbt.func_74769_h("PredatorStacks");
			instance.IsDragonborn = nbt.func_74769_h("IsDragonborn");
			instance.IsElementalist = nbt.func_74769_h("IsElementalist");
			instance.IsDwarf = nbt.func_74769_h("IsDwarf");
			instance.IsUndead = nbt.func_74769_h("IsUndead");
			instance.IsMermaid = nbt.func_74769_h("IsMermaid");
			instance.IsRadix = nbt.func_74769_h("IsRadix");
			instance.IsHarpie = nbt.func_74769_h("IsHarpie");
			instance.IsFairy = nbt.func_74769_h("IsFairy");
			instance.IsAndroid = nbt.func_74769_h("IsAndroid");
			instance.IsDragonForm = nbt.func_74767_n("IsDragonForm");
			instance.IsWildHuntForm = nbt.func_74767_n("IsWildHuntForm");
			instance.HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			instance.UndeadSummon = nbt.func_74779_i("UndeadSummon");
		}
	}

	public static class PlayerVariables {
		/**
		 * The race fields are numbers, not booleans: the selectors store 1 in IsMermaid or
		 * IsRadix, and 1 or 2 in IsUndead.
		 */
		public double AirBubbles;
		public double IsElement;
		public double UltimateCooldown;
		public double PredatorStacks;
		public double IsDragonborn;
		public double IsElementalist;
		public double IsDwarf;
		public double IsUndead;
		public double IsMermaid;
		public double IsRadix;
		public double IsHarpie;
		public double IsFairy;
		public double IsAndroid;
		public boolean IsDragonForm;
		public boolean IsWildHuntForm;
		public boolean HasChoosenRace;
		public String UndeadSummon = "";

		/** Sends the server copy to that player's client; on the client it does nothing. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Holds the whole variable set as one compound, not just the fields that changed.
		 */
		public CompoundNBT data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Decoding side; reads the compound that buffer wrote.
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Built with the same storage used for saving; writeNBT never reads its capability or
			// side arguments, so the nulls are harmless.
			this.data = (CompoundNBT) new PlayerVariablesStorage().writeNBT(null, data, null);
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main client thread through enqueueWork and overwrites the copy held by
			// the client player stored in Minecraft. If that player lacks the capability, the data
			// goes into a throwaway instance and is lost.
			context.enqueueWork(() -> new PlayerVariablesStorage().readNBT(null, Minecraft.func_71410_x().field_71439_g
					.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()), null, message.data));
		}
	}
}
