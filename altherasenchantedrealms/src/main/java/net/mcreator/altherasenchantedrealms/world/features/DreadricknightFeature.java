/*
 * Places the structure template "altheras_enchanted_realms_:dreadic_knight_outpost" at a random
 * surface spot for each placement call, but only in the level keys listed in generate_dimensions.
 * The static feature() must run first: it creates the instance and stores the holders that
 * placedFeature() returns. The template is looked up once per instance and then reused.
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

public class DreadricknightFeature extends Feature<NoneFeatureConfiguration> {
	public static DreadricknightFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Builds both holders under the same id string, with an empty list of placement modifiers;
	 * until this runs, all three static fields stay null.
	 */
	public static Feature<?> feature() {
		FEATURE = new DreadricknightFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:dreadricknight", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:dreadricknight", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	// Biomes where this feature/structure can generate
	// null = all biomes are allowed (no restriction)
	// Otherwise uses ResourceLocation ids
	public static final Set<ResourceLocation> GENERATE_BIOMES =null;

	// Dimensions where this feature/structure can generate
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Set on the first placement call in an allowed dimension, then kept for all later calls.
	 */
	private StructureTemplate template = null;

	public DreadricknightFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;

		// If the lookup yields null, this call returns false and the next call tries the lookup
		// again.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "dreadic_knight_outpost"));
		if (template == null)
			return false;

		int x;
		int y;
		int z;
		boolean anyPlaced = false;

		// Chance & amount to place: 1000000/1000000 per chunk, 1-1
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// The check above always passes, because nextInt(1000000) + 1 ranges from 1 to
			// 1000000. nextInt(1) is always 0, so count is 1.
			int count = context.m_159776_().nextInt(1) + 1;

			for (int index = 0; index < count; index++) {
				// Offsets of 0 to 15 keep the spot within a 16-block span on x and z from the
				// context origin.
				x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Subtracting 1 puts the template origin one block below the height that the
				// heightmap returns.
				y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The mirror is one of the first two Mirror constants and the rotation one of the
				// first three Rotation constants.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(),
						2))
					anyPlaced = true;
			}
		}

		// False when the dimension is not allowed, the template is missing, or placement returned
		// false.
		return anyPlaced;
	}
}
