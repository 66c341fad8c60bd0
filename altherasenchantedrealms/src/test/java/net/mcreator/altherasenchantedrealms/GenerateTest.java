/*
 * Drives each registered feature's placement method directly and checks the template it records. A
 * fixed origin, a level with preset heightmaps and a scripted random fix every draw, so each case
 * has one exact expected placement. Each CSV row also checks that a roll one past the chance fails
 * and that the other dimension places nothing. Further cases check the clamped underground height
 * and a template lookup that finds nothing. Placements are read from the level's placements list,
 * so each case builds fresh levels.
 */
package net.mcreator.altherasenchantedrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.altherasenchantedrealms.world.features.DreadricknightFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

class GenerateTest {
	/**
	 * With the scripted x and z offsets of 5 and 7, this origin yields x = 32 + 5 = 37 and z = -48
	 * + 7 = -41.
	 */
	private static final BlockPos CHUNK = new BlockPos(32, 0, -48);
	/**
	 * The WORLD_SURFACE_WG value; surface features subtract 1, which gives the 69 in most rows.
	 */
	private static final int SURFACE = 70;
	/**
	 * The OCEAN_FLOOR_WG value; rows expecting 59 match this minus one.
	 */
	private static final int OCEAN_FLOOR = 60;
	/**
	 * Scripted result of the underground height draw; with it the expected y is floor + 8 + 1.
	 */
	private static final int UNDERGROUND_DRAW = 1;

	private static ServerLevel level(ResourceKey<Level> dimension, int surface) {
		// The overworld's floor is -64 and any other dimension's is 0; both heightmaps return
		// fixed values.
		return new ServerLevel(dimension, dimension.equals(Level.f_46428_) ? -64 : 0,
				Map.of(Heightmap.Types.WORLD_SURFACE_WG, surface, Heightmap.Types.OCEAN_FLOOR_WG, OCEAN_FLOOR));
	}

	private static ResourceKey<Level> dimension(String name) {
		// Any name other than overworld maps to Level.f_46429_, which the CSV rows use for
		// the_nether.
		return name.equals("overworld") ? Level.f_46428_ : Level.f_46429_;
	}

	@SuppressWarnings("unchecked")
	private static boolean place(Feature<?> feature, ServerLevel level, Random random) {
		// The registry hands back Feature<?>, so it is cast to call the placement method with
		// CHUNK as origin.
		return ((Feature<NoneFeatureConfiguration>) feature).m_142674_(new FeaturePlaceContext<>(level, random, CHUNK, FeatureConfiguration.f_67737_));
	}

	private static Feature<?> registered(String name) {
		ModHost.load();
		return ForgeRegistries.FEATURES.getValue(new ResourceLocation(ModHost.MODID, name));
	}

	/** Roll, count, x, z, then the underground height where the class draws one, then mirror and rotation. */
	private static ModHost.ScriptedRandom draws(int roll, boolean underground) {
		// Count draws 0, so the loop runs once; mirror index 1 and rotation index 2 give the
		// LEFT_RIGHT and CLOCKWISE_180 the test expects.
		return underground ? new ModHost.ScriptedRandom(roll, 0, 5, 7, UNDERGROUND_DRAW, 1, 2) : new ModHost.ScriptedRandom(roll, 0, 5, 7, 1, 2);
	}

