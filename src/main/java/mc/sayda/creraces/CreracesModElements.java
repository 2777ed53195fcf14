/*
 * Gathers the mod's parts and keeps the shared lists they fill. Every class that carries
 * ModElement.Tag and extends ModElement directly is found in the loaded mods' scan data, created
 * by reflection and sorted by sortid. Each element then adds its items, container types and
 * network messages to the public lists or the channel. CreracesMod later walks these lists during
 * setup and registry events. Message IDs come from one counter, so the order of registration
 * decides each ID.
 */
package mc.sayda.creraces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CreracesModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<ContainerType<?>> containers = new ArrayList<>();
	/**
	 * Next free channel discriminator; it starts at 0 and rises by one per message, so client and
	 * server must register the same messages in the same order.
	 */
	private int messageID = 0;

	/** Constructs each tagged element, sorts them by sort key, then lets them register what they own. */
	public CreracesModElements() {
		try {
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : data.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses count, and each one needs a public constructor
						// that takes a CreracesModElements.
						if (clazz.getSuperclass() == CreracesModElements.ModElement.class)
							elements.add((CreracesModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(elements);
		elements.forEach(CreracesModElements.ModElement::initElements);
		// Created after every element's initElements, so its sync message gets the ID that follows
		// all element messages.
		MinecraftForge.EVENT_BUS.register(new CreracesModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CreracesMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CreracesModElements elements;
		protected final int sortid;

		public ModElement(CreracesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid; for example 160 minus 161 is negative, so the element
			// with sortid 160 comes first.
			return this.sortid - other.sortid;
		}
	}
}
