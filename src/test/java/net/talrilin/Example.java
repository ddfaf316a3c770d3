package net.talrilin;

import java.util.List;

import net.talrilin.events.RenderModelGlintCallback;
import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.InteractionResult;

/**
 * The host's part: a listener registered as another mod would, models submitted as the game would.
 */
public class Example {
    public static void main(final String[] args) {
        for (final String name : List.of("solid", "translucent")) {
            System.out.println(name + " has " + ((RenderLayerAccessor) new RenderType(name, new RenderSetup(name))).talriLin$getRenderSetup());
        }
        RenderModelGlintCallback.EVENT.register((receiver, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay) -> {
            System.out.println("glint listener: " + renderType + " " + state);
            return renderType == RenderTypes.armorEntityGlint() ? InteractionResult.FAIL : InteractionResult.PASS;
        });
        final SubmitNodeCollection collection = new SubmitNodeCollection();
        for (final RenderType renderType : List.of(RenderTypes.entityGlint(), RenderTypes.armorEntityGlint(), new RenderType("solid", null))) {
            collection.submitModel(new Model<>(), "sword", null, renderType, 15, 0, -1, null, 0, null);
        }
        System.out.println("reached the game: " + collection.submitted);
    }
}
