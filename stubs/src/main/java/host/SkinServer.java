// Stand-in for the skin server that SkinUtil asks: serves skins/<name>.png and cloaks/<name>.png from a folder. Not part of the mod.
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * {@code SkinServer <port> <folder>}. Point the client at it with {@code -Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>}: SkinUtil's requests then reach it as a proxy, and it answers them by their path.
 */
public final class SkinServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving skins and cloaks from " + args[1] + " on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path);
            boolean found = path.matches("/(skins|cloaks)/[^/]+\\.png") && file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
