/*
 * Client screen for the OptionsTimeGUIMenu. It copies the world, position and player from the
 * menu, then lays out two text boxes and three buttons relative to the screen origin. It draws
 * fixed labels plus text produced by three procedures. Each button sends an
 * OptionsTimeGUIButtonMessage with its own id to the server and runs the same handler locally.
 * Widgets are also stored in guistate, a static map shared with the menu class, so code holding
 * that map can reach them by key.
 */
package net.jallavo.sunapocalypse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.network.OptionsTimeGUIButtonMessage;
import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetShowtimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetSolarRadiationLevelProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsTimeGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OptionsTimeGUIScreen extends AbstractContainerScreen<OptionsTimeGUIMenu> {
	/**
	 * Same HashMap object as OptionsTimeGUIMenu.guistate, not a copy. Because it is static, every
	 * instance of this screen writes into one map, and the latest m_7856_ run replaces the entries
	 * under each key.
	 */
	private final static HashMap<String, Object> guistate = OptionsTimeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox settime;
	EditBox solarRad;
	Button button_toggle;
	Button button_apply;
	Button button_apply1;

	/**
	 * world feeds the apocalypse-time text. entity feeds the other two procedure texts and the
	 * local button handler, and x, y, z go into every button message. The 230 and 166 set here are
	 * later used as both the drawn size and the texture size of the background.
	 */
	public OptionsTimeGUIScreen(OptionsTimeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 230;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sunapocalypse:textures/screens/options_time_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Only the two edit boxes are drawn explicitly here; they were added with m_7787_, while
		// the buttons went through m_142416_.
		settime.m_86412_(ms, mouseX, mouseY, partialTicks);
		solarRad.m_86412_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the texture at f_97735_, f_97736_, passing f_97726_ and f_97727_ (230 by 166 from
		// the constructor) as both region size and texture size.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is checked before either box, so that key never reaches them.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A box whose m_93696_ is true gets the key and its result is returned as-is, so super is
		// skipped; settime is asked first if both report true.
		if (settime.m_93696_())
			return settime.m_7933_(key, scanCode, modifiers);
		if (solarRad.m_93696_())
			return solarRad.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		settime.m_94120_();
		solarRad.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.sunapocalypse.options_time_gui.label_sun_apocalypse_time"), 69, 7, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.sunapocalypse.options_time_gui.label_show_in_overlay"), 6, 16, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.sunapocalypse.options_time_gui.label_set_time"), 6, 43, -12829636);
		// The procedures run again on every call, so these three lines follow current values
		// rather than those from when the screen opened; the other lines are fixed translation
		// keys.
		this.f_96547_.m_92883_(ms, GetApocalypseTimeProcedure.execute(world), 6, 151, -12829636);
		this.f_96547_.m_92883_(ms, GetShowtimeProcedure.execute(entity), 87, 16, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.sunapocalypse.options_time_gui.label_set_rad"), 6, 70, -12829636);
		this.f_96547_.m_92883_(ms, GetSolarRadiationLevelProcedure.execute(entity), 6, 79, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The hint text is shown only while the box is empty
		settime = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 43, 120, 20, Component.m_237115_("gui.sunapocalypse.options_time_gui.settime")) {
			{
				// The box starts empty, so the hint is set up front in the initializer instead of
				// waiting for the first edit.
				m_94167_(Component.m_237115_("gui.sunapocalypse.options_time_gui.settime").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// Checked after super so the test sees the value just applied; m_94192_ below
				// repeats the same test.
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.sunapocalypse.options_time_gui.settime").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.sunapocalypse.options_time_gui.settime").getString());
				else
					m_94167_(null);
			}
		};
		settime.m_94199_(32767);
		guistate.put("text:settime", settime);
		this.m_7787_(settime);
		// Unlike settime, solarRad has no hint-handling overrides.
		solarRad = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 70, 120, 20, Component.m_237115_("gui.sunapocalypse.options_time_gui.solarRad"));
		solarRad.m_94199_(32767);
		guistate.put("text:solarRad", solarRad);
		this.m_7787_(solarRad);
		// Ids 0, 1 and 2 select toggle, apply (row of settime at +43) and apply1 (row of solarRad
		// at +70) inside OptionsTimeGUIButtonMessage, so changing an id changes which action runs.
		// Each click sends the message to the server and then calls handleButtonAction directly
		// with the client's player.
		button_toggle = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_time_gui.button_toggle"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsTimeGUIButtonMessage(0, x, y, z));
			OptionsTimeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 16, 45, 20).m_253136_();
		guistate.put("button:button_toggle", button_toggle);
		this.m_142416_(button_toggle);
		button_apply = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_time_gui.button_apply"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsTimeGUIButtonMessage(1, x, y, z));
			OptionsTimeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 43, 45, 20).m_253136_();
		guistate.put("button:button_apply", button_apply);
		this.m_142416_(button_apply);
		button_apply1 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_time_gui.button_apply1"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsTimeGUIButtonMessage(2, x, y, z));
			OptionsTimeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 70, 45, 20).m_253136_();
		guistate.put("button:button_apply1", button_apply1);
		this.m_142416_(button_apply1);
	}
}
