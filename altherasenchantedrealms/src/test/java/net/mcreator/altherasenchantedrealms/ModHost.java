package net.mcreator.altherasenchantedrealms;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Random;

import net.mcreator.altherasenchantedrealms.init.AltherasEnchantedRealmsModFeatures;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part once for all tests: loads the mod and registers its subscriber, as Forge does. */
final class ModHost {
	static final String MODID = "altheras_enchanted_realms_";
	private static boolean loaded;

	static synchronized void load() {
		if (loaded)
			return;
		new AltherasEnchantedRealmsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		MinecraftForge.EVENT_BUS.register(AltherasEnchantedRealmsModFeatures.class);
		loaded = true;
	}

	/**
	 * Gives the scripted draws in order, each checked against its bound, and fails once they run out.
	 * TOP draws the highest value below the bound.
	 */
	static final class ScriptedRandom extends Random {
		static final int TOP = -1;
		private final Deque<Integer> draws = new ArrayDeque<>();

		ScriptedRandom(int... draws) {
			for (int draw : draws)
				this.draws.add(draw);
		}

		@Override
		public int nextInt(int bound) {
			Integer draw = draws.poll();
			if (draw != null && draw == TOP)
				return bound - 1;
			if (draw == null || draw < 0 || draw >= bound)
				throw new IllegalStateException("unscripted draw " + draw + " below " + bound);
			return draw;
		}
	}
}
