// Stand-in: see README.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.registries.*;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IContainerFactory<T> factory;

	public ContainerType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	public T create(int id, PlayerInventory inventory, PacketBuffer data) {
		return factory.create(id, inventory, data);
	}
}
