// Stand-in for Minecraft's ResourceKey: the typed key of a registered value, such as a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
