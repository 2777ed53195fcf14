// Stand-in: see README.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.*;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// Prints instead of drawing and returns 0, where the game returns the x position after the
		// text.
		System.out.println("[DRAW] label " + text + " at " + (int) x + "," + (int) y);
		return 0;
	}
}
