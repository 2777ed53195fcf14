// Stand-in: see README.
package net.minecraft.util.text;

public enum ChatType {
	SYSTEM
}
