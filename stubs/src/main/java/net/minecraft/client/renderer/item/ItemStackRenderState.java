// Stand-in for Minecraft's ItemStackRenderState: an item layer submits its quads to the collector.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemStackRenderState {
    public ItemDisplayContext displayContext = ItemDisplayContext.GUI;

    /**
     * Minecraft's FoilType also has STANDARD and SPECIAL; this stub has only NONE.
     */
    public enum FoilType {
        NONE
    }

    public class LayerRenderState {
        public final List<BakedQuad> quads = new ArrayList<>();
        public int[] tintLayers;
        public RenderType renderType;

        public void submit(final PoseStack poseStack, final SubmitNodeCollector collector, final int light, final int overlay, final int outlineColor) {
            // Foil is always NONE here.
            collector.submitItem(poseStack, ItemStackRenderState.this.displayContext, light, overlay, outlineColor, this.tintLayers, this.quads, this.renderType, FoilType.NONE);
        }
    }
}
