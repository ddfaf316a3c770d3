// Stand-in for Minecraft's BakedQuad.
package net.minecraft.client.resources.model.geometry;

public record BakedQuad(int tintIndex) {
}
