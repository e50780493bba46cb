// Stand-in for the host: an entity with health; damage is dealt on the server, and death printed.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, health);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_21224_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.m_5776_() || m_21224_())
			return false;
		m_21153_(health - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		System.out.println("death: " + source.m_6157_(this).getString());
	}
}
