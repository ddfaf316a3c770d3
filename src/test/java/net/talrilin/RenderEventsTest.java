package net.talrilin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.talrilin.events.RenderModelGlintCallback;
import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.InteractionResult;

import org.junit.jupiter.api.Test;

class RenderEventsTest {
    @Test
    void accessorReturnsTheSetupTheRenderTypeWasBuiltWith() {
        final RenderSetup setup = new RenderSetup("solid");
        assertSame(setup, ((RenderLayerAccessor) new RenderType("solid", setup)).talriLin$getRenderSetup());
    }

    @Test
    void glintListenersRunInOrderUntilANonPassCancelsTheSubmit() {
        final SubmitNodeCollection collection = new SubmitNodeCollection();
        final RenderType solid = new RenderType("solid", null);
        final List<String> calls = new ArrayList<>();
        collection.submitModel(new Model<>(), "state", null, RenderTypes.armorEntityGlint(), 1, 2, 3, null, 4, null);
        for (final String name : List.of("first", "second")) {
            RenderModelGlintCallback.EVENT.register((receiver, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay) -> {
                assertSame(collection, receiver);
                calls.add(name + " " + renderType + " " + state + light + overlay + tintedColor + outlineColor);
                return renderType == RenderTypes.armorEntityGlint() ? InteractionResult.FAIL : InteractionResult.PASS;
            });
        }
        for (final RenderType renderType : List.of(RenderTypes.armorEntityGlint(), RenderTypes.entityGlint(), solid)) {
            collection.submitModel(new Model<>(), "state", null, renderType, 1, 2, 3, null, 4, null);
        }
        assertEquals(List.of("first armor_entity_glint state1234", "first entity_glint state1234", "second entity_glint state1234"), calls);
        assertEquals(List.of(RenderTypes.armorEntityGlint(), RenderTypes.entityGlint(), solid), collection.submitted);
    }
}
