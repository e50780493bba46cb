// Stand-in for the host: a registered value.
package net.minecraft.core;

public interface Holder<T> {
	T value();
}
