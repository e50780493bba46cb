// Stand-in for the host: a level on either side, with its entities and registries.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;

public abstract class Level implements LevelAccessor {
	/**
	 * One static registry is shared by every level and holds only the generic damage type.
	 */
	private static final RegistryAccess REGISTRIES = new RegistryAccess().add(Registries.f_268580_, new Registry<DamageType>().register(DamageTypes.f_268433_, new DamageType("generic")));
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RegistryAccess m_9598_() {
		return REGISTRIES;
	}
}
