// Stand-in: see README.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		// A second registration for the same type silently replaces the first here, whereas the
		// game throws IllegalStateException.
		FACTORIES.put(type, factory);
	}

	public static IScreenFactory<?, ?> getScreenFactory(ContainerType<?> type) {
		return FACTORIES.get(type);
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
