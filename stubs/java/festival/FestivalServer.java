/*
 * Stand-in for the festival's web server, http://www.festival.example/, which can't be had here.
 * It serves the files under stubs/www (app/gallery.json, app/sponsers.json, the images they link
 * and the committee photos), with 404 for a missing file. start() also points the JVM's http
 * proxy at it, so the app's own URLs reach it unchanged.
 */
package festival;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FestivalServer {

    /** Serves root on a free loopback port and sends the JVM's http requests to it. */
    public static HttpServer start(File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getPath() is decoded, so "Zenith%20team" names the folder "Zenith team"
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile()
                    && file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        pointProxyAt(server.getAddress().getPort());
        return server;
    }

    /** The setting that sends http://www.festival.example/... to a server on this machine. */
    public static void pointProxyAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }
}
