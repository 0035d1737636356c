// Stand-in for the app's web API server, which can't be had here. It answers the category and
// video calls of webapi.ApiInterface from categories.tsv and videos.tsv in its data folder, and
// serves that folder's files (icons, thumbnails, videos, snakevideo/api.json) as they are.
// Run: java stubs/server/stubserver/ApiServer.java PORT stubs/server/data
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("stand-in web API on http://localhost:" + args[0] + "/");
    }

    /** Starts the server on localhost; port 0 takes a free one (server.getAddress().getPort()). */
    public static HttpServer start(int port, Path data) throws IOException {
        Path root = data.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange, Path root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/categories") || path.equals("/videos")) {
            boolean videos = path.equals("/videos");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (!query.containsKey("key") || !query.containsKey("package") || (videos && !query.containsKey("category_id"))) {
                send(exchange, 400, "{\"status\":\"error\",\"message\":\"missing parameter\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            List<String> items = new ArrayList<>();
            for (String line : Files.readAllLines(root.resolve(videos ? "videos.tsv" : "categories.tsv"))) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                if (!videos) {
                    items.add("{\"id\":" + Integer.parseInt(f[0]) + ",\"icon\":" + json(base + f[1]) + "}");
                } else if (f[0].equals(query.get("category_id"))) {
                    items.add("{\"name\":" + json(f[1]) + ",\"video\":" + json(base + f[2]) + ",\"thumb\":" + json(base + f[3]) + "}");
                }
            }
            String body = "{\"status\":\"success\",\"totalPages\":1,\"currentPage\":1,\"data\":[" + String.join(",", items) + "]}";
            send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(path.substring(1)).normalize();
        if (file.startsWith(root) && Files.isRegularFile(file)) {
            send(exchange, 200, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "{\"status\":\"error\",\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        String type = URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", status != 200 || type == null ? "application/json" : type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
