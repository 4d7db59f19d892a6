// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message) { super(message); }
}
