/*
 * Registers this mod's world-generation features with Forge and adds their placed features to
 * biomes as each biome loads. Each static field initializer calls register, which appends a
 * FeatureRegistration to a shared list and passes the feature's supplier to the deferred register;
 * running that supplier is what sets the feature class's placed holder. Each FeatureRegistration
 * carries the decoration step, biome filter and placed-feature supplier that the biome hook needs.
 * Later, addFeaturesToBiomes walks the list in field order and appends each matching placed
 * feature to the biome's list for its step. The registry and the list are both filled during class
 * initialization, so the static fields must initialize in the order written.
 */
package net.mcreator.altherasenchantedrealms.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.altherasenchantedrealms.world.features.BarakoVillageFeature;
import net.mcreator.altherasenchantedrealms.world.features.CorruptedDefiledLandBossFeature;
import net.mcreator.altherasenchantedrealms.world.features.DreadricknightFeature;
import net.mcreator.altherasenchantedrealms.world.features.EnchanterPillagerBossFeature;
import net.mcreator.altherasenchantedrealms.world.features.MagicspellerMansionFeature;
import net.mcreator.altherasenchantedrealms.world.features.MarketPlaceNPCFeature;
import net.mcreator.altherasenchantedrealms.world.features.MysteriousWellFeature;
import net.mcreator.altherasenchantedrealms.world.features.MysticalCreatureSiteFeature;
import net.mcreator.altherasenchantedrealms.world.features.NightmareSummonerPillagerFeature;
import net.mcreator.altherasenchantedrealms.world.features.PillagerCastlePart2Feature;
import net.mcreator.altherasenchantedrealms.world.features.PillagerFortressAgentFeature;
import net.mcreator.altherasenchantedrealms.world.features.PillagerMegaOutpostFeature;
import net.mcreator.altherasenchantedrealms.world.features.PillagerSupplyShipFeature;
import net.mcreator.altherasenchantedrealms.world.features.PillagerWarcampFeature;
import net.mcreator.altherasenchantedrealms.world.features.ReddihouseFeature;
import net.mcreator.altherasenchantedrealms.world.features.RuinedTempleFeature;
import net.mcreator.altherasenchantedrealms.world.features.SandWormTowerBossFeature;
import net.mcreator.altherasenchantedrealms.world.features.ThePillagerCastleFeature;
import net.mcreator.altherasenchantedrealms.world.features.UltrafiredragonbossArenaFeature;
import net.mcreator.altherasenchantedrealms.world.features.UndeadfarmlandFeature;
import net.mcreator.altherasenchantedrealms.world.features.UndeadsettlementsgraveyardFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class AltherasEnchantedRealmsModFeatures {
	/**
	 * This namespace, trailing underscore included, is the one the feature classes use in their
	 * configured and placed ids and template locations, so a change here must be made there too.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"altheras_enchanted_realms_");
	/**
	 * Kept above the registry fields because static fields initialize in textual order. Each
	 * register call below adds to this list, so moving it lower leaves it null at that point and
	 * class loading fails.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each entry pairs a lazily created feature with where it goes: the decoration step, the biome
	 * set from its class, and a supplier for its placed feature. Two entries use
	 * UNDERGROUND_STRUCTURES and the rest use SURFACE_STRUCTURES.
	 */
	public static final RegistryObject<Feature<?>> DREADRICKNIGHT = register("dreadricknight",
			DreadricknightFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			DreadricknightFeature.GENERATE_BIOMES, DreadricknightFeature::placedFeature));
	/**
	 * One of the two entries placed in UNDERGROUND_STRUCTURES, so for each matching biome its
	 * placed feature goes into that step's list rather than the surface list.
	 */
	public static final RegistryObject<Feature<?>> CORRUPTED_DEFILED_LAND_BOSS = register("corrupted_defiled_land_boss",
			CorruptedDefiledLandBossFeature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
			CorruptedDefiledLandBossFeature.GENERATE_BIOMES, CorruptedDefiledLandBossFeature::placedFeature));
	/**
	 * The string passed to register becomes the path of the feature's id under REGISTRY's
	 * namespace, here altheras_enchanted_realms_:enchanter_pillager_boss, and it must differ from
	 * every other entry's name.
	 */
	public static final RegistryObject<Feature<?>> ENCHANTER_PILLAGER_BOSS = register("enchanter_pillager_boss",
			EnchanterPillagerBossFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			EnchanterPillagerBossFeature.GENERATE_BIOMES, EnchanterPillagerBossFeature::placedFeature));
	/**
	 * Reading GENERATE_BIOMES here initializes the feature class during this class's static setup,
	 * while the method reference delays feature() until the deferred register runs it.
	 */
	public static final RegistryObject<Feature<?>> MAGICSPELLER_MANSION = register("magicspeller_mansion",
			MagicspellerMansionFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			MagicspellerMansionFeature.GENERATE_BIOMES, MagicspellerMansionFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MARKET_PLACE_NPC = register("market_place_npc",
			MarketPlaceNPCFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			MarketPlaceNPCFeature.GENERATE_BIOMES, MarketPlaceNPCFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SAND_WORM_TOWER_BOSS = register("sand_worm_tower_boss",
			SandWormTowerBossFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			SandWormTowerBossFeature.GENERATE_BIOMES, SandWormTowerBossFeature::placedFeature));
	public static final RegistryObject<Feature<?>> NIGHTMARE_SUMMONER_PILLAGER = register("nightmare_summoner_pillager",
			NightmareSummonerPillagerFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			NightmareSummonerPillagerFeature.GENERATE_BIOMES, NightmareSummonerPillagerFeature::placedFeature));
	/**
	 * The second UNDERGROUND_STRUCTURES entry; the step chosen here only decides which of the
	 * biome's step lists the placed feature joins, while the height it places at is worked out
	 * inside the feature.
	 */
	public static final RegistryObject<Feature<?>> PILLAGER_CASTLE_PART_2 = register("pillager_castle_part_2",
			PillagerCastlePart2Feature::feature, new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
			PillagerCastlePart2Feature.GENERATE_BIOMES, PillagerCastlePart2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PILLAGER_MEGA_OUTPOST = register("pillager_mega_outpost",
			PillagerMegaOutpostFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			PillagerMegaOutpostFeature.GENERATE_BIOMES, PillagerMegaOutpostFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PILLAGER_SUPPLY_SHIP = register("pillager_supply_ship",
			PillagerSupplyShipFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			PillagerSupplyShipFeature.GENERATE_BIOMES, PillagerSupplyShipFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PILLAGER_WARCAMP = register("pillager_warcamp",
			PillagerWarcampFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			PillagerWarcampFeature.GENERATE_BIOMES, PillagerWarcampFeature::placedFeature));
	public static final RegistryObject<Feature<?>> THE_PILLAGER_CASTLE = register("the_pillager_castle",
			ThePillagerCastleFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			ThePillagerCastleFeature.GENERATE_BIOMES, ThePillagerCastleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ULTRAFIREDRAGONBOSS_ARENA = register("ultrafiredragonboss_arena",
			UltrafiredragonbossArenaFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			UltrafiredragonbossArenaFeature.GENERATE_BIOMES, UltrafiredragonbossArenaFeature::placedFeature));
	/**
	 * Each placedFeature argument is a static method reference, so it returns whatever the feature
	 * class's holder is at the moment a biome loads, not its value when this entry is built.
	 */
	public static final RegistryObject<Feature<?>> UNDEADFARMLAND = register("undeadfarmland",
			UndeadfarmlandFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			UndeadfarmlandFeature.GENERATE_BIOMES, UndeadfarmlandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> UNDEADSETTLEMENTSGRAVEYARD = register("undeadsettlementsgraveyard",
			UndeadsettlementsgraveyardFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			UndeadsettlementsgraveyardFeature.GENERATE_BIOMES, UndeadsettlementsgraveyardFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BARAKO_VILLAGE = register("barako_village",
			BarakoVillageFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			BarakoVillageFeature.GENERATE_BIOMES, BarakoVillageFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MYSTERIOUS_WELL = register("mysterious_well",
			MysteriousWellFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			MysteriousWellFeature.GENERATE_BIOMES, MysteriousWellFeature::placedFeature));
	/**
	 * None of these RegistryObject fields is read again within this class; the biome hook goes
	 * through FEATURE_REGISTRATIONS instead.
	 */
	public static final RegistryObject<Feature<?>> MYSTICAL_CREATURE_SITE = register("mystical_creature_site",
			MysticalCreatureSiteFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			MysticalCreatureSiteFeature.GENERATE_BIOMES, MysticalCreatureSiteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PILLAGER_FORTRESS_AGENT = register("pillager_fortress_agent",
			PillagerFortressAgentFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			PillagerFortressAgentFeature.GENERATE_BIOMES, PillagerFortressAgentFeature::placedFeature));
	public static final RegistryObject<Feature<?>> REDDIHOUSE = register("reddihouse",
			ReddihouseFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			ReddihouseFeature.GENERATE_BIOMES, ReddihouseFeature::placedFeature));
	/**
	 * As the last field, this entry is added last to FEATURE_REGISTRATIONS, so its placed feature
	 * is appended after all the others in SURFACE_STRUCTURES for every biome it matches.
	 */
	public static final RegistryObject<Feature<?>> RUINED_TEMPLE = register("ruined_temple",
			RuinedTempleFeature::feature, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES,
			RuinedTempleFeature.GENERATE_BIOMES, RuinedTempleFeature::placedFeature));

	/**
	 * Records the biome hook, then registers the supplier without running it; the deferred
	 * register calls it later. List order follows field order, which is the order features are
	 * appended within a step.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature,
			FeatureRegistration featureRegistration) {
		// No duplicate check is made, so two calls carrying the same placed-feature supplier would
		// add that feature twice to each matching biome.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// The returned RegistryObject holds no feature until the deferred register has run the
		// supplier, so it cannot be resolved during this class's own static setup.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * For each biome being loaded, adds every placed feature whose biome set is null, meaning any
	 * biome, or contains that biome's id.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Only register adds to this list, and it runs only from the static initializers, so the
		// list is fixed once class initialization ends. For example, DreadricknightFeature's biome
		// set is null, so its placed feature joins the SURFACE_STRUCTURES list of every loaded
		// biome, and its own dimension check then decides where it can actually place.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// contains relies on ResourceLocation equality, so the namespace and the path must
			// both match the loading biome's id; a set holding minecraft:plains matches only that
			// biome.
			if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
				// The supplier is read only here, so the feature class must already have run its
				// feature(); before that it returns null and null is added to the list.
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
			}
		}
	}

	/**
	 * biomes may be null for no restriction. placedFeature stays a supplier because the holder
	 * exists only after registration.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
									   Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
