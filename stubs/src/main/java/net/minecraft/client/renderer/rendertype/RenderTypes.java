// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    private static final RenderType ENTITY_GLINT = new RenderType("entity_glint", null);
    private static final RenderType ARMOR_ENTITY_GLINT = new RenderType("armor_entity_glint", null);

    public static RenderType entityGlint() {
        return ENTITY_GLINT;
    }

    public static RenderType armorEntityGlint() {
        return ARMOR_ENTITY_GLINT;
    }
}
