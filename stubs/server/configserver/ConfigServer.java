// Stand-in for the configuration web app (a server that can't be had here): serves the JSON file it
// is given, at RequestAPI's path, on this machine's loopback.
package configserver;

import com.belviria.flixseries7.Retrofit.RequestAPI;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import retrofit2.http.GET;

public class ConfigServer {

    public static HttpServer start(Path config) throws IOException, NoSuchMethodException {
        String path = RequestAPI.class.getMethod("getAdsData").getAnnotation(GET.class).value();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(path, exchange -> {
            byte[] body = Files.readAllBytes(config);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The base address that APIClient2.changeApiBaseUrl takes. */
    public static String url(HttpServer server) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }
}
