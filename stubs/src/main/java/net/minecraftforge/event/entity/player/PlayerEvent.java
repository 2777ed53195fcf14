// Stand-in: see README.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Extends Event directly, unlike Forge, where LivingEvent sits between them.
 */
public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}
}
