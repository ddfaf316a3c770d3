// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

public class Model<S> {
}
