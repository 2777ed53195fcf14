// Stand-in launcher for Minecraft 1.16.5 with Forge, not the real game: see README.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import org.objectweb.asm.Type;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class Main {
	public static final Map<String, Object> REGISTRY = new HashMap<>();
	public static Object mod;
	public static ServerPlayerEntity player;

	/**
	 * Unlike the game's entry point, which parses launch options and starts the client, this loads
	 * the mod, logs in and runs one command per input line until input ends.
	 */
	public static void main(String[] args) throws Exception {
		load();
		login();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			act(line.trim());
	}

	public static synchronized void load() throws ReflectiveOperationException {
		if (mod != null)
			return;
		for (ModFileScanData.AnnotationData annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				mod = Class.forName(annotation.getClassType().getClassName()).newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<Item>(Item.class, item -> REGISTRY.put(item.getRegistryName().toString(), item)));
		bus.post(new RegistryEvent.Register<ContainerType<?>>(ContainerType.class, type -> REGISTRY.put(type.getRegistryName().toString(), type)));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
	}

	public static void login() {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.func_147108_a(null);
		ServerLifecycleHooks.currentServer = new MinecraftServer();
		player = new ServerPlayerEntity(new World(false));
		ServerLifecycleHooks.currentServer.func_184103_al().func_181057_v().add(player);
		minecraft.field_71439_g = new PlayerEntity(new World(true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public static void act(String line) {
		String command = line.split(" ")[0], argument = line.substring(command.length()).trim();
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		Object item = REGISTRY.get("creraces:" + argument);
		if (command.equals("give") && item instanceof Item) {
			inventory.add(new ItemStack((Item) item, 1));
			player.field_71071_by.field_70461_c = inventory.size() - 1;
		} else if (command.equals("use") && !inventory.isEmpty())
			player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		else if (command.matches("sneak|sprint|walk")) {
			player.func_226284_e_(command.equals("sneak"));
			player.func_70031_b(command.equals("sprint"));
		} else if (command.equals("tick")) {
			player.field_71071_by.func_70429_k();
			if (screen != null)
				screen.func_231023_e_();
		} else if (screen != null && command.equals("show"))
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		else if (screen != null && command.equals("key"))
			screen.func_231046_a_(Integer.parseInt(argument), 0, 0);
		else if (screen != null && command.equals("click")) {
			for (Button button : screen.field_230710_m_)
				if (button.func_230458_i_().func_150261_e().equals(argument)) {
					button.func_230930_b_();
					return;
				}
			System.out.println("No button " + argument);
		} else
			System.out.println("Cannot " + line + (screen == null ? " (no screen open)" : ""));
	}
}
