// Stand-in for Forge's ForgeRegistries: the one registry the mod fills.
package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
}
