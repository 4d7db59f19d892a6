// Stand-in for Minecraft 1.7.10: only what the mod and host.Launch use.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Translations from assets/<domain>/lang/en_US.lang on the classpath; a key with none stays as it is. */
public class StatCollector {
    private static final Properties translations = new Properties();

    /** The game loads every domain's language file; host.Launch names the mod's. */
    public static void load(String domain) throws IOException {
        InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in != null) {
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                translations.load(reader);
            }
        }
    }

    public static String func_74838_a(String key) { return translations.getProperty(key, key); }
}
