/*
 * Stand-in for the app's backend server (not the real one): a small working replacement that runs
 * on this machine with the JDK's HTTP server. It serves the routes of the app's Route/* interfaces
 * under /api/, answers in the app's envelope {code, msg, data} (200 is success), knows each user
 * by the "token" header, keeps its state in memory and seeds it from the files in stubs/server/seed.
 * Each area of the app adds its routes in its own *Routes class.
 */
package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {

    /** Code the app treats as a lost session (UserUtils.checkUser). */
    public static final int LOST_SESSION = -99;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One request: its parameters (query, form or multipart text), files and the user of its token. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JSONObject user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> tables = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> ids = new ConcurrentHashMap<>();
    /** Routes that answer with an HTTP error (500) until the next reset, as a failing server does. */
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    /** Where the seed files are: stubs/server/seed of the project. */
    public static Path seedDir = Path.of("stubs", "server", "seed");

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.http.start();
        return backend;
    }

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        SettingsRoutes.register(this);
        AddressRoutes.register(this);
        CheckoutRoutes.register(this);
        ShopRoutes.register(this);
        StaffRoutes.register(this);
        SetupRoutes.register(this);
        ChatRoutes.register(this);
    }

    /** Forgets every change: the tables are seeded again when next asked for. */
    public void reset() {
        tables.clear();
        files.clear();
        ids.clear();
        down.clear();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's C.baseUrl is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A table of the state, seeded from seed/NAME.json when first asked for. */
    public JSONArray table(String name) {
        return tables.computeIfAbsent(name, n -> {
            Path file = seedDir.resolve(n + ".json");
            try {
                return Files.exists(file) ? JSON.parseArray(Files.readString(file)) : new JSONArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The row of a table whose field equals the value, or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** A new id for a table, above every id it holds. */
    public synchronized int nextId(String table) {
        int max = ids.getOrDefault(table, 0);
        for (Object o : table(table)) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        ids.put(table, max + 1);
        return max + 1;
    }

    /** Stores a file and gives the URL it is served at. */
    public String putFile(String name, byte[] data) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        files.put(key, data);
        return fileUrl(key);
    }

    public String fileUrl(String key) {
        return "http://127.0.0.1:" + port() + "/files/" + key;
    }

    public byte[] file(String key) {
        return files.get(key);
    }

    public static Map<String, Object> ok(Object data) {
        return reply(200, "ok", data);
    }

    public static Map<String, Object> ok(Object data, String msg) {
        return reply(200, msg, data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return reply(code, msg, null);
    }

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    /** The user of the request's token, or null when the token is unknown. */
    private JSONObject userOf(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] data = files.get(path.substring("/files/".length()));
                if (data == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", data);
                }
                return;
            }
            String name = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Req req = new Req(exchange.getRequestMethod(), name);
            exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            }
            req.user = userOf(req.headers.get("token"));
            if (down.contains(name)) {
                send(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(name);
            Object out = handler == null ? fail(404, "no route " + name) : handler.handle(req);
            if (out instanceof String) { // a route that answers with a page
                send(exchange, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String field = between(headers, "name=\"", "\"");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                req.files.put(field, data);
                req.params.put(field + ".filename", between(headers, "filename=\"", "\""));
            } else {
                req.params.put(field, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String from, String to) {
        int start = text.indexOf(from);
        if (start < 0) {
            return "";
        }
        start += from.length();
        int end = text.indexOf(to, start);
        return end < 0 ? text.substring(start) : text.substring(start, end);
    }

    /** Runs the stand-in on its own: java ... com.soltetro.juhe.server.Backend [port] */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + backend.baseUrl());
    }
}
