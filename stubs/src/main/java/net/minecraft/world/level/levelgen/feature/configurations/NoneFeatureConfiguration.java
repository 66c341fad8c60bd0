// Stand-in for Minecraft's NoneFeatureConfiguration: a feature that takes no configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final Class<NoneFeatureConfiguration> f_67815_ = NoneFeatureConfiguration.class;
}
