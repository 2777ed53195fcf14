// Stand-in: see README.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.entity.player.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	public PlayerEntity field_71439_g;
	public Screen field_71462_r;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void func_147108_a(Screen screen) {
		if (field_71462_r == null && screen == null)
			return;
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		System.out.println("[SCREEN] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
		if (screen != null)
			screen.func_231158_b_(this, 480, 270);
	}
}
