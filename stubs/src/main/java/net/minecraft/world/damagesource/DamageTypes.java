// Stand-in for the host: the damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation("generic"));
}
