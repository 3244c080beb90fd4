/*
 * Stand-in for the app's server, which can't be had: a small working replacement on the JDK's
 * HttpServer, bound to 127.0.0.1. It keeps its state in memory, seeded from seed.json, and
 * computes every answer from that state and the request (map/backend-api.md is the contract).
 */
package doll.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class DollServer {
    /** One REST call: the request's fields and the caller's account (null when none is sent). */
    public interface Route {
        Object answer(JsonObject body, Account caller);
    }

    /** One command of the dispatcher: its param, the caller, and the request's token. */
    public interface Command {
        Object answer(JsonObject param, Account caller, String token);
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    final Chat chat;
    public final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();

    private DollServer(State state) throws IOException {
        this.state = state;
        chat = new Chat(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/img/", this::picture);
        http.createContext("/socket.io/", chat::relay);
        http.createContext("/", this::upload);
        http.setExecutor(Executors.newCachedThreadPool());
        state.base = url();
        Accounts.register(this);
        Lobby.register(this);
        Game.register(this);
        Wallet.register(this);
        Box.register(this);
        Profile.register(this);
        http.start();
    }

    /** Starts the server on a free port of 127.0.0.1, seeded from seed.json. */
    public static DollServer start() throws IOException {
        try (InputStreamReader seed = new InputStreamReader(
                DollServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new DollServer(GSON.fromJson(seed, State.class));
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        chat.stop();
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    void route(String name, Route route) {
        routes.put(name, route);
    }

    void command(String method, Command command) {
        commands.put(method, command);
    }

    /** The E1 envelope: code "0" with the result, or another code with a message. */
    static Map<String, Object> ok(Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "0");
        reply.put("msg", "");
        reply.put("result", result);
        return reply;
    }

    static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "1");
        reply.put("msg", msg);
        reply.put("result", null);
        return reply;
    }

    /** The command envelope {success, msg:{code,msg}, data}. */
    static Map<String, Object> reply(boolean success, String msg, Object data) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", success ? 0 : 1);
        status.put("msg", msg);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("msg", status);
        reply.put("data", data);
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        merge(body, exchange.getRequestURI().getRawQuery());
        String accountId = exchange.getRequestHeaders().getFirst("accountId");
        if (accountId == null && body.has("accountId")) accountId = body.get("accountId").getAsString();
        Object answer;
        synchronized (state) {
            Account caller = state.account(accountId);
            if ("command".equals(name)) {
                JsonObject param = body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : new JsonObject();
                String token = body.has("token") ? body.get("token").getAsString() : null;
                Command command = commands.get(body.has("method") ? body.get("method").getAsString() : "");
                answer = command == null ? reply(false, "unknown method", null) : command.answer(param, caller, token);
            } else {
                Route route = routes.get(name);
                answer = route == null ? fail("unknown path " + name) : route.answer(body, caller);
            }
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The OSS stand-in: a PUT of /<bucket>/<key> signed with the STS credentials this server
     * handed out is kept, and a GET of it answers the file.
     */
    private void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 404;
        synchronized (state) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                // Unlike OSS, which recomputes the signature after the key id from the request and
                // rejects a mismatch, this stub checks only the key id prefix and the security
                // token, so any signature text passes.
                boolean signed = authorization != null && authorization.startsWith("OSS " + state.ossKeyId + ":")
                        && state.ossToken.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"));
                status = signed ? 200 : 403;
                if (signed) state.uploads.put(path, body);
                body = new byte[0];
            } else if (state.uploads.containsKey(path)) {
                status = 200;
                body = state.uploads.get(path);
            }
        }
        // For a plain upload, OSS gives the content's MD5 in hex as the ETag; this stub gives a
        // hex of Java's array hash code instead, so the two values differ for the same bytes.
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", String.valueOf(System.nanoTime()));
        // A missing key here answers 404 with no body, unlike OSS, which sends an XML error
        // document with the status.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Every picture the server names is a plain square, its colour taken from its name. */
    private void picture(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(exchange.getRequestURI().getPath().hashCode() | 0x404040));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** A JSON object, or form fields, whatever the content type says. */
    private static JsonObject parse(String text) {
        String trimmed = text.trim();
        if (trimmed.startsWith("{")) {
            JsonElement json = JsonParser.parseString(trimmed);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
        JsonObject form = new JsonObject();
        merge(form, trimmed);
        return form;
    }

    private static void merge(JsonObject into, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
