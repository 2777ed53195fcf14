// Stand-in: see README.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;

public abstract class Container {
	private final ContainerType<?> type;

	/**
	 * The id is dropped here, where the game keeps it as the window id.
	 */
	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> func_216957_a() {
		return type;
	}

	public abstract boolean func_75145_c(PlayerEntity player);
}
