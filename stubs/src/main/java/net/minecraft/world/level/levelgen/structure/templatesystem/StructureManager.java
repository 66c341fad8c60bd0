// Stand-in for Minecraft's StructureManager: gets or creates a template by id. A template exists when
// its file data/<namespace>/structures/<path>.nbt is on the classpath; otherwise it is empty.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate m_74341_(ResourceLocation id) {
		return templates.computeIfAbsent(id, key -> new StructureTemplate(key, Thread.currentThread().getContextClassLoader()
				.getResource("data/" + key.namespace() + "/structures/" + key.path() + ".nbt") != null));
	}
}
