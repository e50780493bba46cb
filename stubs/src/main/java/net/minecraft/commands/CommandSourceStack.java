// Stand-in for the host: who runs a command.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}
}
