/*
 * Runs on every living-entity tick and moves the entity's "solarRadiationLevel" up or down by
 * 0.05. It then clamps the value to 0..100 and deals 1 damage of a solar-radiation kind while the
 * value is 60 or more. The public overload lets other code run the same logic with a null event.
 */
package net.jallavo.sunapocalypse.procedures;

import javax.annotation.Nullable;

import net.jallavo.sunapocalypse.network.SunapocalypseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RadiationMobsProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level and current coordinates feed the exposure test.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Radiation builds only while the time of day (m_8044_() % 24000) is within 0..11615,
		// apocalypseTime has reached mobRadiationTime, and the entity's block position passes
		// m_46861_. Otherwise it decays.
		if (world.m_8044_() % 24000 >= 0 && world.m_8044_() % 24000 <= 11615 && (SunapocalypseModVariables.MapVariables.get(world).apocalypseTime >= SunapocalypseModVariables.MapVariables.get(world).mobRadiationTime)
				&& world.m_46861_(BlockPos.m_274561_(x, y, z))) {
			// Starting from 0, it takes about 1200 qualifying calls (60 / 0.05) for the level to
			// reach the damage threshold.
			entity.getPersistentData().m_128347_("solarRadiationLevel", entity.getPersistentData().m_128459_("solarRadiationLevel") + 0.05);
		} else {
			entity.getPersistentData().m_128347_("solarRadiationLevel", entity.getPersistentData().m_128459_("solarRadiationLevel") - 0.05);
		}
		// Without this floor, repeated decay would push the value negative and delay the next
		// build-up. For example, 0 - 0.05 = -0.05 is reset to 0.
		if (entity.getPersistentData().m_128459_("solarRadiationLevel") <= 0) {
			entity.getPersistentData().m_128347_("solarRadiationLevel", 0);
		}
		// The cap bounds recovery time: from 100, about 800 decaying calls bring the level back
		// below 60.
		if (entity.getPersistentData().m_128459_("solarRadiationLevel") >= 100) {
			entity.getPersistentData().m_128347_("solarRadiationLevel", 100);
		}
		// The check runs after clamping, so damage is 1 per call for as long as the level stays at
		// or above 60, whether it is rising or decaying.
		if (entity.getPersistentData().m_128459_("solarRadiationLevel") >= 60) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource(_entity.f_19853_.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
					@Override
					public Component m_6157_(LivingEntity _msgEntity) {
						return Component.m_237115_("death.attack.solarRadiation");
					}
				}, 1);
		}
	}
}
