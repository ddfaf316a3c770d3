/*
 * Accessor that the RenderType mixin implements, returning its RenderSetup.
 */
package net.talrilin.mixin_accessors;

import net.minecraft.client.renderer.rendertype.RenderSetup;

public interface RenderLayerAccessor {
    RenderSetup talriLin$getRenderSetup();
}
