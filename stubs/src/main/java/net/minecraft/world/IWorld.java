// Stand-in: see README.
package net.minecraft.world;

public interface IWorld {
	boolean func_201670_d();
}
