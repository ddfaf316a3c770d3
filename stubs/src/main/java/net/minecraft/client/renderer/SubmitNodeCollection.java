// Stand-in for Minecraft's SubmitNodeCollection.
package net.minecraft.client.renderer;

public class SubmitNodeCollection implements SubmitNodeCollector {
}
