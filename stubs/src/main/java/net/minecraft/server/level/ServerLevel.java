// Stand-in for Minecraft's ServerLevel: a flat level of one dimension, one height per heightmap type,
// that records each template placed on it instead of setting blocks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	public final List<Placement> placements = new ArrayList<>();
	private final int minBuildHeight;
	private final Map<Heightmap.Types, Integer> heights;
	private final StructureManager structureManager = new StructureManager();

	public ServerLevel(ResourceKey<Level> dimension, int minBuildHeight, Map<Heightmap.Types, Integer> heights) {
		super(dimension);
		this.minBuildHeight = minBuildHeight;
		this.heights = heights;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Ignores x and z, unlike the game, which reads the heightmap at that column; a type
		// absent from the map throws on unboxing.
		return heights.get(type);
	}

	@Override
	public int m_141937_() {
		return minBuildHeight;
	}
}
