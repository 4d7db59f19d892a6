// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.network;

public abstract class Packet {}
