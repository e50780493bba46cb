// Stand-in for the host: a text box; a click focuses it, typing inserts, Backspace (259) deletes.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursor;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String m_94155_() {
		return value;
	}

	public void m_94164_(String text) {
		// Inserts unfiltered text; Minecraft drops characters not allowed in chat.
		String added = text.substring(0, Math.min(text.length(), Math.max(0, maxLength - value.length())));
		value = value.substring(0, cursor) + added + value.substring(cursor);
		cursor += added.length();
	}

	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94180_(int count) {
		int start = Math.max(0, Math.min(cursor, cursor + count));
		int end = Math.min(value.length(), Math.max(cursor, cursor + count));
		if (start == end)
			return;
		value = value.substring(0, start) + value.substring(end);
		m_94192_(start);
	}

	public void m_94167_(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public void m_94120_() {
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean inside = f_93624_ && m_5953_(mouseX, mouseY);
		m_93692_(inside);
		// Cursor goes to the end, not to the clicked character as in Minecraft.
		if (inside)
			m_94192_(value.length());
		return inside;
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!m_93696_())
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Backspace; Minecraft also handles arrows and Delete.
		if (!m_93696_() || key != 259)
			return false;
		m_94180_(-1);
		return true;
	}

	@Override
	protected String describe() {
		return "editbox \"" + value + "\"" + (suggestion == null ? "" : " hint \"" + suggestion + "\"");
	}
}
