// Stand-in: see README.
package net.minecraft.client.renderer.texture;

import java.io.*;
import javax.imageio.*;

import net.minecraft.util.*;

public class TextureManager {
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		try {
			ImageIO.read(TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()));
		} catch (IOException | IllegalArgumentException e) {
			// A missing file throws here, whereas the game logs a warning and uses the
			// missing-texture image.
			throw new IllegalStateException("Missing texture " + location, e);
		}
		bound = location;
	}
}
