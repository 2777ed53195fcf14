/*
 * Entry point of the mod with id creraces: it builds the element list once and then passes each
 * mod-bus event on to it. Setup events go to every element's init or clientLoad. The two registry
 * events register the items and container types that elements put into the shared lists while
 * being built. PACKET_HANDLER is the single network channel that every element message is added
 * to.
 */
package mc.sayda.creraces;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report version "1" and accept a peer only when its version equals that string
	 * exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public CreracesModElements elements;

	public CreracesMod() {
		elements = new CreracesModElements();
		// Without this registration none of the subscribed methods below would receive any event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier runs here, so items are created at registration time rather than while the
		// elements are being built.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		elements.containers.forEach(event.getRegistry()::register);
	}
}
