/*
 * A container screen that draws a 176×166 background texture, translated labels, the text returned
 * by GetApocalypseTimeProcedure and three buttons in a column on its right side. Each button click
 * sends an OptionsGUIButtonMessage carrying the button index (0, 1 or 2) and the menu's x, y, z to
 * the server, and also calls that message's handleButtonAction locally with the screen's player.
 * The second and third buttons and the labels beside them depend on HavePermissionProcedure for
 * the player: without permission the labels are skipped, those buttons are not drawn and their
 * clicks do nothing. Every button is also stored in the static guistate map shared with
 * OptionsGUIMenu.
 */
package net.jallavo.sunapocalypse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.network.OptionsGUIButtonMessage;
import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.HavePermissionProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OptionsGUIScreen extends AbstractContainerScreen<OptionsGUIMenu> {
	/**
	 * Same map object as OptionsGUIMenu.guistate and static, so all instances of this screen write
	 * into one map; the fixed keys mean each run of m_7856_ replaces the previous entries.
	 */
	private final static HashMap<String, Object> guistate = OptionsGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and only ever forwarded, unchanged, in the button messages.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_open;
	Button button_open1;
	Button button_open2;

	public OptionsGUIScreen(OptionsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values both as the drawn size and as the texture's own size, so
		// the texture is drawn 1:1 only if the image is exactly 176×166.
		f_97726_ = 176;
		f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sunapocalypse:textures/screens/options_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass drawing and m_7025_ after it, so whatever each one
		// draws ends up beneath or on top of the screen's own contents.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the region starting at 0,0 of the texture bound to slot 0 at the screen's offsets
		// f_97735_, f_97736_.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is returned,
		// so the superclass never sees it; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_gui.label_sun_apocalypse"), 51, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_gui.label_time"), 15, 25, -12829636);
		// Checked on every call, so the label appears or disappears as soon as the permission
		// result changes.
		if (HavePermissionProcedure.execute(entity)) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_gui.label_attemps"), 15, 52, -12829636);
		}
		// Drawn at x 42 so it follows the time label that starts at x 15 on the same row.
		this.f_96547_.m_92883_(poseStack, GetApocalypseTimeProcedure.execute(world), 42, 25, -12829636);
		if (HavePermissionProcedure.execute(entity)) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_gui.label_required_time"), 15, 79, -12829636);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button 0 has no permission check; it is 45×20 at offset 123,25 from the screen's corner,
		// level with the time row.
		button_open = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_gui.button_open"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsGUIButtonMessage(0, x, y, z));
			OptionsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 123, this.f_97736_ + 25, 45, 20).m_253136_();
		guistate.put("button:button_open", button_open);
		this.m_142416_(button_open);
		button_open1 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_gui.button_open1"), e -> {
			// The click check is what blocks the action: the override below only skips drawing,
			// and the button is still added with m_142416_.
			if (HavePermissionProcedure.execute(entity)) {
				SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsGUIButtonMessage(1, x, y, z));
				OptionsGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 123, this.f_97736_ + 52, 45, 20).build(builder -> new Button(builder) {
			// Only drawn for players with permission
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Hides the button for players without permission; its spot at offset 123,52 stays
				// occupied.
				if (HavePermissionProcedure.execute(entity))
					super.m_86412_(ms, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_open1", button_open1);
		this.m_142416_(button_open1);
		button_open2 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_gui.button_open2"), e -> {
			// Same guard as button 1, for index 2 on the row at offset 79.
			if (HavePermissionProcedure.execute(entity)) {
				SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsGUIButtonMessage(2, x, y, z));
				OptionsGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 123, this.f_97736_ + 79, 45, 20).build(builder -> new Button(builder) {
			// Only drawn for players with permission
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (HavePermissionProcedure.execute(entity))
					super.m_86412_(ms, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_open2", button_open2);
		this.m_142416_(button_open2);
	}
}
