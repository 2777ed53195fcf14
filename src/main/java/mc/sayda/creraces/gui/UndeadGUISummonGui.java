/*
 * Declares the screen for picking an undead summon and stores the choice. Registration follows the
 * selector pattern: a button message and a container type are added in initElements, and the
 * screen is bound in clientLoad. The summoning staff's use action calls open. Every button press
 * sets UndeadSummon from SUMMONS and syncs it to the client, leaving the race fields untouched.
 */
package mc.sayda.creraces.gui;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

@CreracesModElements.ModElement.Tag
public class UndeadGUISummonGui extends CreracesModElements.ModElement {
	/**
	 * Assigned in initElements and passed to each GuiContainerMod's super constructor.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public UndeadGUISummonGui(CreracesModElements instance) {
		// Sort key 163 places this element after the Radix selector.
		super(instance, 163);
	}

	@Override
	public void initElements() {
		// Takes the next message ID in the shared counter.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(GuiContainerMod::new);
		elements.containers.add(containerType.setRegistryName("creraces", "undead_gui_summon"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, UndeadGUISummonGuiWindow::new);
	}

	public static void open(ServerPlayerEntity entity) {
		BlockPos pos = entity.func_233580_cy_();
		// The block position reaches the server container via a fresh buffer and the client
		// container via openGui.
		NetworkHooks.openGui(entity, new SimpleNamedContainerProvider((id, inventory, player) -> new GuiContainerMod(id, inventory,
				new PacketBuffer(Unpooled.buffer()).func_179255_a(pos)), new StringTextComponent("UndeadGUISummon")), pos);
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Restores the coordinates written by open.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Accepts every player, so the container never rejects its viewer.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Decoding reads the four ints in the same order buffer writes them.
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the server thread with the sending player.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		}
	}

	/** The labels of buttons 0 to 7, in the window's order. */
	private static final String[] SUMMONS = {"Crawler", "Ghoul", "Dominator", "Wanderer", "Empty", "Horse", "Reaper", "Skitter"};

	/** Acts on the server only. */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Client-side calls change nothing.
		if (entity.field_70170_p.field_72995_K)
			return;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// buttonID indexes SUMMONS directly, so it must lie between 0 and 7; for example,
			// button 2 stores Dominator.
			capability.UndeadSummon = SUMMONS[buttonID];
			capability.syncPlayerVariables(entity);
		});
		// Reached for every button, so the screen closes even when the capability is absent.
		entity.func_71053_j();
	}
}
