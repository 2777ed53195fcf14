// Stand-in: see README.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
