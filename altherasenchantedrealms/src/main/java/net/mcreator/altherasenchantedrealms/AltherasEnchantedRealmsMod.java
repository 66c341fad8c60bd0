/*
 * Mod entry point: constructing the class registers AltherasEnchantedRealmsModFeatures.REGISTRY on
 * the mod event bus that FMLJavaModLoadingContext provides.
 */
package net.mcreator.altherasenchantedrealms;

import net.mcreator.altherasenchantedrealms.init.AltherasEnchantedRealmsModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("altheras_enchanted_realms_")
public class AltherasEnchantedRealmsMod {
	public AltherasEnchantedRealmsMod() {
		AltherasEnchantedRealmsModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
