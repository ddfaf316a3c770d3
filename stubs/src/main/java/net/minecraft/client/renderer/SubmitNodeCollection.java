// Stand-in for Minecraft's SubmitNodeCollection; it records what reaches it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class SubmitNodeCollection implements SubmitNodeCollector {
    public final List<RenderType> submitted = new ArrayList<>();

    public <S> void submitModel(final Model<S> model, final S state, final PoseStack poseStack, final RenderType renderType, final int light, final int overlay, final int tintedColor, final TextureAtlasSprite sprite, final int outlineColor, final ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        this.submitted.add(renderType);
    }
}
