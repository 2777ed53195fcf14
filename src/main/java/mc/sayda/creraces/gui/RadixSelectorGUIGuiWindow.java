/*
 * Client-side screen for the radix selector container, drawing a title image and a splash image
 * beside a 176×166 panel with three buttons below. A press sends
 * RadixSelectorGUIGui.ButtonPressedMessage carrying the button id and the stored x, y, z, then
 * runs RadixSelectorGUIGui.handleButtonAction on the client with the same arguments. Layout
 * enables key repeat and closing disables it.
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
public class RadixSelectorGUIGuiWindow extends ContainerScreen<RadixSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public RadixSelectorGUIGuiWindow(RadixSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the base class's centering: guiTop = (height - 166) / 2, e.g. 87 on a
		// 340-tall screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/radix_text.png"));
		// The title image is 130×52 and drawn 119 px left of and 29 px above the panel corner; the
		// splash (141×199) starts 11 px left of it at the same height.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 130, 52, 130, 52);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/radix_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 29, 0, 0, 141, 199, 141, 199);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW 256) closes the screen; any other key goes to the base class.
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
	 * No foreground labels are drawn.
	 */
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the repeat-on call in layout.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Must precede the buttons, since their positions use the guiLeft and guiTop this call
		// computes.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Ids in this file differ from the mermaid screen: 0 is "<", 1 is ">", 2 is "Select". All
		// three sit in one row at guiTop + 178, e.g. y 265 when guiTop is 87.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RadixSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			RadixSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RadixSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			RadixSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RadixSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			RadixSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
