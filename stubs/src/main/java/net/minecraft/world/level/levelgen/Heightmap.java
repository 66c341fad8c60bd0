// Stand-in for Minecraft's Heightmap: the two types the mod reads.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG, OCEAN_FLOOR_WG
	}
}
