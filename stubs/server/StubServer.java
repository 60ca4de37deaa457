// Stand-in for the app's server, which can't be had here: a small JDK-only HTTP server answering
// from the data file beside it (videos.tsv). The app reaches it through the JVM's HTTP proxy
// setting (http.proxyHost/http.proxyPort), so the host names in the code stay as they are.
//   /api/categories  the categories of the data file
//   /api/videos      videos filtered by cat_id and subcat_id, sorted by id (order asc or desc),
//                    paged by count and 1-based page; "success":"0" when nothing matches
//   /api/posts       every video as a post (category path and video file name)
//   /new_video_status/images/video/<name>  the sample video, for a name in the data file
//   other paths      the placeholder thumbnail
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final String[] COLUMNS = {"id", "cat_id", "video_category", "subcat_id",
            "video_subcategory", "video_title", "video", "image", "view", "download"};
    public static final String VIDEO_PATH = "/new_video_status/images/video/";

    public final List<Map<String, String>> videos = new ArrayList<>();
    public final byte[] videoBytes;
    public final byte[] thumbnailBytes;

    public StubServer(Path folder) throws IOException {
        for (String line : Files.readAllLines(folder.resolve("videos.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t");
            Map<String, String> video = new LinkedHashMap<>();
            for (int i = 0; i < COLUMNS.length; i++) {
                video.put(COLUMNS[i], cells[i]);
            }
            videos.add(video);
        }
        videoBytes = Files.readAllBytes(folder.resolve("sample.mp4"));
        thumbnailBytes = Files.readAllBytes(folder.resolve("thumbnail.png"));
    }

    /** Starts on loopback at port (0: any free port) and returns the server. */
    public static HttpServer start(int port) throws IOException {
        StubServer data = new StubServer(Paths.get("stubs", "server"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", data::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server on 127.0.0.1:" + server.getAddress().getPort());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.endsWith("/api/categories")) {
            send(exchange, 200, "application/json", categories().getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/api/videos")) {
            send(exchange, 200, "application/json", videos(query).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/api/posts")) {
            send(exchange, 200, "application/json", posts().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith(VIDEO_PATH)) {
            String name = path.substring(VIDEO_PATH.length());
            boolean known = videos.stream().anyMatch(v -> v.get("video").equals(name));
            send(exchange, known ? 200 : 404, "video/mp4", known ? videoBytes : new byte[0]);
        } else {
            send(exchange, 200, "image/png", thumbnailBytes);
        }
    }

    public String categories() {
        Map<String, String> names = new LinkedHashMap<>();
        for (Map<String, String> video : videos) {
            names.putIfAbsent(video.get("cat_id"), video.get("video_category"));
        }
        List<String> items = new ArrayList<>();
        names.forEach((id, name) -> items.add("{\"id\":" + quote(id) + ",\"category\":" + quote(name) + "}"));
        return "{\"success\":\"1\",\"category\":[" + String.join(",", items) + "]}";
    }

    public String videos(Map<String, String> query) {
        String category = query.getOrDefault("cat_id", "");
        String subCategory = query.getOrDefault("subcat_id", "");
        List<Map<String, String>> matching = new ArrayList<>();
        for (Map<String, String> video : videos) {
            if ((category.isEmpty() || category.equals(video.get("cat_id")))
                    && (subCategory.isEmpty() || subCategory.equals(video.get("subcat_id")))) {
                matching.add(video);
            }
        }
        Comparator<Map<String, String>> byId = Comparator.comparingInt(v -> Integer.parseInt(v.get("id")));
        matching.sort("asc".equalsIgnoreCase(query.get("order")) ? byId : byId.reversed());
        int count = parseInt(query.get("count"), 10);
        int page = parseInt(query.get("page"), 1);
        int from = Math.max(0, (page - 1) * count);
        List<String> items = new ArrayList<>();
        for (int i = from; i < Math.min(matching.size(), from + count); i++) {
            List<String> fields = new ArrayList<>();
            matching.get(i).forEach((key, value) -> fields.add(quote(key) + ":" + quote(value)));
            items.add("{" + String.join(",", fields) + "}");
        }
        return "{\"success\":" + quote(items.isEmpty() ? "0" : "1") + ",\"video\":[" + String.join(",", items) + "]}";
    }

    public String posts() {
        List<String> items = new ArrayList<>();
        for (Map<String, String> video : videos) {
            items.add("{\"category\":" + quote("/" + video.get("video_category"))
                    + ",\"Video_Link\":" + quote(video.get("video")) + "}");
        }
        return "{\"success\":\"1\",\"posts\":[" + String.join(",", items) + "]}";
    }

    public static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