	@ParameterizedTest
	@CsvSource({
			"dreadricknight, dreadic_knight_outpost, overworld, 1000000, 69",
			"corrupted_defiled_land_boss, corrupted_defiled_land_boss_underground, overworld, 1000000, underground",
			"enchanter_pillager_boss, enchanter_pillager_tower_boss, overworld, 1500, 69",
			"magicspeller_mansion, magicspeller_mansion, overworld, 3500, 69",
			"market_place_npc, market_place, overworld, 500, 69",
			"sand_worm_tower_boss, sand_worm_tower_boss, overworld, 1000000, 69",
			"nightmare_summoner_pillager, nightmare_summoner_pillager_, overworld, 1000000, 69",
			"pillager_castle_part_2, pillage_castle_structure_part2, the_nether, 1000000, underground",
			"pillager_mega_outpost, pillager_outpost_mega, overworld, 3500, 69",
			"pillager_supply_ship, pillager_ship_supply, overworld, 650000, 69",
			"pillager_warcamp, pillager_warcamp, overworld, 500000, 69",
			"the_pillager_castle, the_pillager_castle, overworld, 1000000, 89",
			"ultrafiredragonboss_arena, ultra_fire_dragon_boss_arena, overworld, 850000, 69",
			"undeadfarmland, undead_farmland, overworld, 350000, 69",
			"undeadsettlementsgraveyard, corrupted_defiled_land_boss_underground, overworld, 750000, 69",
			"barako_village, barako_the_village, overworld, 5000, 59",
			"mysterious_well, mysterious_well, overworld, 550, 69",
			"mystical_creature_site, mystical_creature_cage, overworld, 3000, 69",
			"pillager_fortress_agent, fortressagent, overworld, 3500, 59",
			"reddihouse, reddi_house, overworld, 5000, 69",
			"ruined_temple, the_ruined_temple, overworld, 4500, 69" })
	void eachStructurePlacesItsOwnTemplateInItsChunkAtItsHeight(String name, String template, String dimension, int chance, String y) {
		Feature<?> feature = registered(name);
		boolean underground = y.startsWith("underground");
		ServerLevel level = level(dimension(dimension), SURFACE);
		// The overworld's range is -56 to 70 and the nether's, after its -100, 8 to 9: the draw lifts from the bottom.
		int expectedY = !underground ? Integer.parseInt(y) : level.m_141937_() + 8 + UNDERGROUND_DRAW;

		// A draw of chance - 1 becomes chance after the +1, the highest value that still passes,
		// e.g. 1499 + 1 = 1500 <= 1500.
		assertTrue(place(feature, level, draws(chance - 1, underground)));
		assertEquals(List.of(new ServerLevel.Placement(new ResourceLocation(ModHost.MODID, template), new BlockPos(37, expectedY, -41),
				Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180)), level.placements);

		// Past the chance the roll fails; in the other dimension nothing is drawn at all.
		ServerLevel again = level(dimension(dimension), SURFACE);
		// A draw equal to chance becomes chance + 1 and fails; rows at 1000000 skip this, because
		// nextInt(1000000) cannot reach that value.
		if (chance < 1000000)
			assertFalse(place(feature, again, draws(chance, underground)));
		ServerLevel other = level(dimension.equals("overworld") ? Level.f_46429_ : Level.f_46428_, SURFACE);
		// An empty ScriptedRandom works here because the dimension check returns before any draw.
		assertFalse(place(feature, other, new ModHost.ScriptedRandom()));
		assertEquals(List.of(), again.placements);
		assertEquals(List.of(), other.placements);
	}

	@ParameterizedTest
	@CsvSource({ "corrupted_defiled_land_boss, overworld, -70, -1, -55", "pillager_castle_part_2, the_nether, -70, -1, 9",
			"pillager_castle_part_2, the_nether, 128, 0, 8", "pillager_castle_part_2, the_nether, 128, -1, 28" })
	void theUndergroundRangeStaysAboveItsFloor(String name, String dimension, int surface, int draw, int y) {
		ServerLevel level = level(dimension(dimension), surface);
		// Under a low surface the range shrinks to the floor + 8 and + 9; under the nether's roof the
		// castle's runs from the floor + 8 to 100 below the roof. The draw takes the bottom, or the
		// top (-1, ScriptedRandom.TOP).
		assertTrue(place(registered(name), level, new ModHost.ScriptedRandom(0, 0, 5, 7, draw, 1, 2)));
		// For the corrupted row: floor -64 gives a lower bound of -56 and an upper bound of
		// max(-70, -55) = -55, so the top draw lands at -55.
		assertEquals(y, level.placements.get(0).pos().m_123342_());
	}

	@Test
	void aTemplateWithNoFilePlacesNothing() throws Exception {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		// A loader with no URLs and a null parent can supply only bootstrap resources, so no
		// template file is found through it.
		try (URLClassLoader noTemplates = new URLClassLoader(new URL[0], null)) {
			Thread.currentThread().setContextClassLoader(noTemplates);
			ServerLevel level = level(Level.f_46428_, SURFACE);
			// The feature is built directly rather than taken from the registry, so its template
			// cache starts empty; roll 0 would pass, so false comes from the missing template.
			assertFalse(place(new DreadricknightFeature(), level, draws(0, false)));
			assertEquals(List.of(), level.placements);
		} finally {
			// Restoring the original loader in finally keeps later tests from running with no
			// templates.
			Thread.currentThread().setContextClassLoader(classLoader);
		}
	}
}
