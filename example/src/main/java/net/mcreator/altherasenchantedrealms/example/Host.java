package net.mcreator.altherasenchantedrealms.example;

import java.util.Map;
import java.util.Random;

import net.mcreator.altherasenchantedrealms.AltherasEnchantedRealmsMod;
import net.mcreator.altherasenchantedrealms.init.AltherasEnchantedRealmsModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the host's part on the stand-in in stubs/: loads the mod, loads one biome, then places that
 * biome's features, step by step, on a few chunks of a stand-in level and prints each placement.
 * Arguments: dimension biome [chunks] [seed] [surface height] [ocean floor height].
 */
public class Host {
	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: Host <overworld|the_nether> <biome> [chunks] [seed] [surface] [ocean floor]");
			System.exit(2);
		}
		// A name without a colon gets the minecraft namespace, so "overworld" becomes
		// minecraft:overworld and matches Level.f_46428_ below.
		ResourceKey<Level> dimension = new ResourceKey<>(new ResourceLocation(args[0]));
		ResourceLocation biome = new ResourceLocation(args[1]);
		int chunks = args.length > 2 ? Integer.parseInt(args[2]) : 4;
		long seed = args.length > 3 ? Long.parseLong(args[3]) : 0;
		int surface = args.length > 4 ? Integer.parseInt(args[4]) : 70;
		// Defaults to 8 below the surface, so the default surface of 70 gives an ocean floor of
		// 62.
		int oceanFloor = args.length > 5 ? Integer.parseInt(args[5]) : surface - 8;

		new AltherasEnchantedRealmsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		MinecraftForge.EVENT_BUS.register(AltherasEnchantedRealmsModFeatures.class);
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		MinecraftForge.EVENT_BUS.post(event);

		System.out.println("biome " + biome + " in " + dimension.location());
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values())
			System.out.println("  " + step + ": " + event.getGeneration().getFeatures(step).stream().map(holder -> holder.id().toString()).toList());

		// The overworld's lowest build height is -64 and any other dimension's is 0; every column
		// of this level reports the same two heights.
		ServerLevel level = new ServerLevel(dimension, dimension.equals(Level.f_46428_) ? -64 : 0,
				Map.of(Heightmap.Types.WORLD_SURFACE_WG, surface, Heightmap.Types.OCEAN_FLOOR_WG, oceanFloor));
		Random random = new Random(seed);
		for (int chunk = 0; chunk < chunks; chunk++) {
			// Chunk origins run along x at 0, 16, 32 and so on, with y and z at 0.
			BlockPos origin = new BlockPos(chunk * 16, 0, 0);
			for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
				for (Holder<PlacedFeature> feature : event.getGeneration().getFeatures(step)) {
					// Only the placements past this count were added by this feature, so each
					// printed line is tied to the feature that made it.
					int before = level.placements.size();
					feature.value().place(level, random, origin);
					for (ServerLevel.Placement placement : level.placements.subList(before, level.placements.size()))
						System.out.printf("chunk %d, %s: %s at %d %d %d, %s, %s%n", chunk, feature.id(), placement.template(),
								placement.pos().m_123341_(), placement.pos().m_123342_(), placement.pos().m_123343_(), placement.mirror(),
								placement.rotation());
				}
			}
		}
		System.out.println(level.placements.size() + " placed");
	}
}
