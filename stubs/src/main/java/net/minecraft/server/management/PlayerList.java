// Stand-in: see README.
package net.minecraft.server.management;

import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.util.text.*;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		// Prints instead of sending the message to each player.
		System.out.println("[CHAT] " + message.func_150261_e());
	}
}
