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
import net.minecraft.world.level.WorldGenLevel;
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
 * Template-placing feature. It returns true only when the single template call succeeds.
 */
public class PillagerMegaOutpostFeature extends Feature<NoneFeatureConfiguration> {
	public static PillagerMegaOutpostFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Creates a new instance and overwrites all three statics, so a second call replaces the
	 * earlier holders.
	 */
	public static Feature<?> feature() {
		FEATURE = new PillagerMegaOutpostFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:pillager_mega_outpost", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:pillager_mega_outpost", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public PillagerMegaOutpostFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x;
		int z;
		// Other dimensions exit here, before any lookup or random draw.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// A null lookup is not stored, so the next call tries again.
		if (template == null)
			template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "pillager_outpost_mega"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		BlockPos spawnTo;
		{
			// The draw gives 1 to 1000000 and passes at 500000 or less, which is half the time.
			if (context.m_159776_().nextInt(1000000) + 1 <= 500000) {
				// nextInt(1) returns 0, so count is always 1, but the call consumes a random draw.
				int count = context.m_159776_().nextInt(1) + 1;
				for (int a = 0; a < count; a++) {
					// Adds 0 to 15 on x, then on z. The draw order fixes placement for a given
					// seed.
					x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
					z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
					// Uses one below the heightmap value.
					int height = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
					spawnTo = new BlockPos(x + 0, height + 0, z + 0);
					if (template.m_74536_(world, spawnTo, spawnTo,
							new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
									.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}
}
