// Stand-in for Minecraft's RenderTypes: the glint render types.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    private static final RenderType ENTITY_GLINT = new RenderType("entity_glint", new RenderSetup("glint"));
    private static final RenderType ARMOR_ENTITY_GLINT = new RenderType("armor_entity_glint", new RenderSetup("glint"));

    public static RenderType entityGlint() {
        return ENTITY_GLINT;
    }

    public static RenderType armorEntityGlint() {
        return ARMOR_ENTITY_GLINT;
    }
}
