/*
 * Loads the mod once through ModHost, then checks each of the 21 deferred feature entries against
 * the Forge feature registry and against the placed feature its own class exposes.
 */
package net.mcreator.altherasenchantedrealms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.altherasenchantedrealms.init.AltherasEnchantedRealmsModFeatures;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class LoadModTest {
	@Test
	void everyRegisteredFeatureHasItsFeatureAndItsPlacedFeature() throws ReflectiveOperationException {
		ModHost.load();
		assertEquals(21, AltherasEnchantedRealmsModFeatures.REGISTRY.getEntries().size());
		for (RegistryObject<? extends Feature<?>> entry : AltherasEnchantedRealmsModFeatures.REGISTRY.getEntries()) {
			Feature<?> feature = entry.get();
			assertSame(feature, ForgeRegistries.FEATURES.getValue(entry.getId()));
			// placedFeature is looked up on the runtime class and invoked with a null target, so
			// each feature class needs a public static no-argument placedFeature that returns that
			// holder.
			@SuppressWarnings("unchecked")
			Holder<PlacedFeature> placed = (Holder<PlacedFeature>) feature.getClass().getMethod("placedFeature").invoke(null);
			assertEquals(entry.getId(), placed.id());
			assertSame(feature, placed.value().feature().value().feature());
		}
	}
}
