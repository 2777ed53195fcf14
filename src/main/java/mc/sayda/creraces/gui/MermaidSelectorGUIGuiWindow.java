/*
 * Client-side screen for the mermaid selector container: it draws two images around a 176×166
 * panel and offers three buttons. Each button sends a ButtonPressedMessage with its id and the
 * container's x, y, z to the server, then calls MermaidSelectorGUIGui.handleButtonAction locally
 * with the same values. Key repeat is switched on when the screen is laid out and off again when
 * it closes.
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
public class MermaidSelectorGUIGuiWindow extends ContainerScreen<MermaidSelectorGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Coordinates copied once from the container; every button forwards them unchanged in both the
	 * packet and the local call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public MermaidSelectorGUIGuiWindow(MermaidSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the base class centers the panel with it, so guiLeft = (width - 176) / 2,
		// e.g. 152 on a 480-wide screen.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Backdrop first, then container contents, then hover tooltips, because each later draw
		// paints over the earlier one.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/mermaid_text.png"));
		// Each image is drawn whole at its native size (157×43, then 166×199) at offsets from the
		// panel's top-left, so both reach outside the 176×166 panel.
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 157, 43, 157, 43);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/mermaid_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 20, 0, 0, 166, 199, 166, 199);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW Escape key: it closes the screen and reports the key as handled instead
		// of passing it to the base class.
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
	 * Left empty, so no labels are drawn over the images.
	 */
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat enabled during layout so it does not outlive this screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base call clears old widgets and recomputes guiLeft and guiTop, so it must run
		// before the buttons are placed; it runs again on resize and the buttons are rebuilt.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Here id 0 is ">", 1 is "Select" and 2 is "<". With guiLeft 152, ">" spans x 419 to 449
		// and "<" spans 33 to 63.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">"), e -> {
			// The server message goes out first; the local call then runs with the identical id
			// and coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
			MermaidSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			MermaidSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			MermaidSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
