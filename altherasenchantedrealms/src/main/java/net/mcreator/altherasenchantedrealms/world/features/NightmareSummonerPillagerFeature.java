/*
 * Places one template, looked up by id on the first call, so that its origin sits one block under
 * the WORLD_SURFACE_WG heightmap at a random column within 16 blocks of the context origin in x
 * and z. feature() fills the static holders and must run before placedFeature() returns anything
 * but null. m_142674_ returns false on a level whose key is not in generate_dimensions or when no
 * template is found. Otherwise it returns whether m_74536_ reported success.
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

public class NightmareSummonerPillagerFeature extends Feature<NoneFeatureConfiguration> {
	public static NightmareSummonerPillagerFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	/**
	 * Every call replaces FEATURE with a new instance and re-creates both holders under the same
	 * id string, so the holders always refer to the latest instance.
	 */
	public static Feature<?> feature() {
		FEATURE = new NightmareSummonerPillagerFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("altheras_enchanted_realms_:nightmare_summoner_pillager", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("altheras_enchanted_realms_:nightmare_summoner_pillager", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Holds the template across calls once a lookup succeeds; while the lookup keeps returning
	 * null, each call retries it and then returns false.
	 */
	private StructureTemplate template = null;

	public NightmareSummonerPillagerFeature() {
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
			template = world.m_6018_().m_8875_().m_74341_(new ResourceLocation("altheras_enchanted_realms_", "nightmare_summoner_pillager_"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		BlockPos spawnTo;
		{
			// With values 1 to 1000000 against a limit of 1000000 this test always passes, and
			// count is always 1 since nextInt(1) returns 0.
			if (context.m_159776_().nextInt(1000000) + 1 <= 1000000) {
				int count = context.m_159776_().nextInt(1) + 1;
				for (int a = 0; a < count; a++) {
					x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
					z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
					// Subtracting 1 moves the origin down one block from the heightmap value, so a
					// heightmap value of 64 gives an origin at y 63.
					int height = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
					spawnTo = new BlockPos(x, height, z);
					// Only the first two Mirror constants and the first three Rotation constants
					// can be drawn, because the indexes come from nextInt(2) and nextInt(3).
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
