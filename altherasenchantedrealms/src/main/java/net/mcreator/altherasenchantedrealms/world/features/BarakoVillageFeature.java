/*
 * Places one structure template, looked up by the id barako_the_village in the
 * altheras_enchanted_realms_ namespace, at a rare spot inside the area given by the placement
 * origin. feature() builds the instance and stores it, plus its configured and placed holders, in
 * static fields that placedFeature() reads. Each placement call checks the dimension, then loads
 * and caches the template, then rolls for rarity, and finally picks a column, a height, a mirror
 * and a rotation.
 */
package net.mcreator.altherasenchantedrealms.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class BarakoVillageFeature extends Feature<NoneFeatureConfiguration> {
	public static BarakoVillageFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BarakoVillageFeature();
		// FEATURE must be assigned before this call because it is passed in, and the placed holder
		// built next wraps this configured one under the same id string.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:barako_village", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:barako_village", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("jungle"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Set by the first lookup that finds the template; while it stays null, every call looks it up
	 * again.
	 */
	private StructureTemplate template = null;

	public BarakoVillageFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// A level whose dimension key is outside generate_dimensions returns false before any
		// random value is drawn.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "barako_the_village"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// rarity roll out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 5000) {
			// nextInt(1) always returns 0, so count is 1 and the loop runs once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z each land 0 to 15 blocks past the origin; for example, an origin x of 32
				// and a draw of 7 give 39.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Reads the OCEAN_FLOOR_WG heightmap and subtracts one, so the template's corner
				// sits one block below the reported height.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Random values are drawn in a fixed order: rarity, x, z, mirror index 0 or 1,
				// then rotation index 0 to 2. Reordering them changes the results drawn from the
				// same random sequence.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
						.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// Stays false when the rarity roll fails or the template call reports no success.
		return anyPlaced;
	}
}
