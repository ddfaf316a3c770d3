/*
 * Replaces the collector call inside an item layer's submit so that mods can act around the game's
 * draw step. Callback listeners get the layer and every argument first. The same int array and
 * quad list then go on to the collector and to Post, so in-place edits a listener makes to tints
 * or quads change both what is drawn and what Post sees. Post listeners run after every submit,
 * whether or not the draw happened.
 */
package net.talrilin.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.talrilin.events.RenderQuads;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Takes over an item layer's submitItem call: RenderQuads.Normal.Callback decides whether it runs, then
 * RenderQuads.Normal.Post is invoked with the same arguments.
 */
@Mixin(ItemStackRenderState.LayerRenderState.class)
public class LayerRenderStateMixin {
    @Redirect(method = "submit", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/SubmitNodeCollector;submitItem"))
    private void talriLin$onSubmitItem(final SubmitNodeCollector collector, final PoseStack poseStack, final ItemDisplayContext displayContext, final int light, final int overlay, final int outlineColors, final int[] tintLayers, final List<BakedQuad> quads, final RenderType renderType, final ItemStackRenderState.FoilType foilType) {
        final ItemStackRenderState.LayerRenderState layer = (ItemStackRenderState.LayerRenderState) (Object) this;
        // Only PASS lets the draw through; SUCCESS or FAIL skips it, as Example's listener does by
        // returning FAIL once the list is empty.
        if (RenderQuads.Normal.Callback.EVENT.invoker().renderItem(layer, collector, poseStack, displayContext, light, overlay, outlineColors, tintLayers, quads, renderType, foilType) == InteractionResult.PASS) {
            collector.submitItem(poseStack, displayContext, light, overlay, outlineColors, tintLayers, quads, renderType, foilType);
        }
        // Post's own result is ignored, and it runs even when the draw was skipped.
        RenderQuads.Normal.Post.EVENT.invoker().renderItem(layer, collector, poseStack, displayContext, light, overlay, outlineColors, tintLayers, quads, renderType, foilType);
    }
}
