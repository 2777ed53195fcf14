// Stand-in: see README.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
