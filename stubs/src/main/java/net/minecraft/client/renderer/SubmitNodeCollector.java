// Stand-in for Minecraft's SubmitNodeCollector: its submitItem, the game's draw step, prints what reaches it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.item.ItemDisplayContext;

public interface SubmitNodeCollector {
    /**
     * Minecraft declares submitItem without a body; this default only prints the render type,
     * tints and quads.
     */
    default void submitItem(final PoseStack poseStack, final ItemDisplayContext displayContext, final int light, final int overlay, final int outlineColor, final int[] tintLayers, final List<BakedQuad> quads, final RenderType renderType, final ItemStackRenderState.FoilType foilType) {
        System.out.println("game draws " + renderType + " " + Arrays.toString(tintLayers) + " " + quads);
    }
}
