/*
 * Declares a Fabric event whose invoker hands one model submission (receiver, model, state, pose,
 * render type, light, overlay, tint, optional sprite, outline color and optional crumbling
 * overlay) to the registered listeners in turn. The first result other than PASS ends the loop and
 * becomes the event's result.
 */
package net.talrilin.events;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.InteractionResult;

import org.jetbrains.annotations.Nullable;

public interface RenderModelGlintCallback {
    /**
     * The event that is invoked any time a glint is rendered.
     */
    Event<RenderModelGlintCallback> EVENT = EventFactory.createArrayBacked(RenderModelGlintCallback.class, (listeners) -> {
        return new RenderModelGlintCallback() {
            @Override
            public InteractionResult onSubmit(final SubmitNodeCollection receiver, final Model<?> model, final Object state, final PoseStack poseStack, final RenderType renderType, final int light, final int overlay, final int tintedColor, @Nullable final TextureAtlasSprite sprite, final int outlineColor, final ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
                // Listeners run in the order of the array the factory supplies; with no listeners
                // the loop never runs and the invoker falls through to PASS.
                for (final RenderModelGlintCallback listener: listeners) {
                    final InteractionResult result = listener.onSubmit(receiver, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay);

                    // Any result other than the PASS constant is returned at once, so later
                    // listeners never see this submission.
                    if (result != InteractionResult.PASS) {
                        return result;
                    }
                }

                return InteractionResult.PASS;
            }
        };
    });

    /**
     * Return anything other than PASS to stop further listeners from being called.
     */
    InteractionResult onSubmit(SubmitNodeCollection receiver, Model<?> model, Object state, PoseStack poseStack, RenderType renderType, int light, int overlay, int tintedColor, @Nullable TextureAtlasSprite sprite, int outlineColor, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay);
}
