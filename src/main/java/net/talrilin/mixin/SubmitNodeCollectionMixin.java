package net.talrilin.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.talrilin.events.RenderModelGlintCallback;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollection;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.InteractionResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Invokes RenderModelGlintCallback for each glint model submitted; a non-PASS result cancels it.
 */
@Mixin(SubmitNodeCollection.class)
public class SubmitNodeCollectionMixin {
    @Inject(method = "submitModel", at = @At("HEAD"), cancellable = true)
    private void talriLin$onSubmitModel(final Model<?> model, final Object state, final PoseStack poseStack, final RenderType renderType, final int light, final int overlay, final int tintedColor, final TextureAtlasSprite sprite, final int outlineColor, final ModelFeatureRenderer.CrumblingOverlay crumblingOverlay, final CallbackInfo ci) {
        if ((renderType == RenderTypes.entityGlint() || renderType == RenderTypes.armorEntityGlint())
                && RenderModelGlintCallback.EVENT.invoker().onSubmit((SubmitNodeCollection) (Object) this, model, state, poseStack, renderType, light, overlay, tintedColor, sprite, outlineColor, crumblingOverlay) != InteractionResult.PASS) {
            ci.cancel();
        }
    }
}
