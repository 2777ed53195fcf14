// Stand-in: see README.
package net.minecraft.client.gui.screen;

import java.util.*;

import com.mojang.blaze3d.matrix.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.widget.button.*;

public class Screen {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_230708_k_, field_230709_l_;
	public final List<Button> field_230710_m_ = new ArrayList<>();

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		field_230710_m_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	protected <T extends Button> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (Button button : field_230710_m_)
			button.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	public void func_230446_a_(MatrixStack ms) {
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Always false here, whereas the game's screen closes itself on escape (256) and returns
		// true.
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Prints instead of drawing; u, v and the texture size go unused.
		System.out.println("[DRAW] image " + Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
