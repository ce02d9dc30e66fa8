/*
 * Stand-in for the operator's backend (stubs/server), for tests and the start runner: the JDK's HTTP
 * server on 127.0.0.1. It answers in the envelope the app reads ({"code":200,"msg":…,"data":…}),
 * keeps a record store per resource (what the app adds/saves/submits is read back by the list and
 * detail paths of the same resource), serves what only the operator makes from plain JSON files in
 * stubs/server/data, accepts any non-empty sign-in and SMS input, stores uploads and serves them back
 * by file id, answers H5 pages with a plain page, and records every request.
 * Alone: java -cp <test class path> com.zalriro.yousuxing.server.BackendServer [port]
 *
 * Adding a route: one line in ROUTES below, or a data file data/<path>.json (the data, wrapped in the
 * envelope) or data/<path>.raw.json (sent as it stands); "{base}" in a file stands for the server's URL,
 * and any other file under data/ is served as it is at its path. A route or file matches a request whose path
 * holds its path (what follows is taken as path parameters; a longer match wins).
 */
package com.zalriro.yousuxing.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** One request as the app sent it. */
    public static class Request {
        public final String method, path, query, body, contentType;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** path parameters: the segments after the matched route */
        public List<String> rest = new ArrayList<>();
        public volatile boolean answered;
        byte[] raw;

        Request(String method, String path, String query, byte[] raw, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
            this.body = this.contentType.startsWith("multipart") ? "" : new String(raw, StandardCharsets.UTF_8);
            for (String kv : this.query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        /** the JSON body as an object (empty when none) */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** a value from the JSON body or the query */
        public String field(String name) {
            JsonElement e = json().get(name);
            if (e != null && !e.isJsonNull()) return e.getAsString();
            return params.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** A route's answer: the data (wrapped in the envelope), or a {@link Reply}. */
    public interface Route {
        Object answer(Request r, BackendServer s) throws IOException;
    }

    /** An answer sent as it stands. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, "application/json;charset=utf-8",
                    (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8));
        }

        /** the envelope with a code other than 200 */
        public static Reply fail(int code, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", JsonNull.INSTANCE);
            return json(200, o);
        }
    }

    static final Gson GSON = new Gson();
    static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static void route(String path, Route r) {
        ROUTES.put(path, r);
    }

    static {
        // sign-in with password or SMS code (both RSA-encrypted by the app; any non-empty input)
        route("admin/app/user/appLogin", (r, s) -> s.signIn(r, "userName", "passWord"));
        route("admin/app/user/appCodeLogin", (r, s) -> s.signIn(r, "mobile", "captcha"));
        // SMS codes
        for (String sms : new String[]{"login", "regist", "updateMobile", "base_sms", "cpuBindSms"}) {
            route("app/sms/" + sms, (r, s) -> nonEmpty(r, "mobile") ? new JsonObject() : Reply.fail(500, "手机号不能为空"));
        }
        // registration and password reset
        route("app/user/checkMobileOnly", (r, s) -> new JsonObject());
        route("app/user/register", (r, s) -> nonEmpty(r, "mobile", "code", "pwd") ? s.store("app/user", r.json()) : Reply.fail(500, "注册信息不完整"));
        route("app/user/updatePwd", (r, s) -> nonEmpty(r, "mobile", "code", "pwd") ? new JsonObject() : Reply.fail(500, "信息不完整"));
        // the signed-in user's profile: the last sign-in, with what app/user/update/info saved
        route("app/user/detail", (r, s) -> s.user);
        route("app/user/update/info", (r, s) -> {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) s.user.add(e.getKey(), e.getValue());
            // the app reads the answer as the photo's file id (ImageResponseBean) and caches it
            JsonObject photo = new JsonObject();
            photo.add("id", s.user.get("photoAddr"));
            return photo;
        });
        // uploads: stored, answered with the file id, served back by it
        // the home roll sends {type}, the notice list {page, params: {type}}
        route("admin/announcement/roll", (r, s) -> page(r, s.where("admin/announcement/roll", "type",
                r.json().has("params") ? r.json().getAsJsonObject("params").get("type").getAsString() : r.field("type"))));
        route("admin/announcement/details", (r, s) -> s.where("admin/announcement/roll", "id", r.rest.get(0)).get(0));
        route("app/user/reset_mobile", (r, s) -> nonEmpty(r, "newMobileNo", "smsCode") ? s.set("mobileNo", r.field("newMobileNo")) : Reply.fail(500, "手机号或验证码为空"));
        route("app/user/updadeIdCard", (r, s) -> {
            if (!nonEmpty(r, "idCard", "name")) return Reply.fail(500, "身份信息不完整");
            s.set("name", r.field("name"));
            return s.set("idcardNo", r.field("idCard"));
        });
        // the ID card of data/app/user/idcards.json whose picture the front photo shows; no other picture is read
        route("app/user/getMsgByIdCard", BackendServer::idCard);
        for (String up : new String[]{"file/upload", "file/uploadFiles", "file/uploadComplainFiles",
                "fileserver/file/upload", "app/etcRegist/upload", "fdfs_upload/uploadFile"}) {
            route(up, (r, s) -> s.upload(r));
        }
        CarsRoutes.register();
        // the ETC application, its orders, the quick OBU activation
        ApplyRoutes.register();
        TripsRoutes.register();
        AfterRoutes.register();
        // halls, areas, weather, postal addresses
        HomeRoutes.register();
        ObuRoutes.register();
    }

    /** the ID card of data/app/user/idcards.json whose picture the upload ({fileId} first in the path) shows, else a failure */
    static Object idCard(Request r, BackendServer s) {
        JsonObject card = CarsRoutes.recognised(s, r.rest.get(0), "app/user/idcards.json");
        return card == null ? Reply.fail(500, "身份证识别失败") : card;
    }

    /** sets one field of the signed-in user's profile and returns the profile */
    JsonObject set(String field, String value) {
        user.addProperty(field, value);
        return user;
    }

    /** the records of a data file whose field holds the value */
    JsonArray where(String file, String field, String value) throws IOException {
        JsonArray a = new JsonArray();
        for (JsonElement e : JsonParser.parseString(read(new File(data, file + ".json"))).getAsJsonArray()) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) a.add(e);
        }
        return a;
    }

    /** the names a list request gives its page number (from 1) and size in, at the top of its body or in its "page" */
    static final String[][] PAGING = {{"current", "size"}, {"currentPage", "pageSize"}, {"pageIndex", "pageSize"},
            {"pageNum", "pageSize"}, {"fromPage", "pageSize"}};

    /** the page of a list the request asks for (empty past the end); all of it when it asks none */
    static JsonArray page(Request r, JsonArray a) {
        JsonObject body = r.json();
        JsonObject q = body.has("page") && body.get("page").isJsonObject() ? body.getAsJsonObject("page") : body;
        for (String[] n : PAGING) {
            if (q.has(n[0]) && q.has(n[1])) return TripsRoutes.page(a, q.get(n[0]).getAsString(), q.get(n[1]).getAsString());
        }
        return a;
    }

    static boolean nonEmpty(Request r, String... names) {
        for (String n : names) {
            String v = r.field(n);
            if (v == null || v.trim().isEmpty()) return false;
        }
        return true;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private final HttpServer http;
    final File data;
    private final AtomicLong ids = new AtomicLong(1000);
    /** every request, in order */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** records per resource path */
    final Map<String, List<JsonObject>> store = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** what only the operator makes and the app may change (its issued vehicles, cards), read from data/ once a clear */
    final Map<String, JsonElement> issued = new ConcurrentHashMap<>();
    /** answers set by a test for a path, before any route */
    final Map<String, Reply> overrides = new ConcurrentHashMap<>();
    JsonObject user = new JsonObject();

    public BackendServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** the base URL, ending in / */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** forgets the records, uploads, overrides and requests (not the data files) */
    public void clear() {
        requests.clear();
        store.clear();
        files.clear();
        issued.clear();
        overrides.clear();
        user = new JsonObject();
    }

    /** answers every later request whose path contains {@code path} with this status and body */
    public void answer(String path, int status, String body) {
        overrides.put(path, Reply.json(status, body));
    }

    /** the last request whose path contains {@code path}, or null */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.contains(path)) return requests.get(i);
        }
        return null;
    }

    /** the records of a resource path */
    public List<JsonObject> records(String resource) {
        return store.computeIfAbsent(resource, k -> new CopyOnWriteArrayList<>());
    }

    /** stores a record with a generated id and returns it */
    public JsonObject store(String resource, JsonObject record) {
        record.addProperty("id", String.valueOf(ids.incrementAndGet()));
        records(resource).add(record);
        return record;
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = decode(path);
        Request r = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), raw,
                ex.getRequestHeaders().getFirst("Content-Type"));
        requests.add(r);
        Reply reply;
        try {
            reply = answer(r, ex.getRequestHeaders().getFirst("Accept"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, "{\"message\":\"" + e + "\"}");
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
        r.answered = true;
    }

    Reply answer(Request r, String accept) throws IOException {
        for (Map.Entry<String, Reply> e : overrides.entrySet()) {
            if (r.path.contains(e.getKey())) return e.getValue();
        }
        String[] seg = r.path.split("/");
        // a plain file under data (an APK, a picture; the app may append "&access_token=…" to its id)
        File plain = new File(data, r.path.split("&")[0]);
        if ("GET".equals(r.method) && plain.isFile() && !r.path.endsWith(".json")) {
            return new Reply(200, "application/octet-stream", Files.readAllBytes(plain.toPath()));
        }
        // a stored upload, by the file id in the path or the query: served after the routes (a route may take a
        // file id), but not taken for an H5 page when an image request asks for text/html
        String fid = r.params.containsKey("fileId") ? r.params.get("fileId")
                : r.params.containsKey("name") ? r.params.get("name") : seg[seg.length - 1].split("&")[0];
        boolean stored = "GET".equals(r.method) && files.containsKey(fid);
        // H5 pages
        if ("GET".equals(r.method) && !stored && (r.path.endsWith(".html") || accept != null && accept.startsWith("text/html"))) {
            String name = seg[seg.length - 1];
            return new Reply(200, "text/html;charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>"
                    + r.path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        // the longest route or data file held in the path; what follows it is its parameters
        for (int i = 0; i < seg.length; i++) {
            for (int j = seg.length; j > i; j--) {
                String key = String.join("/", java.util.Arrays.copyOfRange(seg, i, j));
                Route route = ROUTES.get(key);
                File raw = new File(data, key + ".raw.json");
                File wrapped = new File(data, key + ".json");
                if (route == null && !raw.isFile() && !wrapped.isFile()) continue;
                r.rest = java.util.Arrays.asList(seg).subList(j, seg.length);
                if (route != null) return envelope(route.answer(r, this));
                if (raw.isFile()) return new Reply(200, "application/json;charset=utf-8", read(raw).getBytes(StandardCharsets.UTF_8));
                JsonElement d = JsonParser.parseString(read(wrapped));
                // a list from a file also holds what the app stored under the same resource; the page asked
                if (d.isJsonArray()) for (JsonObject o : records(resource(seg))) d.getAsJsonArray().add(o);
                return envelope(d.isJsonArray() ? page(r, d.getAsJsonArray()) : d);
            }
        }
        if (stored) {
            return new Reply(200, "application/octet-stream", files.get(fid));
        }
        return envelope(generic(r, seg));
    }

    static final Pattern WORD = Pattern.compile("[A-Za-z][A-Za-z0-9_]*");
    static final Pattern DELETE = Pattern.compile("(?i).*(delete|remove|untying|unbind).*");
    static final Pattern DETAIL = Pattern.compile("(?i).*(detail|info).*");
    static final Pattern LIST = Pattern.compile("(?i).*(list|page).*");
    static final Pattern WRITE = Pattern.compile("(?i).*(add|insert|save|submit|apply|commit|update|edit|create|request|register).*");

    /** index of the verb: the last segment that is a word, not an id */
    int verb(String[] seg) {
        for (int i = seg.length - 1; i > 0; i--) {
            if (WORD.matcher(seg[i]).matches() && !seg[i].matches("\\d+")) return i;
        }
        return 0;
    }

    /** the resource a path acts on: the path before its verb */
    String resource(String[] seg) {
        return String.join("/", java.util.Arrays.copyOfRange(seg, 0, Math.max(verb(seg), 1)));
    }

    /** the record store: lists, details, deletes and writes by the verb of the path */
    Object generic(Request r, String[] seg) {
        int v = verb(seg);
        String verb = seg[v];
        List<JsonObject> recs = records(resource(seg));
        String id = v + 1 < seg.length ? seg[v + 1] : r.field("id");
        if (DELETE.matcher(verb).matches()) {
            recs.removeIf(o -> matches(o, id));
            return new JsonObject();
        }
        if (LIST.matcher(verb).matches()) {
            JsonArray a = new JsonArray();
            recs.forEach(a::add);
            return page(r, a);
        }
        if (DETAIL.matcher(verb).matches() && id != null) {
            for (JsonObject o : recs) if (matches(o, id)) return o;
            return new JsonObject();
        }
        if ("POST".equals(r.method) && WRITE.matcher(verb).matches()) {
            JsonObject body = r.json();
            for (JsonObject o : recs) {
                if (body.has("id") && matches(o, body.get("id").getAsString())) {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) o.add(e.getKey(), e.getValue());
                    return o;
                }
            }
            return store(resource(seg), body);
        }
        return new JsonObject();
    }

    static boolean matches(JsonObject o, String id) {
        if (id == null) return false;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && id.equals(e.getValue().getAsString())) return true;
        }
        return false;
    }

    static Reply envelope(Object data) {
        if (data instanceof Reply) return (Reply) data;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return Reply.json(200, o);
    }

    Object signIn(Request r, String name, String secret) {
        if (!nonEmpty(r, name, secret)) return Reply.fail(500, "用户名或密码不能为空");
        return signIn(r.field(name));
    }

    /** signs a user in: the token answer of appLogin; the profile app/user/detail reads */
    public JsonObject signIn(String mobile) {
        long n = ids.incrementAndGet();
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(n));
        u.addProperty("jti", "jti-" + n);
        u.addProperty("access_token", "token-" + n);
        u.addProperty("refresh_token", "refresh-" + n);
        u.addProperty("scope", "app");
        u.addProperty("username", mobile);
        u.addProperty("name", mobile);
        user = new JsonObject();
        user.addProperty("loginId", mobile);
        user.addProperty("mobileNo", mobile);
        user.addProperty("name", mobile);
        return u;
    }

    static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** stores each part of a multipart body; answers the (last) file's id */
    Object upload(Request r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!m.find()) return Reply.fail(500, "没有文件");
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        JsonObject last = null;
        JsonArray ids = new JsonArray();
        for (String part : text.split("--" + Pattern.quote(m.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher f = FILENAME.matcher(part.substring(0, head));
            String bytes = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String id = String.valueOf(this.ids.incrementAndGet());
            files.put(id, bytes.getBytes(StandardCharsets.ISO_8859_1));
            last = new JsonObject();
            last.addProperty("id", id);
            last.addProperty("fileId", id);
            last.addProperty("fileName", f.find() ? f.group(1) : id);
            last.addProperty("url", url() + "file/download/" + id);
            ids.add(id);
        }
        return r.path.endsWith("file/uploadFiles") ? ids : last == null ? Reply.fail(500, "没有文件") : last;
    }

    /** a data file, with {base} standing for this server's URL */
    String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", url());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** the data folder: system property yousuxing.server.data, else stubs/server/data */
    public static File dataDir() {
        return new File(System.getProperty("yousuxing.server.data", "stubs/server/data"));
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, dataDir());
        System.out.println("backend stand-in at " + s.url());
    }
}
