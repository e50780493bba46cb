// Stand-in for the host: the server's overworld, with its time of day and the blocks placed in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<BlockPos> blocks = new ArrayList<>();
	private long dayTime;

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long time) {
		dayTime = time;
	}

	public void setBlock(BlockPos pos) {
		blocks.add(pos);
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		// Sky counts as hidden only when a setBlock position stands higher in the same column; the
		// game goes by sky light instead.
		return blocks.stream().noneMatch(block -> block.m_123341_() == pos.m_123341_() && block.m_123343_() == pos.m_123343_() && block.m_123342_() > pos.m_123342_());
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
