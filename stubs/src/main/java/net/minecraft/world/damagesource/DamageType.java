// Stand-in for the host: a kind of damage, named by its death message.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
