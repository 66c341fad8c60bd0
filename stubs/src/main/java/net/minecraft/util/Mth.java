// Stand-in for Minecraft's Mth: the one helper the mod calls.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	/** A random int from min to max inclusive; min when max is not above min. */
	public static int m_14072_(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
