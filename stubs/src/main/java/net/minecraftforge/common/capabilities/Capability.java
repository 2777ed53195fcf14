// Stand-in: see README.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.*;

import net.minecraft.nbt.*;
import net.minecraft.util.*;

public class Capability<T> {
	private final Callable<? extends T> factory;

	Capability(Callable<? extends T> factory) {
		this.factory = factory;
	}

	public T getDefaultInstance() {
		try {
			return factory.call();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
