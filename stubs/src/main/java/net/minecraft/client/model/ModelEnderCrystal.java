// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use. It draws nothing.
package net.minecraft.client.model;

public class ModelEnderCrystal extends ModelBase {
    public ModelEnderCrystal(float height, boolean showBase) {}
}
