/*
 * Downloads player skin and cloak PNGs over HTTP on a background thread, each call returning a
 * future that yields the decoded image or null. A non-200 answer adds the username to the shared
 * texture map's noSkins or noCloaks list, while an IOException is logged and also yields null.
 */
package ru.talvatia.extramobfarm.side.client.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import ru.talvatia.extramobfarm.ExtraMobFarm;
import ru.talvatia.extramobfarm.common.proxy.Proxy;

public class SkinUtil {

    /**
     * The %s takes the username as given, so "Steve" requests /skins/Steve.png.
     */
    private static final String SKIN_URL = "http://textures.example/skins/%s.png";
    private static final String CLOAK_URL = "http://textures.example/cloaks/%s.png";

    public static CompletableFuture<BufferedImage> initSkinImage(String username) {
        // supplyAsync without an executor runs this on the common ForkJoinPool.
        return CompletableFuture.supplyAsync(() -> {
            BufferedImage image = null;

            try {
                URL url = new URL(String.format(SKIN_URL, username));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                final int responseCode = connection.getResponseCode();

                if (responseCode == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        // ImageIO.read returns null when no reader can decode the data, so a 200
                        // can still give null without recording the name.
                        image = ImageIO.read(in);
                    }
                } else {
                    // Every non-200 call appends again, so repeated failures leave duplicate
                    // entries.
                    Proxy.textureMap.noSkins.add(username);
                }
                connection.disconnect();

            } catch (IOException e) {
                ExtraMobFarm.getLogger().error(e);
            }

            return image;
        });
    }

    /**
     * Same steps as initSkinImage, using the cloak URL and the noCloaks list.
     */
    public static CompletableFuture<BufferedImage> initCloakImage(String username) {
        return CompletableFuture.supplyAsync(() -> {
            BufferedImage image = null;

            try {
                URL url = new URL(String.format(CLOAK_URL, username));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                final int responseCode = connection.getResponseCode();

                if (responseCode == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        image = ImageIO.read(in);
                    }
                } else {
                    Proxy.textureMap.noCloaks.add(username);
                }
                connection.disconnect();

            } catch (IOException e) {
                ExtraMobFarm.getLogger().error(e);
            }

            return image;
        });
    }

}
