/*
 * Places one copy of the fortressagent structure template on the floor height at a random column
 * in a small share of calls, in one dimension only. feature() has to be called before
 * placedFeature(): it creates the FEATURE instance and the two holders that wrap it. On each call,
 * m_142674_ checks the dimension, loads the template once per instance, rolls the chance, picks a
 * column, mirror and rotation, and returns whether m_74536_ succeeded.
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

public class PillagerFortressAgentFeature extends Feature<NoneFeatureConfiguration> {
	public static PillagerFortressAgentFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Rebuilds FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE each time it is called, using one id
	 * string for both holders and an empty list for placement.
	 */
	public static Feature<?> feature() {
		FEATURE = new PillagerFortressAgentFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:pillager_fortress_agent", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:pillager_fortress_agent", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Null until feature() has assigned PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Ids without a namespace resolve under minecraft, giving minecraft:forest, minecraft:plains
	 * and minecraft:savanna.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("forest"), new ResourceLocation("plains"), new ResourceLocation("savanna"));
	/**
	 * m_142674_ accepts only the Level.f_46428_ key.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Loaded lazily on the first call that passes the dimension check, then reused by later calls
	 * on this instance.
	 */
	private StructureTemplate template = null;

	public PillagerFortressAgentFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Returning here leaves the random source untouched, so dimensions that are not accepted
		// consume no draws.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "fortressagent"));
		// When no template is found, the call returns false and the lookup is repeated on the next
		// call.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// placement is attempted with a chance of 3500 in 1000000
		if (context.m_159776_().nextInt(1000000) + 1 <= 3500) {
			// Always 1, because nextInt(1) returns only 0.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// The m_123341_ value plus 0..15: a value of -16 gives x in -16..-1. z follows the
				// same rule.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Uses OCEAN_FLOOR_WG rather than WORLD_SURFACE_WG, so the height ignores fluids
				// above the floor; the minus one puts the anchor on the floor's top block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror comes from the first two Mirror values and rotation from index 0..2 of
				// Rotation.values(). These draws come after the roll and offsets from the same
				// random source, so changing their order changes what a seed produces. Only a true
				// result sets anyPlaced.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
								.m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// True only when the roll passed and m_74536_ returned true on the single attempt.
		return anyPlaced;
	}
}
