// Stand-in for Forge (Minecraft 1.7.10): only what the mod and host.Launch use.
package net.minecraftforge.common.config;

public class Property {
    private String value;

    public Property(String value) { this.value = value; }

    public boolean getBoolean(boolean _default) {
        return "true".equals(value) || "false".equals(value) ? Boolean.parseBoolean(value) : _default;
    }

    public void set(boolean value) { this.value = Boolean.toString(value); }

    public String getString() { return value; }
}
