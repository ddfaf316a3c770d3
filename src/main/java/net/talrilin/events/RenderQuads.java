/*
 * Defines two Fabric events for rendering an item layer's quads, Normal.Callback and Normal.Post,
 * with the same eleven arguments: layer state, submit collector, pose stack, display context,
 * light, overlay, outline colors, tint layers, baked quads, render type and foil type. Each event
 * keeps its own listener list and invoker, so registering on one never affects the other. Both
 * invokers apply one rule: call listeners in array order, return the first non-PASS result, and
 * return PASS when the list is empty or every listener passes. The same tintLayers array and
 * bakedQuads list objects reach each listener in turn.
 */
package net.talrilin.events;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemDisplayContext;

public interface RenderQuads {
    interface Normal {
        /**
         * A non-PASS result here ends only this event's loop and does not stop Post listeners from
         * being called.
         */
        interface Callback {
            Event<Callback> EVENT = EventFactory.createArrayBacked(Callback.class, (listeners) -> {
                return new Callback() {
                    @Override
                    public InteractionResult renderItem(final ItemStackRenderState.LayerRenderState receiver,
                                                        final SubmitNodeCollector collector, final PoseStack matrixStack, final ItemDisplayContext itemDisplayContext, final int light, final int overlay,
                                                        final int outlineColors, final int[] tintLayers, final List<BakedQuad> bakedQuads,
                                                        final RenderType renderLayer, final ItemStackRenderState.FoilType glintType) {
                        // The array's order decides which listener can pre-empt the others.
                        for (final Callback listener: listeners) {
                            final InteractionResult result = listener.renderItem(receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType);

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
            InteractionResult renderItem(ItemStackRenderState.LayerRenderState receiver, SubmitNodeCollector collector, PoseStack matrixStack, ItemDisplayContext itemDisplayContext, int light, int overlay, int outlineColors, int[] tintLayers, List<BakedQuad> bakedQuads, RenderType renderLayer, ItemStackRenderState.FoilType glintType);
        }

        /**
         * Same combine rule as Callback, applied to its own listener list.
         */
        interface Post {
            Event<Post> EVENT = EventFactory.createArrayBacked(Post.class, (listeners) -> {
                return new Post() {
                    @Override
                    public InteractionResult renderItem(final ItemStackRenderState.LayerRenderState receiver,
                                                        final SubmitNodeCollector collector, final PoseStack matrixStack, final ItemDisplayContext itemDisplayContext, final int light, final int overlay,
                                                        final int outlineColors, final int[] tintLayers, final List<BakedQuad> bakedQuads,
                                                        final RenderType renderLayer, final ItemStackRenderState.FoilType glintType) {
                        for (final Post listener: listeners) {
                            final InteractionResult result = listener.renderItem(receiver, collector, matrixStack, itemDisplayContext, light, overlay, outlineColors, tintLayers, bakedQuads, renderLayer, glintType);

                            // With three listeners where the second returns a non-PASS value, the
                            // third never runs and that value is returned.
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
            InteractionResult renderItem(ItemStackRenderState.LayerRenderState receiver, SubmitNodeCollector collector, PoseStack matrixStack, ItemDisplayContext itemDisplayContext, int light, int overlay, int outlineColors, int[] tintLayers, List<BakedQuad> bakedQuads, RenderType renderLayer, ItemStackRenderState.FoilType glintType);
        }
    }
}
