/*
 * Client screen for four required-time settings (rad time, gravity, no rain, snow): each row has a
 * label, its current value, an edit box and a numbered apply button, and the overall apocalypse
 * time is shown at the bottom. m_7856_ creates the four boxes and five buttons, registers them and
 * stores them in the guistate map shared with OprionsRequiredTime2GUIMenu; the drawing, ticking
 * and key overrides then use those boxes, so it must run before them. Each button sends an
 * OprionsRequiredTime2GUIButtonMessage with its index and the container's x, y, z to the server,
 * then runs the same action locally through handleButtonAction. The displayed values are read from
 * the world through the Get…Procedure classes each time labels are drawn.
 */
package net.jallavo.sunapocalypse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.network.OprionsRequiredTime2GUIButtonMessage;
import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetGravityTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetMobRadiationTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetNoRainTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetSnowTimeProcedure;
import net.jallavo.sunapocalypse.world.inventory.OprionsRequiredTime2GUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OprionsRequiredTime2GUIScreen extends AbstractContainerScreen<OprionsRequiredTime2GUIMenu> {
	/**
	 * Static and taken from the menu class, so every instance of this screen and the menu share
	 * one map; each run of m_7856_ overwrites the same keys with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = OprionsRequiredTime2GUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message, both to the server
	 * and to the local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it; m_86412_, m_7933_ and m_181908_ use these boxes without null
	 * checks.
	 */
	EditBox radTime;
	EditBox gravity;
	EditBox norain;
	EditBox snow;
	Button button_apply;
	Button button_back;
	Button button_apply1;
	Button button_apply2;
	Button button_apply3;

	public OprionsRequiredTime2GUIScreen(OprionsRequiredTime2GUIMenu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 230 by 166; m_7286_ passes these same two fields as both the drawn size and
		// the texture size, so changing them changes both.
		this.f_97726_ = 230;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sunapocalypse:textures/screens/oprions_required_time_2_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background first, then super, then m_7025_, and the four boxes last, so the boxes are
		// drawn after everything the superclass paints.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		radTime.m_86412_(ms, mouseX, mouseY, partialTicks);
		gravity.m_86412_(ms, mouseX, mouseY, partialTicks);
		norain.m_86412_(ms, mouseX, mouseY, partialTicks);
		snow.m_86412_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour factors are all 1 and the screen texture is bound to slot 0 before the blit at
		// the panel origin given by f_97735_ and f_97736_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed before any box sees it: m_6915_ is called on the client player
		// and true is returned.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Only the first focused box, checked in the order radTime, gravity, norain, snow, gets
		// the key, and its result is returned as is, so super never sees keys while a box is
		// focused, even ones the box rejects.
		if (radTime.m_93696_())
			return radTime.m_7933_(key, scanCode, modifiers);
		if (gravity.m_93696_())
			return gravity.m_7933_(key, scanCode, modifiers);
		if (norain.m_93696_())
			return norain.m_7933_(key, scanCode, modifiers);
		if (snow.m_93696_())
			return snow.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Each box's m_94120_ runs once per call, after the superclass step.
		super.m_181908_();
		radTime.m_94120_();
		gravity.m_94120_();
		norain.m_94120_();
		snow.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Row labels at y 25, 52, 79 and 106 line up with the edit boxes; each current value is
		// drawn 9 below its label (34, 61, 88, 115), and the apocalypse time at 151 sits near the
		// bottom of the 166-high panel.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.label_sun_apocalypse_required_time"), 33, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.label_rad_time"), 6, 25, -12829636);
		// The procedures are called on every pass, so the text shows the world's values at draw
		// time rather than when the screen opened.
		this.f_96547_.m_92883_(poseStack, GetApocalypseTimeProcedure.execute(world), 6, 151, -12829636);
		this.f_96547_.m_92883_(poseStack, GetMobRadiationTimeProcedure.execute(world), 6, 34, -12829636);
		this.f_96547_.m_92883_(poseStack, GetGravityTimeProcedure.execute(world), 6, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.label_gravity"), 6, 52, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.label_no_rain"), 6, 79, -12829636);
		this.f_96547_.m_92883_(poseStack, GetNoRainTimeProcedure.execute(world), 6, 88, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.label_snow"), 6, 106, -12829636);
		this.f_96547_.m_92883_(poseStack, GetSnowTimeProcedure.execute(world), 6, 115, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Boxes are 120 wide at x offset 51 and stacked 27 apart from y 25; for example, the
		// second is at 25 + 27 = 52, the row of its label and button.
		radTime = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 25, 120, 20, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.radTime"));
		radTime.m_94199_(32767);
		guistate.put("text:radTime", radTime);
		this.m_7787_(radTime);
		gravity = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 52, 120, 20, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.gravity"));
		gravity.m_94199_(32767);
		guistate.put("text:gravity", gravity);
		this.m_7787_(gravity);
		norain = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 79, 120, 20, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.norain"));
		norain.m_94199_(32767);
		guistate.put("text:norain", norain);
		this.m_7787_(norain);
		snow = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 106, 120, 20, Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.snow"));
		snow.m_94199_(32767);
		guistate.put("text:snow", snow);
		this.m_7787_(snow);

		// Apply buttons are 45 wide at x offset 177, leaving 6 units after the boxes' right edge
		// at 51 + 120 = 171 and ending at 222 inside the 230-wide panel. This one has index 0 and
		// shares the radTime row.
		button_apply = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.button_apply"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OprionsRequiredTime2GUIButtonMessage(0, x, y, z));
			OprionsRequiredTime2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 25, 45, 20).m_253136_();
		guistate.put("button:button_apply", button_apply);
		this.m_142416_(button_apply);
		// Index 1 belongs to the back button at offset -2, -2, two units up and left of the panel
		// corner, so the apply buttons use 0, 2, 3 and 4.
		button_back = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.button_back"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OprionsRequiredTime2GUIButtonMessage(1, x, y, z));
			OprionsRequiredTime2GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + -2, this.f_97736_ + -2, 30, 20).m_253136_();
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Index 2, on the gravity row at y 52.
		button_apply1 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.button_apply1"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OprionsRequiredTime2GUIButtonMessage(2, x, y, z));
			OprionsRequiredTime2GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 52, 45, 20).m_253136_();
		guistate.put("button:button_apply1", button_apply1);
		this.m_142416_(button_apply1);
		// Index 3, on the norain row at y 79.
		button_apply2 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.button_apply2"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OprionsRequiredTime2GUIButtonMessage(3, x, y, z));
			OprionsRequiredTime2GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 79, 45, 20).m_253136_();
		guistate.put("button:button_apply2", button_apply2);
		this.m_142416_(button_apply2);
		// Index 4, on the snow row at y 106; as with the others, the server message is sent before
		// the local handler runs.
		button_apply3 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.oprions_required_time_2_gui.button_apply3"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OprionsRequiredTime2GUIButtonMessage(4, x, y, z));
			OprionsRequiredTime2GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 106, 45, 20).m_253136_();
		guistate.put("button:button_apply3", button_apply3);
		this.m_142416_(button_apply3);
	}
}
