// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.inventory;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
