// Stand-in for the host: what procedures read of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelAccessor {
	long m_8044_();

	boolean m_46861_(BlockPos pos);
}
