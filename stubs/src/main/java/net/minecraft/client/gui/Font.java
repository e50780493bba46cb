// Stand-in for the host: prints each text it draws with its screen position.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		int left = (int) (x + poseStack.x);
		System.out.println("  text \"" + text + "\" at " + left + "," + (int) (y + poseStack.y));
		return left + 6 * text.length();
	}
}
