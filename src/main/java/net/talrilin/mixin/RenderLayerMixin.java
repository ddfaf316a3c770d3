/*
 * Mixes into RenderType to expose its private final RenderSetup field through RenderLayerAccessor,
 * so a RenderType cast to that interface can return it.
 */
package net.talrilin.mixin;

import net.talrilin.mixin_accessors.RenderLayerAccessor;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(RenderType.class)
public class RenderLayerMixin implements RenderLayerAccessor {
    @Shadow @Final private RenderSetup state;

    @Override
    public RenderSetup talriLin$getRenderSetup() {
        return this.state;
    }
}
