/*
 * Places one copy of the the_ruined_temple structure template at a random surface column in a
 * small share of calls, in one dimension only. FEATURE and its two holders exist only after
 * feature() runs, and placedFeature() just returns the stored holder. m_142674_ checks the
 * dimension, loads the template into a per-instance cache, rolls a 0.45% chance, then makes one
 * placement attempt with a random mirror and rotation and returns whether it succeeded.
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

public class RuinedTempleFeature extends Feature<NoneFeatureConfiguration> {
	public static RuinedTempleFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Creates a fresh instance and holders on each call, registering both under one id string with
	 * an empty placement list.
	 */
	public static Feature<?> feature() {
		FEATURE = new RuinedTempleFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:ruined_temple", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:ruined_temple", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Gives null until feature() has stored PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Namespace-less ids resolve to minecraft:, so the set holds minecraft:forest,
	 * minecraft:birch_forest, minecraft:flower_forest and minecraft:crimson_forest.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("forest"), new ResourceLocation("birch_forest"),
			new ResourceLocation("flower_forest"), new ResourceLocation("crimson_forest"));
	/**
	 * Only the Level.f_46428_ key passes the first check in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Loaded on first use and kept for later calls; a null result is looked up again next time.
	 */
	private StructureTemplate template = null;

	public RuinedTempleFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Rejected dimensions return false before the template lookup and before any random draw.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "the_ruined_temple"));
		// Returns false when no template could be found.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// placement is attempted with a chance of 4500 in 1000000
		if (context.m_159776_().nextInt(1000000) + 1 <= 4500) {
			// Fixed at 1, since nextInt(1) returns only 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// The m_123341_ value plus 0..15, so 16 gives x in 16..31; z uses the same rule.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the WORLD_SURFACE_WG height, placing the anchor on the topmost block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror uses index 0 or 1 of Mirror.values() and rotation index 0..2 of
				// Rotation.values(). Every draw comes in fixed order from one random source, so
				// moving any of them changes the result for a seed. A true result sets anyPlaced.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
								.m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// True only if the roll passed and m_74536_ returned true.
		return anyPlaced;
	}
}
