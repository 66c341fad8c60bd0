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

/**
 * Places a template at one random surface column of the chunk, and only in the dimensions listed
 * below.
 */
public class MagicspellerMansionFeature extends Feature<NoneFeatureConfiguration> {
	public static MagicspellerMansionFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Called by the deferred register. Each call overwrites the instance and both holders, and the
	 * placed holder depends on the configured one made just before it.
	 */
	public static Feature<?> feature() {
		FEATURE = new MagicspellerMansionFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:magicspeller_mansion", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:magicspeller_mansion", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not run yet.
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
	 * Cached after the first successful lookup; a null result is looked up again on each call.
	 */
	private StructureTemplate template = null;

	public MagicspellerMansionFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Other dimensions return false before the template is touched.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;

		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "corrupted_defiled_land_boss_underground"));
		if (template == null)
			return false;

		int i;
		int j;
		int k;
		boolean anyPlaced = false;

		// Chance & amount to place: 1000000/1000000 per chunk, 1-1
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
			int count = context.m_159776_().nextInt(1) + 1;

			for (int index = 0; index < count; index++) {
				// x and z each get a 0..15 offset, e.g. origin x 16 gives x in 16..31.
				i = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				k = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Minus one, so the template origin is the topmost block from WORLD_SURFACE_WG.
				j = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, i, k) - 1;
				BlockPos spawnTo = new BlockPos(i + 0, j + 0, k + 0);
				// The Mirror index is drawn below 2 and the Rotation index below 3; origin and
				// pivot are the same block.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(),
						2))
					anyPlaced = true;
			}
		}

		// Reports whether the template reported a placement.
		return anyPlaced;
	}
}
