// Stand-in: see README.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	public final HashMap<String, Object> tags = new HashMap<>();

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		// A key holding another type throws ClassCastException here, whereas the game returns the
		// default.
		return (Double) tags.getOrDefault(key, 0.0);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (Boolean) tags.getOrDefault(key, false);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return (String) tags.getOrDefault(key, "");
	}
}
