/*
 * A 230×166 container screen with five EditBox fields stacked 27 pixels apart, each with an apply
 * button to its right, plus a next button at the top edge. m_7027_ draws, for each row, a label
 * and the current value text from that row's procedure (grass, leaves, leaves burn, water, mob
 * burning), and the apocalypse time at the bottom. A click sends an
 * OptionsRequiredTimeGUIButtonMessage to the server with index 0 to 4 for the apply buttons or 5
 * for next, plus x, y, z, and also runs handleButtonAction locally. The screen never reads the
 * boxes' text itself; boxes and buttons are placed in the static guistate map shared with
 * OptionsRequiredTimeGUIMenu under "text:" and "button:" keys.
 */
package net.jallavo.sunapocalypse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.jallavo.sunapocalypse.network.OptionsRequiredTimeGUIButtonMessage;
import net.jallavo.sunapocalypse.procedures.GetApocalypseTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetGrassTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetLeavesBurnTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetLeavesTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetMobBurningTimeProcedure;
import net.jallavo.sunapocalypse.procedures.GetWaterTimeProcedure;
import net.jallavo.sunapocalypse.world.inventory.OptionsRequiredTimeGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OptionsRequiredTimeGUIScreen extends AbstractContainerScreen<OptionsRequiredTimeGUIMenu> {
	/**
	 * Static and shared with the menu, so every instance of this screen overwrites the same fixed
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = OptionsRequiredTimeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These five boxes are assigned only in m_7856_, yet m_86412_, m_7933_ and m_181908_
	 * dereference them, so m_7856_ must run before any of those calls.
	 */
	EditBox grass;
	EditBox leaves;
	EditBox leavesburn;
	EditBox water;
	EditBox mobBurning;
	Button button_apply;
	Button button_apply1;
	Button button_apply2;
	Button button_apply3;
	Button button_apply4;
	Button button_next;

	public OptionsRequiredTimeGUIScreen(OptionsRequiredTimeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 230 wide so the right-hand column fits: apply buttons span offsets 177 to 222 and the
		// next button 195 to 225.
		f_97726_ = 230;
		f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sunapocalypse:textures/screens/options_required_time_gui.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The boxes are drawn explicitly, after the superclass pass and m_7025_, so they are
		// painted last, over everything else.
		grass.m_86412_(ms, mouseX, mouseY, partialTicks);
		leaves.m_86412_(ms, mouseX, mouseY, partialTicks);
		leavesburn.m_86412_(ms, mouseX, mouseY, partialTicks);
		water.m_86412_(ms, mouseX, mouseY, partialTicks);
		mobBurning.m_86412_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed before any box sees it, matching the options screen.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Boxes are tried in the fixed order grass, leaves, leavesburn, water, mobBurning, and the
		// first whose m_93696_ is true gets the key; its result is returned as is, so the
		// superclass is skipped even when the box returns false. For example, with only leaves
		// returning true, key 69 goes to leaves.m_7933_ and nowhere else.
		if (grass.m_93696_())
			return grass.m_7933_(key, scanCode, modifiers);
		if (leaves.m_93696_())
			return leaves.m_7933_(key, scanCode, modifiers);
		if (leavesburn.m_93696_())
			return leavesburn.m_7933_(key, scanCode, modifiers);
		if (water.m_93696_())
			return water.m_7933_(key, scanCode, modifiers);
		if (mobBurning.m_93696_())
			return mobBurning.m_7933_(key, scanCode, modifiers);
		// Reached only when no box returned true from m_93696_.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets one m_94120_ call per m_181908_ call, after the superclass has run.
		grass.m_94120_();
		leaves.m_94120_();
		leavesburn.m_94120_();
		water.m_94120_();
		mobBurning.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Every row puts its label at a row's y and the value text 9 pixels below it: labels at
		// 25, 52, 79, 106, 133 and values at 34, 61, 88, 115, 142, all at x 6.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_sun_apocalypse_required_time"), 33, 7, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_grass"), 6, 25, -12829636);
		// Apocalypse time sits at y 151, below the last row, with no label of its own.
		this.f_96547_.m_92883_(poseStack, GetApocalypseTimeProcedure.execute(world), 6, 151, -12829636);
		this.f_96547_.m_92883_(poseStack, GetGrassTimeProcedure.execute(world), 6, 34, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_leaves"), 6, 52, -12829636);
		this.f_96547_.m_92883_(poseStack, GetLeavesTimeProcedure.execute(world), 6, 61, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_leaves_burn"), 6, 79, -12829636);
		this.f_96547_.m_92883_(poseStack, GetLeavesBurnTimeProcedure.execute(world), 6, 88, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_water_damage"), 6, 106, -12829636);
		this.f_96547_.m_92883_(poseStack, GetWaterTimeProcedure.execute(world), 6, 115, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.label_mob_burning"), 6, 133, -12829636);
		this.f_96547_.m_92883_(poseStack, GetMobBurningTimeProcedure.execute(world), 6, 142, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each box sits at x offset 51 and is 120 wide, ending at 171, just left of the apply
		// buttons at 177; its y matches its row's label.
		grass = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 25, 120, 20, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.grass"));
		// The same limit of 32767 is set on all five boxes.
		grass.m_94199_(32767);
		guistate.put("text:grass", grass);
		// Boxes are registered with m_7787_ and put in guistate before any button is created.
		this.m_7787_(this.grass);
		leaves = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 52, 120, 20, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.leaves"));
		leaves.m_94199_(32767);
		guistate.put("text:leaves", leaves);
		this.m_7787_(this.leaves);
		leavesburn = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 79, 120, 20, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.leavesburn"));
		leavesburn.m_94199_(32767);
		guistate.put("text:leavesburn", leavesburn);
		this.m_7787_(this.leavesburn);
		water = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 106, 120, 20, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.water"));
		water.m_94199_(32767);
		guistate.put("text:water", water);
		this.m_7787_(this.water);
		mobBurning = new EditBox(this.f_96547_, this.f_97735_ + 51, this.f_97736_ + 133, 120, 20, Component.m_237115_("gui.sunapocalypse.options_required_time_gui.mobBurning"));
		mobBurning.m_94199_(32767);
		guistate.put("text:mobBurning", mobBurning);
		this.m_7787_(this.mobBurning);
		// Apply button indexes follow the rows top to bottom: 0 grass, 1 leaves, 2 leavesburn, 3
		// water, 4 mobBurning; none of them checks permission here.
		button_apply = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_apply"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(0, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 25, 45, 20).m_253136_();
		guistate.put("button:button_apply", button_apply);
		this.m_142416_(button_apply);
		button_apply1 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_apply1"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(1, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 52, 45, 20).m_253136_();
		guistate.put("button:button_apply1", button_apply1);
		this.m_142416_(button_apply1);
		button_apply2 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_apply2"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(2, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 79, 45, 20).m_253136_();
		guistate.put("button:button_apply2", button_apply2);
		this.m_142416_(button_apply2);
		button_apply3 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_apply3"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(3, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 106, 45, 20).m_253136_();
		guistate.put("button:button_apply3", button_apply3);
		this.m_142416_(button_apply3);
		button_apply4 = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_apply4"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(4, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 177, this.f_97736_ + 133, 45, 20).m_253136_();
		guistate.put("button:button_apply4", button_apply4);
		this.m_142416_(button_apply4);
		// Index 5, one past the apply buttons; the y offset of -2 places this 30×20 button two
		// pixels above the screen's top edge f_97736_.
		button_next = Button.m_253074_(Component.m_237115_("gui.sunapocalypse.options_required_time_gui.button_next"), e -> {
			SunapocalypseMod.PACKET_HANDLER.sendToServer(new OptionsRequiredTimeGUIButtonMessage(5, x, y, z));
			OptionsRequiredTimeGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 195, this.f_97736_ + -2, 30, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
	}
}
