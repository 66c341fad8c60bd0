// Stand-in for Minecraft's StructureTemplate: it reads no blocks. Placing records the template's id,
// position, mirror and rotation on the level; an empty template places nothing and returns false.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;

public class StructureTemplate {
	private final ResourceLocation id;
	private final boolean present;

	StructureTemplate(ResourceLocation id, boolean present) {
		this.id = id;
		this.present = present;
	}

	public boolean m_74536_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		if (!present)
			return false;
		level.m_6018_().placements.add(new ServerLevel.Placement(id, pos, settings.mirror, settings.rotation));
		return true;
	}
}
