// Stand-in for the app's news backend, which cannot be had: a small HTTP server on this machine
// that answers every URL util.ServerRequestHandler builds. Each answer is computed from the
// request and the data files in stubs/news-server/data; the images it names are solid
// placeholder PNGs that it draws itself. Tests and the start command run it in-process.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class NewsServer {

    /** One endpoint: computes the JSON answer of a request. */
    public interface Endpoint {
        JsonElement answer(Request request);
    }

    /** A request's decoded query parameters, and the server's own base URL for the links it names. */
    public static final class Request {
        public final Map<String, String> params;
        public final String baseUrl;

        Request(Map<String, String> params, String baseUrl) {
            this.params = params;
            this.baseUrl = baseUrl;
        }

        /** The parameter's value, or "" when the request does not carry it. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The URL of a placeholder image; the name picks its colour. */
        public String image(String name) {
            return baseUrl + "images/" + name + ".png";
        }
    }

    private static final Map<String, NewsServer> RUNNING = new HashMap<>();

    public final NewsData data = new NewsData();
    public final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;

    private NewsServer(String host, int port) throws IOException {
        StartEndpoints.register(this);
        HomeEndpoints.register(this);
        ListingEndpoints.register(this);
        ReaderEndpoints.register(this);
        MovieEndpoints.register(this);
        PhotoEndpoints.register(this);
        SportsEndpoints.register(this);
        SettingsEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "news-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts the server on this host name and port, or returns the one this JVM already runs there. */
    public static synchronized NewsServer start(String host, int port) throws IOException {
        NewsServer server = RUNNING.get(host + ":" + port);
        if (server == null) {
            server = new NewsServer(host, port);
            RUNNING.put(host + ":" + port, server);
        }
        return server;
    }

    /** Registers the endpoint that answers the path (the part of the URL after the base). */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint that answers the path, or null (a test may route a failing one, then put it back). */
    public Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", placeholderPng(path.substring("images/".length())));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            if (!validKey(params.get("key"))) {
                send(exchange, 403, "text/plain", "bad request key".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = gson.toJson(endpoint.answer(new Request(params, baseUrl)));
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * The app signs each request with util.EncryptionKey: Base64 of AES/CBC (key = SHA-256 of the
     * shared seed, zero IV) over "SampleNews_SN_" and the Unix time in seconds.
     */
    static boolean validKey(String key) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest("YOUR_16_CHAR_SEED".getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
            String plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(key)), StandardCharsets.UTF_8);
            return plain.matches("SampleNews_SN_\\d+");
        } catch (Exception e) {
            return false;
        }
    }

    /** A small solid PNG whose colour follows the image's name. */
    static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
