/*
 * Client-side screen for choosing an undead summon: it draws one 176×166 texture as the panel,
 * labels four category headings and places eight buttons under them in two columns. Pressing a
 * button sends UndeadGUISummonGui.ButtonPressedMessage with that button's id and the container's
 * x, y, z to the server, then calls UndeadGUISummonGui.handleButtonAction on the client with the
 * same values. Key repeat is on while the screen is laid out and is turned off on close.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UndeadGUISummonGuiWindow extends ContainerScreen<UndeadGUISummonGui.GuiContainerMod> {
	private World world;
	/**
	 * Taken from the container in the constructor and sent with every button press.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public UndeadGUISummonGuiWindow(UndeadGUISummonGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Shared by all instances and built once when the class loads.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/undead_gui_summon.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: backdrop, then panel and widgets, then tooltips on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Unlike the selector screens, the texture is drawn exactly over the panel, using the
		// 176×166 size as both draw size and texture size so it is not scaled.
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW 256) closes the screen and consumes the key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left, while buttons use absolute
		// guiLeft/guiTop plus an offset; all five strings use the same color value.
		this.field_230712_o_.func_238421_b_(ms, "Select your Summon", 42f, 7f, -12829636);
		// Headings at x 15 and 105 match the two button columns; rows at y 25 and 97 sit just
		// above the button rows at 34 and 106.
		this.field_230712_o_.func_238421_b_(ms, "Ranged", 15f, 25f, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Melee", 105f, 25f, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Support", 15f, 97f, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Misc", 105f, 97f, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the repeat setting made in layout.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Clears old buttons and recomputes the panel position, so it has to run before the
		// buttons below are added.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids follow the order buttons are added, not their grid position: 0 Crawler, 1 Ghoul, 2
		// Dominator, 3 Wanderer, 4 Empty, 5 Horse, 6 Reaper, 7 Skitter. Crawler sits in the right
		// column, second row under "Melee".
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 61, 55, 20, new StringTextComponent("Crawler"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(0, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 34, 55, 20, new StringTextComponent("Ghoul"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(1, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 61, 55, 20, new StringTextComponent("Dominator"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(2, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Wanderer is top-left under "Ranged", above Dominator at y 61; each 20 px button leaves 7
		// px before the next row.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 34, 55, 20, new StringTextComponent("Wanderer"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(3, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Empty and Horse form the left column under "Support", at y 106 and 133.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 106, 55, 20, new StringTextComponent("Empty"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(4, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 133, 55, 20, new StringTextComponent("Horse"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(5, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Reaper and Skitter fill the right column under "Misc".
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 106, 55, 20, new StringTextComponent("Reaper"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(6, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 133, 55, 20, new StringTextComponent("Skitter"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadGUISummonGui.ButtonPressedMessage(7, x, y, z));
			UndeadGUISummonGui.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
