/*
 * Client-side screen for the undead selector container, showing a splash image and a title image
 * beside a 176×166 panel with four buttons in one row below. Each button sends
 * UndeadSelectorGUIGui.ButtonPressedMessage with its id and the stored x, y, z to the server and
 * then calls UndeadSelectorGUIGui.handleButtonAction on the client with the same arguments. Layout
 * turns key repeat on and closing turns it off.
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
public class UndeadSelectorGUIGuiWindow extends ContainerScreen<UndeadSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Position copied from the container; forwarded with every press.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public UndeadSelectorGUIGuiWindow(UndeadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used by the base class to center the panel, e.g. guiLeft 152 on a 480-wide screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop, then contents, then tooltips, each drawn over the last.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_splash.png"));
		// The splash is drawn before the title, so where they overlap (panel x 6 to 23, y -20 to
		// 15) the title image ends up on top.
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 20, 0, 0, 141, 199, 141, 199);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/undead_text.png"));
		// Title image is 142×44, placed 119 px left of and 29 px above the panel corner.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 142, 44, 142, 44);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW 256) closes the screen instead of reaching the base class.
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

	/**
	 * No labels are drawn in the foreground.
	 */
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Switches off the repeat that layout switched on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Must run first: it resets widgets and sets guiLeft and guiTop, which all button
		// positions below depend on.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids: 0 is "<", 1 is ">", 2 is "Necromancer", 3 is "Predator".
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The two 80 px choice buttons sit side by side, spanning panel x 6 to 86 and 87 to 167
		// with a 1 px gap; with guiLeft 152 that is screen x 158 to 238 and 239 to 319.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 178, 80, 20, new StringTextComponent("Necromancer"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 87, this.field_147009_r + 178, 80, 20, new StringTextComponent("Predator"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			UndeadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
