// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer.rendertype;

public class RenderType {
    private final String name;
    private final RenderSetup state;

    public RenderType(final String name, final RenderSetup state) {
        this.name = name;
        this.state = state;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
