// Stand-in: see README.
package net.minecraftforge.registries;

import net.minecraft.util.*;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String modID, String name) {
		// No check for an already-set name.
		registryName = new ResourceLocation(modID, name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
