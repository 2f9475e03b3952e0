// The stand-in backend server (the real one can't be had): one small program on the JDK's
// HTTP server that answers the app's URLs over an in-memory store loaded from
// stubs/server/seed.json. Every host the app names is the same backend; requests arrive here
// by path (the app's RequestManager sends them to the "server.url" setting).
// Run alone: java stubserver.StubServer [port] [seed.json]  (port 8111 by default).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {

    /** Answers one request; throws {@link Failure} to answer an error. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An error reply: statuscode 0 (or the given code) with the message. */
    public static class Failure extends Exception {
        final int code;

        public Failure(String message) {
            this(0, message);
        }

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A raw reply body, sent as it is. */
    public static class Raw {
        final byte[] body;
        final String contentType;

        public Raw(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final File seedFile;
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public JsonObject store;

    public StubServer(int port, File seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        route("/files/", this::file);
        EntranceApi.register(this);
        CommonApi.register(this);
        CallApi.register(this);
        ResidentsApi.register(this);
        CaseFolderApi.register(this);
        FollowupApi.register(this);
        PackageBillApi.register(this);
        TeamApi.register(this);
        MyApi.register(this);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubServer start(int port, File seed) throws IOException {
        StubServer server = new StubServer(port, seed);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8111;
        File seed = args.length > 1 ? new File(args[1]) : defaultSeed();
        StubServer server = start(port, seed);
        System.out.println("stand-in server on " + server.url());
    }

    private static File defaultSeed() {
        File f = new File("stubs/server/seed.json");
        return f.exists() ? f : new File(System.getProperty("user.dir"), "../stubs/server/seed.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Loads the seed again: every test begins from the same data. */
    public synchronized void reset() throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        files.clear();
        log.clear();
    }

    /** A path that begins with "/files/" or equals the given path goes to the handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- helpers for the endpoint classes ----

    public JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first row of the table whose key has the value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value != null && value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    /** A new key, unique in this store. */
    public synchronized String newId(String prefix) {
        int next = store.has("nextId") ? store.get("nextId").getAsInt() : 1000;
        store.addProperty("nextId", next + 1);
        return prefix + next;
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The success reply with the given result. */
    public static JsonObject ok(Object result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statuscode", 1);
        reply.addProperty("message", "成功");
        reply.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return reply;
    }

    /** One page of rows, by the request's pageNum and numPerPage, in the paged reply shape. */
    public static JsonObject page(JsonArray rows, Request request, int defaultSize) {
        int size = request.intParam("numPerPage", defaultSize);
        int num = Math.max(1, request.intParam("pageNum", 1));
        JsonArray part = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            part.add(rows.get(i));
        }
        JsonObject reply = ok(part);
        reply.addProperty("currentPage", num);
        reply.addProperty("totalRows", rows.size());
        reply.addProperty("totalPageCount", (rows.size() + size - 1) / size);
        return reply;
    }

    /** Stores uploaded bytes and answers the address they are served from. */
    public synchronized String saveFile(String name, byte[] data) {
        String stored = newId("f") + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, data);
        return url() + "/files/" + stored;
    }

    private Object file(Request request) throws Failure {
        byte[] data = files.get(request.path.substring("/files/".length()));
        if (data == null) {
            File f = new File(seedFile.getParentFile(), request.path.substring(1));
            try {
                data = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            } catch (IOException e) {
                data = null;
            }
        }
        if (data == null) {
            throw new Failure(404, "no such file");
        }
        return new Raw(data, "application/octet-stream");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
        log.add(path);
        Handler handler = routes.get(path.startsWith("/files/") ? "/files/" : path);
        byte[] body;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        if (handler == null) {
            status = 404;
            body = ("{\"statuscode\":404,\"message\":\"no such endpoint: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        } else {
            Object reply;
            try {
                synchronized (this) {
                    reply = handler.handle(request);
                }
            } catch (Failure f) {
                if (f.code == 404) {
                    status = 404;
                }
                JsonObject error = new JsonObject();
                error.addProperty("statuscode", f.code);
                error.addProperty("message", f.getMessage());
                reply = error;
            } catch (Exception e) {
                e.printStackTrace();
                JsonObject error = new JsonObject();
                error.addProperty("statuscode", 500);
                error.addProperty("message", String.valueOf(e));
                reply = error;
            }
            if (reply instanceof Raw) {
                body = ((Raw) reply).body;
                type = ((Raw) reply).contentType;
            } else {
                body = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** A request: its path and its form (or multipart) fields, and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> uploads = new HashMap<>();
        public final Map<String, String> uploadNames = new HashMap<>();

        Request(String path, String query, String contentType, byte[] body) {
            this.path = path;
            parseForm(query);
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), body);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The parameter, or a Failure with the message when it is missing or empty. */
        public String require(String name) throws Failure {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                throw new Failure("缺少参数" + name);
            }
            return v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(String boundary, byte[] body) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    uploads.put(name, bytes);
                    uploadNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(key + "=\"");
            if (i < 0) {
                return null;
            }
            int start = i + key.length() + 2;
            return head.substring(start, head.indexOf('"', start));
        }
    }
}
