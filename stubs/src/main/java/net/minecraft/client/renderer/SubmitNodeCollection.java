// Stand-in for Minecraft's SubmitNodeCollection: records what reaches it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.item.ItemDisplayContext;

public class SubmitNodeCollection implements SubmitNodeCollector {
    public final List<String> submitted = new ArrayList<>();

    public <S> void submitModel(final Model<S> model, final S state, final PoseStack poseStack, final RenderType renderType, final int light, final int overlay, final int tintedColor, final TextureAtlasSprite sprite, final int outlineColor, final ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        this.submitted.add(renderType.toString());
    }

    @Override
    public void submitItem(final PoseStack poseStack, final ItemDisplayContext displayContext, final int light, final int overlay, final int outlineColor, final int[] tintLayers, final List<BakedQuad> quads, final RenderType renderType, final ItemStackRenderState.FoilType foilType) {
        this.submitted.add(renderType + " " + Arrays.toString(tintLayers) + " " + quads);
    }
}
