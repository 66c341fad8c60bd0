/*
 * Places one template at a random column within 16 blocks of the context origin in x and z, at a
 * height drawn between 8 above m_141937_() and the surface, with the draw shifted up by 100 and
 * then brought back down. feature() sets FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE, and
 * placedFeature() only hands back the placed holder after that call. m_142674_ checks the level
 * key against generate_dimensions, then looks up and caches the template. It makes one placement
 * attempt and returns its success flag.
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
import net.minecraft.util.Mth;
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

public class PillagerCastlePart2Feature extends Feature<NoneFeatureConfiguration> {
	public static PillagerCastlePart2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Repeated calls swap in a new instance and new holders under the same id string; the placed
	 * holder carries no modifiers.
	 */
	public static Feature<?> feature() {
		FEATURE = new PillagerCastlePart2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:pillager_castle_part_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:pillager_castle_part_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("nether_wastes"));
	/**
	 * The one allowed key here is Level.f_46429_, unlike the other features in this package, which
	 * list Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46429_);
	/**
	 * Filled on the first successful lookup and reused afterwards; while it stays null, every call
	 * repeats the lookup and returns false.
	 */
	private StructureTemplate template = null;

	public PillagerCastlePart2Feature() {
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
			template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "pillage_castle_structure_part2"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		BlockPos spawnTo;
		{
			// The draw gives 1 to 1000000, so with the limit at 1000000 the branch always runs,
			// and count is always 1 because nextInt(1) returns 0.
			if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
				int count = context.m_159776_().nextInt(1) + 1;
				for (int a = 0; a < count; a++) {
					// Each offset is drawn from 0 to 15, so for an origin x of 32 the column x is
					// between 32 and 47, and the same holds for z.
					x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
					z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
					int height = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
					// The draw starts 100 higher, so that after the -100 below the origin stays at least
					// 8 above the floor. The max keeps the upper argument at least one above the lower.
					// With m_141937_() giving 0 and a surface of 5, the arguments become 108 and 109.
					height = Mth.m_14072_(context.m_159776_(), 108 + world.m_141937_(), Math.max(height, 109 + world.m_141937_()));
					spawnTo = new BlockPos(x, height - 100, z);
					// The mirror index comes from nextInt(2) and the rotation index from
					// nextInt(3), so the last Rotation constant is never used; anyPlaced only
					// becomes true when m_74536_ returns true.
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
