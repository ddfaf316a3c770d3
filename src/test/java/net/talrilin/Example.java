/*
 * Drives the event chain outside the game. It first prints the render setup of two render types
 * through the accessor. It then builds an item layer with one tint and two quads, registers a
 * Callback listener that edits them and a Post listener that prints them, and submits the layer
 * twice.
 */
package net.talrilin;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.List;

import net.talrilin.events.RenderQuads;
import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.InteractionResult;

/**
 * The host's part: listeners registered as another mod would, an item layer submitted as the game would.
 */
public class Example {
    public static void main(final String[] args) {
        for (final String name : List.of("solid", "translucent")) {
            // RenderType does not itself implement RenderLayerAccessor, so this cast only succeeds
            // once a mixin adds that interface.
            System.out.println(name + " has " + ((RenderLayerAccessor) new RenderType(name, new RenderSetup(name))).talriLin$getRenderSetup());
        }
        final ItemStackRenderState.LayerRenderState layer = new ItemStackRenderState().new LayerRenderState();
        // The listener replaces -1 with 0xFF0000, which prints as 16711680.
        layer.tintLayers = new int[] {-1};
        layer.quads.addAll(List.of(new BakedQuad(0), new BakedQuad(1)));
        layer.renderType = new RenderType("item", null);
        RenderQuads.Normal.Callback.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
            tintLayers[0] = 0xFF0000;
            bakedQuads.remove(0);
            // The first submit drops quad 0, leaving quad 1, and passes; the second drops quad 1,
            // leaving the list empty, so FAIL skips the draw while Post still prints [].
            return bakedQuads.isEmpty() ? InteractionResult.FAIL : InteractionResult.PASS;
        });
        RenderQuads.Normal.Post.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
            System.out.println("post " + (receiver == layer) + " " + itemDisplayContext + " " + light + " " + renderLayer + " " + Arrays.toString(tintLayers) + " " + bakedQuads);
            return InteractionResult.PASS;
        });
        for (int i = 0; i < 2; i++) {
            layer.submit(new PoseStack(), new SubmitNodeCollection(), 15, 0, 0);
        }
    }
}
