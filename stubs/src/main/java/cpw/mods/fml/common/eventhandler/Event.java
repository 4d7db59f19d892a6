// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common.eventhandler;

public class Event {}
