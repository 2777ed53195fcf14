// Stand-in: see README.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.concurrent.*;

import net.minecraftforge.fml.*;
import net.minecraftforge.forgespi.language.*;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// The storage is ignored here, and registering a type twice is not rejected as it is in
		// the game.
		Capability<T> capability = new Capability<>(factory);
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()))
					try {
						Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
						if (field.getAnnotation(CapabilityInject.class).value() == type)
							field.set(null, capability);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
	}
}
