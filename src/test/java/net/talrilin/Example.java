package net.talrilin;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;
import java.util.List;

import net.talrilin.events.RenderModelGlintCallback;
import net.talrilin.events.RenderQuads;
import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.InteractionResult;

/**
 * The host's part: registers listeners as another mod would, then submits as the game would.
 */
public class Example {
    public static void main(final String[] args) {
        for (final String name : List.of("solid", "translucent")) {
            System.out.println(name + " has setup " + ((RenderLayerAccessor) new RenderType(name, new RenderSetup(name))).talriLin$getRenderSetup());
        }
        RenderModelGlintCallback.EVENT.register((receiver, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay) -> {
            System.out.println("glint listener: " + renderType + " " + state + " light " + light);
            return renderType == RenderTypes.armorEntityGlint() ? InteractionResult.FAIL : InteractionResult.PASS;
        });
        RenderQuads.Normal.Callback.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
            tintLayers[0] = 0xFF0000;
            bakedQuads.remove(1);
            return InteractionResult.PASS;
        });
        RenderQuads.Normal.Post.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
            System.out.println("post listener: " + renderLayer + " " + Arrays.toString(tintLayers) + " " + bakedQuads);
            return InteractionResult.PASS;
        });
        final SubmitNodeCollection collection = new SubmitNodeCollection();
        for (final RenderType renderType : List.of(RenderTypes.entityGlint(), RenderTypes.armorEntityGlint(), new RenderType("solid", null))) {
            submitModel(collection, renderType);
        }
        itemLayer().submit(new PoseStack(), collection, 15, 0, 0);
        System.out.println("reached the game: " + collection.submitted);
    }

    static void submitModel(final SubmitNodeCollection collection, final RenderType renderType) {
        collection.submitModel(new Model<String>(), "sword", new PoseStack(), renderType, 15, 0, -1, null, 0, null);
    }

    static ItemStackRenderState.LayerRenderState itemLayer() {
        final ItemStackRenderState.LayerRenderState layer = new ItemStackRenderState().new LayerRenderState();
        layer.tintLayers = new int[] {-1};
        layer.quads.addAll(List.of(new BakedQuad(0), new BakedQuad(1)));
        layer.renderType = new RenderType("item", null);
        return layer;
    }
}
