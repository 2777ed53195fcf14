// Stand-in: see README.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T object;
	private final List<ICapabilityProvider> capabilities;

	public AttachCapabilitiesEvent(Class<T> type, T object, List<ICapabilityProvider> capabilities) {
		super(type);
		this.object = object;
		this.capabilities = capabilities;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider capability) {
		// The key is ignored here, so duplicates pass, whereas the game throws on a repeated key.
		capabilities.add(capability);
	}
}
