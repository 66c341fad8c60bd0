/*
 * Places one copy of the reddi_house structure template at a random surface spot in a small share
 * of calls, in one dimension only. feature() creates the FEATURE instance and derives
 * CONFIGURED_FEATURE and PLACED_FEATURE from it, and placedFeature() only returns a usable holder
 * after that. Each call to m_142674_ filters by dimension, caches the template on the instance,
 * rolls a 0.5% chance and makes one placement attempt with a random mirror and rotation.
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

public class ReddihouseFeature extends Feature<NoneFeatureConfiguration> {
	public static ReddihouseFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Overwrites all three statics on each call; both holders share one id string, and the
	 * placement list is empty.
	 */
	public static Feature<?> feature() {
		FEATURE = new ReddihouseFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:reddihouse", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:reddihouse", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Null before feature() runs.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Calls only proceed when the dimension key equals Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Filled on the first call that passes the dimension check; later calls on the same instance
	 * reuse it.
	 */
	private StructureTemplate template = null;

	public ReddihouseFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Other dimensions return false without drawing from the random source.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "reddi_house"));
		// A failed lookup returns false and is retried on the next call.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// placement is attempted with a chance of 5000 in 1000000
		if (context.m_159776_().nextInt(1000000) + 1 <= 5000) {
			// nextInt(1) is always 0, so exactly one attempt is made.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// The m_123341_ value plus 0..15, e.g. 0 gives x in 0..15; z is chosen the same
				// way.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Taking one off the WORLD_SURFACE_WG height anchors the template on the column's
				// top block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror is drawn from the first two Mirror values and rotation from index 0..2 of
				// Rotation.values(), after the roll and offsets and from the same random source,
				// so their order affects what each seed yields.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
								.m_74392_(false),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// Reports whether the single attempt's m_74536_ call returned true; false when any earlier
		// check stopped the call.
		return anyPlaced;
	}
}
