// Stand-in: see README.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_82727_n = new DamageSource();
}
