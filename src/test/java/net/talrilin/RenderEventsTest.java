package net.talrilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.talrilin.events.RenderModelGlintCallback;
import net.talrilin.events.RenderQuads;
import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.InteractionResult;

import org.junit.jupiter.api.Test;

class RenderEventsTest {
    private final SubmitNodeCollection collection = new SubmitNodeCollection();
    private final List<Object> calls = new ArrayList<>();
    private InteractionResult callbackResult = InteractionResult.PASS;

    @Test
    void accessorReturnsTheSetupTheRenderTypeWasBuiltWith() {
        final RenderSetup setup = new RenderSetup("solid");
        assertSame(setup, ((RenderLayerAccessor) new RenderType("solid", setup)).talriLin$getRenderSetup());
    }

    @Test
    void glintListenersRunInOrderUntilOneCancelsTheSubmission() {
        Example.submitModel(this.collection, RenderTypes.armorEntityGlint());
        for (final String name : List.of("first", "second")) {
            RenderModelGlintCallback.EVENT.register((receiver, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay) -> {
                this.calls.add(List.of(name, receiver, renderType, state, light, overlay, tintedColor, outlineColor));
                return renderType == RenderTypes.armorEntityGlint() ? InteractionResult.FAIL : InteractionResult.PASS;
            });
        }
        Example.submitModel(this.collection, RenderTypes.armorEntityGlint());
        Example.submitModel(this.collection, RenderTypes.entityGlint());
        Example.submitModel(this.collection, new RenderType("solid", null));
        assertEquals(List.of(List.of("first", this.collection, RenderTypes.armorEntityGlint(), "sword", 15, 0, -1, 0),
                List.of("first", this.collection, RenderTypes.entityGlint(), "sword", 15, 0, -1, 0),
                List.of("second", this.collection, RenderTypes.entityGlint(), "sword", 15, 0, -1, 0)), this.calls);
        assertEquals(List.of("model armor_entity_glint", "model entity_glint", "model solid"), this.collection.submitted);
    }

    @Test
    void itemCallbackChangesReachTheGameUnlessItCancelsAndPostFollowsEitherWay() {
        final ItemStackRenderState.LayerRenderState layer = Example.itemLayer();
        RenderQuads.Normal.Callback.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
            tintLayers[0] = 5;
            bakedQuads.remove(0);
            return this.callbackResult;
        });
        for (int i = 0; i < 2; i++) {
            RenderQuads.Normal.Post.EVENT.register((receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType) -> {
                this.calls.add(List.of(receiver, collector, this.collection.submitted.size(), tintLayers[0], bakedQuads.size(), light));
                return InteractionResult.FAIL;
            });
        }
        layer.submit(null, this.collection, 15, 0, 0);
        this.callbackResult = InteractionResult.SUCCESS;
        layer.submit(null, this.collection, 15, 0, 0);
        assertEquals(List.of("item item tints [5] quads [BakedQuad[tintIndex=1]]"), this.collection.submitted);
        assertEquals(List.of(List.of(layer, this.collection, 1, 5, 1, 15), List.of(layer, this.collection, 1, 5, 0, 15)), this.calls);
    }
}
