// Stand-in: see README.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void openGui(ServerPlayerEntity player, SimpleNamedContainerProvider provider, BlockPos pos) {
		// One static window counter for all players.
		player.field_71070_bA = provider.createMenu(++windowId, player.field_71071_by, player);
		ContainerType type = player.field_71070_bA.func_216957_a();
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		// Opens the client side in-process instead of sending a packet.
		minecraft.field_71439_g.field_71070_bA = type.create(windowId, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		minecraft.func_147108_a(((ScreenManager.IScreenFactory) ScreenManager.getScreenFactory(type)).create(minecraft.field_71439_g.field_71070_bA, inventory, provider.func_145748_c_()));
	}
}
