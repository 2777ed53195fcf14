// Stand-in: see README.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.*;

import net.minecraft.util.text.*;

public class Button {
	private final int x, y, width, height;
	private final ITextComponent message;
	private final IPressable onPress;

	public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public void func_230930_b_() {
		onPress.onPress(this);
	}

	/**
	 * Prints instead of drawing, with no hover state.
	 */
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		System.out.println("[DRAW] button " + message.func_150261_e() + " at " + x + "," + y + " size " + width + "x" + height);
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
