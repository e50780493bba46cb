// Stand-in for the host: a player at the world's spawn, with a permission level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public int permissionLevel;
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level) {
		super(level, 0.5, 64, 0.5);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public boolean m_20310_(int level) {
		return permissionLevel >= level;
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("chat: " + message.getString());
	}
}
