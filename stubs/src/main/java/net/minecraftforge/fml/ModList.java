// Stand-in: see README.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	private final ModFileScanData scanData = new ModFileScanData();

	/**
	 * Builds scan data by loading every class found under the folder holding META-INF, where Forge
	 * reads class bytes with ASM.
	 */
	private ModList() throws Exception {
		Path root = Paths.get(ModList.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, ModList.class.getClassLoader());
				add(type.getDeclaredAnnotations(), type, name);
				// Only class and field annotations are recorded, whereas Forge's scan also records
				// method annotations.
				for (Field field : type.getDeclaredFields())
					add(field.getDeclaredAnnotations(), type, field.getName());
			}
		}
	}

	private void add(Annotation[] annotations, Class<?> type, String member) {
		for (Annotation annotation : annotations)
			scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type), member));
	}

	public static ModList get() {
		if (instance == null)
			try {
				instance = new ModList();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot scan the mod", e);
			}
		return instance;
	}

	public List<ModFileScanData> getAllScanData() {
		return Collections.singletonList(scanData);
	}
}
