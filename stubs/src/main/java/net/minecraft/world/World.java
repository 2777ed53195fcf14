// Stand-in: see README.
package net.minecraft.world;

public class World implements IWorld {
	public final boolean field_72995_K;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}
}
