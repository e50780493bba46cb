/*
 * Client screen for three attempt counts (grass, leaves, snow): each row has a label, its current
 * value, an edit box and an apply button, and the overall apocalypse time is shown at the bottom.
 * m_7856_ builds the three boxes and three buttons, registers them and stores them in the guistate
 * map shared with OptionsAttempsGUIMenu; drawing, ticking and key routing rely on those boxes
 * afterwards. Each button sends an OptionsAttempsGUIButtonMessage with its index 0 to 2 and the
 * container's x, y, z to the server, then runs handleButtonAction locally with the same values.
 */
package net.jallavo.sunapocalypse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.network.OptionsAttempsGUIButtonMessage;
import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetGrassTimesProcedure;
import net.jallavo.sunapocalypse.procedures.GetLeavesTimesProcedure;
import net.jallavo.sunapocalypse.procedures.GetSnowTimesProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsAttempsGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OptionsAttempsGUIScreen extends AbstractContainerScreen<OptionsAttempsGUIMenu> {
	/**
	 * Static map from the menu class, shared by all instances; each m_7856_ run replaces the
	 * entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = OptionsAttempsGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it; the draw, key and tick overrides use these boxes without
	 * checks.
	 */
	EditBox grass;
	EditBox leaves;
	EditBox snow;
	Button button_apply;
	Button button_apply1;
	Button button_apply2;

	public OptionsAttempsGUIScreen(OptionsAttempsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 230 by 166 size is reused by m_7286_ as both the drawn area and the texture size.
		this.f_97726_ = 230;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sunapocalypse:textures/screens/options_attemps_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The boxes are drawn last, after the background, the superclass and m_7025_.
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		grass.m_86412_(ms, mouseX, mouseY, partialTicks);
		leaves.m_86412_(ms, mouseX, mouseY, partialTicks);
		snow.m_86412_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws the bound texture at the panel origin, with the stored panel size as both region
		// and texture dimensions.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here, calling m_6915_ on the client player, before any focused
		// box can take it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first focused box in the order grass, leaves, snow gets the key and its result is
		// returned, so super is reached only when no box is focused.
		if (grass.m_93696_())
			return grass.m_7933_(key, scanCode, modifiers);
		if (leaves.m_93696_())
			return leaves.m_7933_(key, scanCode, modifiers);
		if (snow.m_93696_())
			return snow.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// One m_94120_ call per box on each invocation, after the superclass step.
		grass.m_94120_();
		leaves.m_94120_();
		snow.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Labels at y 25, 52 and 79 match the box rows, each value is drawn 9 below (34, 61, 88),
		// and the apocalypse time is at 151, leaving the space below the third row empty.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.label_sun_apocalypse_attemps"), 60, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.label_grass"), 6, 25, -12829636);
		this.f_96547_.m_92883_(poseStack, GetApocalypseTimeProcedure.execute(world), 6, 151, -12829636);
		// Procedure results are fetched on every call, so they reflect the world at draw time.
		this.f_96547_.m_92883_(poseStack, GetGrassTimesProcedure.execute(world), 6, 34, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.label_leaves"), 6, 52, -12829636);
		this.f_96547_.m_92883_(poseStack, GetLeavesTimesProcedure.execute(world), 6, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.label_snow"), 6, 79, -12829636);
		this.f_96547_.m_92883_(poseStack, GetSnowTimesProcedure.execute(world), 6, 88, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Boxes are 120 wide at x offset 51 and 27 apart from y 25, so the third sits at 25 + 2 ×
		// 27 = 79.
		grass = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 25, 120, 20, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.grass"));
		grass.m_94199_(32767);
		guistate.put("text:grass", grass);
		this.m_7787_(grass);
		leaves = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 52, 120, 20, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.leaves"));
		leaves.m_94199_(32767);
		guistate.put("text:leaves", leaves);
		this.m_7787_(leaves);
		snow = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 79, 120, 20, Component.m_237115_("gui.sunapocalypse.options_attemps_gui.snow"));
		snow.m_94199_(32767);
		guistate.put("text:snow", snow);
		this.m_7787_(snow);
		// Apply buttons are 45 wide at x offset 177, 6 units right of the boxes' edge at 171;
		// index 0 is the grass row.
		button_apply = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_attemps_gui.button_apply"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsAttempsGUIButtonMessage(0, x, y, z));
			OptionsAttempsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 25, 45, 20).m_253136_();
		guistate.put("button:button_apply", button_apply);
		this.m_142416_(button_apply);
		// Index 1, on the leaves row at y 52.
		button_apply1 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_attemps_gui.button_apply1"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsAttempsGUIButtonMessage(1, x, y, z));
			OptionsAttempsGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 52, 45, 20).m_253136_();
		guistate.put("button:button_apply1", button_apply1);
		this.m_142416_(button_apply1);
		// Index 2, on the snow row at y 79; the server message is sent before the local handler
		// runs.
		button_apply2 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_attemps_gui.button_apply2"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsAttempsGUIButtonMessage(2, x, y, z));
			OptionsAttempsGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 79, 45, 20).m_253136_();
		guistate.put("button:button_apply2", button_apply2);
		this.m_142416_(button_apply2);
	}
}
