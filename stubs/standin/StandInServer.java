/*
 * Stand-in for the servers the app talks to (the SDK's hub and log APIs, the channel SDK's game
 * API, ...): one plain HTTP server on loopback. Each API area registers its paths in a file of its
 * own beside this one; every answer is built from the request. What it received is kept, in order.
 * The app finds it through the setting local_server_url (src/main/res/values/settings.xml).
 * Images it hands out on itself (/bg/..., /img/...) are all one placeholder, placeholder.png beside this file.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final int PORT = Integer.getInteger("standin.port", 18480);

    /** One request as received: method, path (query left out), query and body. */
    public static final class Request {
        private static final Pattern FIELD = Pattern.compile("\"([^\"]+)\"\\s*:\\s*(?:\"([^\"]*)\"|([^\",}\\s]*))");
        public final String method, path, query, body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path, String query, String body) {
            this.method = method; this.path = path; this.query = query; this.body = body;
        }

        /** Form fields of the body (or the query): a=1&b=2. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            String src = body != null && !body.isEmpty() && !body.startsWith("{") ? body : query;
            if (src == null) return m;
            for (String pair : src.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }

        /** Top-level fields of a flat JSON object body: strings, and numbers or words as their text. */
        public Map<String, String> json() {
            Map<String, String> m = new LinkedHashMap<>();
            Matcher f = FIELD.matcher(body == null ? "" : body);
            while (f.find()) m.put(f.group(1), f.group(2) != null ? f.group(2) : f.group(3));
            return m;
        }
    }

    /** Answers one request with a JSON text, or null when the path isn't its own. */
    public interface Route {
        String answer(Request request);
    }

    private static final Pattern IMAGE = Pattern.compile("/(bg|img)/[^/]+\\.png");
    public static final List<Request> received = new CopyOnWriteArrayList<>();
    private static final List<Route> routes = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static void addRoute(Route route) {
        routes.add(route);
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        // another test run on this machine may hold the port: wait for it (up to five minutes)
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (java.net.BindException e) {
                if (tries == 300) throw e;
                try { Thread.sleep(1000); } catch (InterruptedException i) { throw e; }
            }
        }
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), body);
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, String.join(",", v)));
        received.add(request);
        String answer = null;
        for (Route route : routes) {
            answer = route.answer(request);
            if (answer != null) break;
        }
        boolean image = answer == null && IMAGE.matcher(request.path).matches();
        byte[] out = image ? java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/standin/placeholder.png"))
                : (answer == null ? "{\"code\":404,\"msg\":\"no such path\"}" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", image ? "image/png" : answer != null && answer.startsWith("<") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(answer == null && !image ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
