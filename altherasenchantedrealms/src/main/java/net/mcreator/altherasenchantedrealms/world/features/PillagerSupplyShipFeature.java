/*
 * Places a template, with a 65 percent chance per call, one block under the WORLD_SURFACE_WG
 * heightmap at a random column within 16 blocks of the context origin in x and z. feature() must
 * be called before placedFeature(), which otherwise returns null. m_142674_ first rejects levels
 * whose key is not in generate_dimensions, then loads the template once and caches it. After the
 * chance test passes it draws the column, mirror and rotation, and it returns true only if
 * m_74536_ did.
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

public class PillagerSupplyShipFeature extends Feature<NoneFeatureConfiguration> {
	public static PillagerSupplyShipFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Creates a new instance and overwrites the three static fields on every call, registering the
	 * configured and placed holders under one id string with an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new PillagerSupplyShipFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:pillager_supply_ship", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:pillager_supply_ship", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Four biome ids, each built with the one-argument ResourceLocation constructor.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("warm_ocean"), new ResourceLocation("ocean"), new ResourceLocation("lukewarm_ocean"), new ResourceLocation("cold_ocean"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Cached after the first non-null lookup; a failed lookup leaves this null, so the next call
	 * looks the template up again.
	 */
	private StructureTemplate template = null;

	public PillagerSupplyShipFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x;
		int z;
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "pillager_ship_supply"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		BlockPos spawnTo;
		{
			// The draw gives 1 to 1000000, so a draw of 650000 or less, 65 percent of draws,
			// enters the branch; a draw of 650001 skips placement and the method returns false.
			if (context.m_159776_().nextInt(1000000) + 1 <= 650000) {
				// nextInt(1) always returns 0, so count is 1 and a passing call makes exactly one
				// placement attempt.
				int count = context.m_159776_().nextInt(1) + 1;
				for (int a = 0; a < count; a++) {
					x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
					z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
					// The heightmap value minus 1 becomes the origin y, so a value of 63 places
					// the origin at y 62.
					int height = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
					spawnTo = new BlockPos(x, height, z);
					// Indexes from nextInt(2) and nextInt(3) allow only the first two Mirror
					// constants and the first three Rotation constants.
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
