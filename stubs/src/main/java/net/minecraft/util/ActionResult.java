// Stand-in: see README.
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(T result) {
	}
}
