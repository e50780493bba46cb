// Stand-in for the host: the client's level, which sees the server level's time and blocks.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel server;

	public ClientLevel(ServerLevel server) {
		super(true);
		this.server = server;
	}

	@Override
	public long m_8044_() {
		return server.m_8044_();
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		return server.m_46861_(pos);
	}
}
