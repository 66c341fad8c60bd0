/*
 * Checks which feature ids a biome ends up with in two generation steps. For each biome the test
 * loads the mod, posts a BiomeLoadingEvent on the Forge bus and reads back feature paths for the
 * UNDERGROUND_STRUCTURES and SURFACE_STRUCTURES steps. Expected lists are sorted before the
 * compare, so order does not matter, only membership and duplicates.
 */
package net.mcreator.altherasenchantedrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class AddToBiomesTest {
	/**
	 * Surface feature paths every tested biome is expected to carry; assertFeatures adds each
	 * biome's own surface paths to a copy of this list.
	 */
	private static final List<String> EVERY_BIOME = List.of("dreadricknight", "market_place_npc", "pillager_warcamp", "ultrafiredragonboss_arena",
			"undeadfarmland", "undeadsettlementsgraveyard", "mysterious_well", "mystical_creature_site", "reddihouse");

	private static List<String> sortedPaths(BiomeLoadingEvent event, GenerationStep.Decoration step) {
		// Sorting the paths lets the assertions ignore the order in which features were added.
		return event.getGeneration().getFeatures(step).stream().map(holder -> holder.id().path()).sorted().toList();
	}

	private static void assertFeatures(String biome, List<String> underground, List<String> ownSurface) {
		ModHost.load();
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		List<String> surface = new ArrayList<>(EVERY_BIOME);
		surface.addAll(ownSurface);
		// The biome name is passed as the failure message, so a failure shows which call failed.
		assertEquals(underground.stream().sorted().toList(), sortedPaths(event, GenerationStep.Decoration.UNDERGROUND_STRUCTURES), biome);
		assertEquals(surface.stream().sorted().toList(), sortedPaths(event, GenerationStep.Decoration.SURFACE_STRUCTURES), biome);
	}

	@Test
	void aBiomeGetsTheFeaturesWhoseBiomeSetIsNullOrNamesIt() {
		// corrupted_defiled_land_boss has a null GENERATE_BIOMES, so it is expected underground in
		// every biome, jungle included.
		assertFeatures("jungle", List.of("corrupted_defiled_land_boss"), List.of("barako_village"));
		// pillager_mega_outpost lists plains among its biomes, so plains expects it beside the
		// shared surface list.
		assertFeatures("plains", List.of("corrupted_defiled_land_boss"), List.of("pillager_mega_outpost", "pillager_fortress_agent"));
		assertFeatures("nether_wastes", List.of("corrupted_defiled_land_boss", "pillager_castle_part_2"), List.of());
	}
}
