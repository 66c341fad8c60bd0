/*
 * Places one template, loaded from corrupted_defiled_land_boss_underground, at a random surface
 * spot near the context origin on 75 percent of calls. feature() sets the three static fields: the
 * instance, plus configured and placed holders sharing one id. placedFeature() returns the placed
 * holder, or null if feature() has not run yet. Placement depends on the level check passing, the
 * template loading and the chance roll, in that order.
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

public class UndeadsettlementsgraveyardFeature extends Feature<NoneFeatureConfiguration> {

	public static UndeadsettlementsgraveyardFeature FEATURE = null;

	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new UndeadsettlementsgraveyardFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:undeadsettlementsgraveyard", FEATURE,
				FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:undeadsettlementsgraveyard", CONFIGURED_FEATURE,
				List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Left null, so any reader must check for null first.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds one level key; any other level returns false before the template is touched.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	private StructureTemplate template = null;

	public UndeadsettlementsgraveyardFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template path differs from the registration id, and a null lookup keeps the field
		// null so the next call tries again.
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("altheras_enchanted_realms_", "corrupted_defiled_land_boss_underground"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Rolls 1 to 1000000 and passes at 750000 or below, for three calls in four: 750000 passes
		// and 750001 fails.
		if (context.m_159776_().nextInt(1000000) + 1 <= 750000) {
			// Always 1, because nextInt(1) returns 0; the loop body runs once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; ++a) {
				// Offsets of 0 to 15 keep x and z inside a 16-block span from the origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the WORLD_SURFACE_WG value. For example, 72 gives y = 71, and spawnTo
				// adds no vertical lift.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and rotation index 0 to 2 are drawn before the random source
				// is passed on; changing this order alters the placement for a given seed.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
						.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
						.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
						.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// False if the roll failed or the single placement did not succeed.
		return anyPlaced;
	}
}
