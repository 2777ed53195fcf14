// Stand-in: see README.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.util.text.*;

public final class SimpleNamedContainerProvider implements IContainerProvider {
	private final IContainerProvider provider;
	private final ITextComponent name;

	public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent name) {
		this.provider = provider;
		this.name = name;
	}

	public ITextComponent func_145748_c_() {
		return name;
	}

	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
		return provider.createMenu(id, inventory, player);
	}
}
