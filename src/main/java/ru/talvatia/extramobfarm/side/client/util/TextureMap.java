package ru.talvatia.extramobfarm.side.client.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.DynamicTexture;

/**
 * Holds texture caches keyed by username, plus the names whose download answered with a non-200
 * code. All are synchronized: the network thread, the download threads and the game thread use
 * them.
 */
public class TextureMap {

    public Map<String, DynamicTexture> skinMap;
    public Map<String, DynamicTexture> cloakMap;
    /**
     * These are lists, so a name that fails twice is added twice.
     */
    public List<String> noSkins;
    public List<String> noCloaks;

    public TextureMap() {
        this.skinMap = Collections.synchronizedMap(new HashMap<String, DynamicTexture>());
        this.cloakMap = Collections.synchronizedMap(new HashMap<String, DynamicTexture>());
        this.noSkins = Collections.synchronizedList(new ArrayList<String>());
        this.noCloaks = Collections.synchronizedList(new ArrayList<String>());
    }
}
