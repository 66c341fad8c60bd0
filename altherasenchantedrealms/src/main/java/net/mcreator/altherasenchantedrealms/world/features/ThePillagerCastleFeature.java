/*
 * Places one structure template 20 blocks above a random surface spot near the context origin, on
 * every call that gets past the level check. feature() creates the instance and registers its
 * configured and placed holders under a single id, keeping all three in static fields.
 * placedFeature() reads one of those fields back and so returns null before feature() has run.
 * Placement checks the level, loads the template once, then places it with a random mirror and
 * rotation.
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

public class ThePillagerCastleFeature extends Feature<NoneFeatureConfiguration> {

	public static ThePillagerCastleFeature FEATURE = null;

	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new ThePillagerCastleFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:the_pillager_castle", FEATURE,
				FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:the_pillager_castle", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * A one-entry set naming dark_forest; nothing in this class reads it.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("dark_forest"));

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	private StructureTemplate template = null;

	public ThePillagerCastleFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Only the key held in generate_dimensions passes; any other level returns false without
		// loading the template.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("altheras_enchanted_realms_", "the_pillager_castle"));
		// A failed lookup leaves template null, so the call returns false and the next call
		// repeats the lookup.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The roll is 1 to 1000000 and the bound is 1000000, so it always passes, yet it still
		// advances the random source. Lowering the bound to 250000, for example, would give a
		// one-in-four chance.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			// Always 1, since nextInt(1) returns 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; ++a) {
				// Offsets of 0 to 15 on x and z keep the spot within a 16-block span of the
				// origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				// The +20 raises the anchor from (surface value − 1) to 20 blocks higher. For
				// example, a value of 70 gives y = 69 and an anchor at 89.
				BlockPos spawnTo = new BlockPos(x, y + 20, z);
				// The random source picks mirror index 0 or 1 and rotation index 0 to 2, then is
				// passed on, so reordering these draws changes the result for a given seed. The
				// return is true only if this single placement succeeds.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
						.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
						.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
						.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
