// Stand-in for Forge (Minecraft 1.7.10): only what the mod and host.Launch use.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads and writes Forge's config text: categories in braces, entries as {@code B:name=value}. */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    /**
     * Only stores the file, whereas Forge's constructor also loads it, so here load() must be
     * called before reading values.
     */
    public Configuration(File file) { this.file = file; }

    public void load() {
        if (!file.exists()) return;
        try {
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) category = category(line.substring(0, line.length() - 1).trim());
                else if (line.equals("}")) category = null;
                else if (category != null && line.indexOf(':') == 1 && line.contains("=")) {
                    category.put(line.substring(2, line.indexOf('=')), new Property(line.substring(line.indexOf('=') + 1)));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue) { return get(category, key, defaultValue, null); }

    /**
     * The comment argument is ignored, whereas Forge keeps it on the property and save writes it
     * above the entry.
     */
    public Property get(String category, String key, boolean defaultValue, String comment) {
        Map<String, Property> c = category(category);
        if (!c.containsKey(key)) c.put(key, new Property(Boolean.toString(defaultValue)));
        return c.get(key);
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            out.append('\n').append(c.getKey()).append(" {\n");
            for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
                // Every entry is written with the B: prefix, whereas Forge writes the prefix that
                // matches each property's type.
                out.append("    B:").append(p.getKey()).append('=').append(p.getValue().getString()).append('\n');
            }
            out.append("}\n");
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, Property> category(String name) {
        if (!categories.containsKey(name)) categories.put(name, new LinkedHashMap<String, Property>());
        return categories.get(name);
    }
}
