// Stand-in for Minecraft's Feature: something placed into a chunk during generation.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/** The game takes the configuration's codec here; the stand-in takes its class. */
	public Feature(Class<FC> configuration) {
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
