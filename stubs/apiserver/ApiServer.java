/*
 * Every request runs while holding the Db class lock, as reset also does, so routes, reloads and
 * uploads never interleave and routes may change live rows without more locking. handle first
 * collapses leading slashes. It then sends /api/ paths through route, which needs exactly four
 * path parts, finds the controller class and method by reflection and calls it with a Req built
 * from the uid and token headers and the parsed body. Other paths use the in-memory file map: a
 * PUT stores the body at its path, and any other method returns the stored bytes or a 404 text.
 * reset reads the seed path that start sets, and an empty reply is sent with length -1, which
 * means no body.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend server (which can't be had): serves the app's POST /api/** on
 * 127.0.0.1 from in-memory tables loaded from a seed file, and keeps uploaded files (PUT) to serve
 * them back (GET). The app reaches it through the system property {@code api.host}
 * (e.g. 127.0.0.1:8123): the okhttputils stand-in's client and AliYunOss send there.
 *
 * <p>Run alone: {@code ApiServer <port> <seed file>}; tests: {@code start(0, "stubs/apiserver/seed.json")},
 * {@link #reset()} between tests.
 *
 * <h3>Adding routes (one class per controller, no central list)</h3>
 * {@code POST /api/<Controller>/<Action>} calls {@code public static JsonObject <Action>(Req r)} in class
 * {@code apiserver.<Controller>} with the underscores dropped and the first letter made upper case
 * (Z_Task -> {@code stubs/apiserver/ZTask.java}, news -> {@code News.java}); the method name keeps the
 * URL's case (Account/confirmPwd -> {@code confirmPwd}). Every route needs the login token (headers
 * uid and token = MD5(session token + "_troms")) and answers Code 1002 without it; a method annotated
 * {@link Open} is called without the check. An unknown route answers Code 404 naming the route (in
 * both casings, and printed to stderr). An exception in a route answers Code 500 with its message.
 * <ul>
 * <li>{@link Req}: {@code r.s("key")} a request value as a string ("" when absent), {@code r.uid},
 *     {@code r.me()} the caller's person row, {@code r.body} the posted JSON object.</li>
 * <li>Replies: {@link #ok(Object)} gives {"Code":0,"Msg":"成功","Data":data} (data: a row, a list of
 *     rows, any object Gson writes), {@link #fail(int, String)} an error; {@link #okLower(Object)} and
 *     {@link #failLower(int, String)} give {"code","msg","data"} for the replies the app reads with
 *     lower-case keys (MyOkHttp.paramsNew/paramsMapNew/paramsMapArray). {@link #page(List, String, String)}
 *     cuts page pageindex of size rows.</li>
 * <li>Dates: {@link #now()} "yyyy-MM-dd HH:mm:ss", {@link #today()} "yyyy-MM-dd", {@link #millis()}
 *     milliseconds as a string (where the app does Long.parseLong on a time).</li>
 * <li>Shapes to reuse: {@code Account.user(personRow)} the person as the app's UserModel (with names
 *     of company, dept, store and the cData menus); {@code ZPhoneBookPerson.person(personRow)} a phone
 *     book row.</li>
 * </ul>
 *
 * <h3>Tables and seed rows</h3>
 * Tables are lists of rows (Gson JsonObjects) by name; rows are live (change one and later replies
 * show it). {@link Db}: {@code rows(table)} the live list, {@code find(table, field, value, ...)}
 * the rows matching, {@code first(...)} the first or null, {@code insert(table, idField, row)} adds
 * with a fresh numeric id when idField is empty, {@code set(row, field, value, ...)},
 * {@code row(field, value, ...)} a new row, {@code str(row, field)} a value as a string ("" absent),
 * {@code search(rows, keyword, fields...)}, {@code newestFirst(rows, field)}. Values compare as
 * strings; keep them strings where the app reads strings; ids are numeric strings.
 * Seed: {@code stubs/apiserver/seed.json} (the organisation and the main tabs), then every
 * {@code stubs/apiserver/seed-<part>.json} beside it in name order: each is one JSON object, table
 * name -> array of rows, added to the rows loaded before. A part adds its rows in its own
 * seed-<part>.json (so parts edit no common file); ids must be unique within a table (seed.json's
 * are below 2000). The text "{today}" in a value becomes today's date on loading.
 * seed.json: company, dept (deptparentid "0" = top), store, person (account, password = MD5 hex of the
 * plain password, leaderid = the direct manager, ismanager, token = the session token set at login),
 * menu (cData menus; manager "1" = managers only), home_function (each person's home grid: type 1-15
 * of Main2Fragment), app_function (each person's common functions of GongNengActivity: type, name,
 * count), phonebook_group and phonebook_group_person, news, notice, exposure, complaint,
 * service_case, innovate, myday, app_version. The home counts (ZToDo.GetToDoNum) count the
 * caller's rows of todo, paging_receiver, attendance_abnormal, system_message, mail_receiver and
 * holiday (fields named there).
 */
public class ApiServer {

    /** Marks a route that is answered without the token check (the login routes, the version check). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Open {
    }

    private static HttpServer server;
    private static String seedPath;
    /** Uploaded files by path. */
    private static final Map<String, byte[]> files = new HashMap<>();
    static final Gson gson = new Gson();

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the tables of the seed file; returns the port. */
    public static synchronized int start(int port, String seedFile) throws IOException {
        seedPath = seedFile;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Sets the tables back to the seed file and forgets uploaded files; the files the seed names, shipped in
     * files/ beside the seed file, are held at their keys (files/news/a.pdf at /news/a.pdf) as if uploaded.
     */
    public static void reset() throws IOException {
        synchronized (Db.class) {
            Db.load(seedPath);
            files.clear();
            Path shipped = Paths.get(seedPath).toAbsolutePath().resolveSibling("files");
            if (Files.isDirectory(shipped)) {
                try (Stream<Path> all = Files.walk(shipped)) {
                    for (Path f : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                        files.put("/" + shipped.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("apiserver on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange ex) throws IOException {
        // The OSS SDK puts to an IP endpoint as http://<ip>//<object key> (the bucket only in its Host header)
        String path = URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/")).getPath();
        byte[] in = readAll(ex.getRequestBody());
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        synchronized (Db.class) {
            if (path.startsWith("/api/")) {
                out = route(ex, path, new String(in, StandardCharsets.UTF_8)).toString().getBytes(StandardCharsets.UTF_8);
            } else if ("PUT".equals(ex.getRequestMethod())) {
                files.put(path, in);
                out = new byte[0];
                type = null;
            } else if (files.containsKey(path)) {
                out = files.get(path);
                type = "application/octet-stream";
            } else {
                status = 404;
                out = ("no file " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            }
        }
        if (type != null) {
            ex.getResponseHeaders().add("Content-Type", type);
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject route(HttpExchange ex, String path, String body) {
        String[] parts = path.split("/");
        String name = parts.length == 4 ? parts[2].replace("_", "") : "";
        if (name.isEmpty()) {
            return noRoute(path);
        }
        name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Method method;
        try {
            method = Class.forName("apiserver." + name).getMethod(parts[3], Req.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return noRoute(path);
        }
        try {
            Req r = new Req(ex.getRequestHeaders().getFirst("uid"), ex.getRequestHeaders().getFirst("token"),
                    body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body));
            if (!method.isAnnotationPresent(Open.class) && !tokenOk(r.uid, r.token)) {
                return both(1002, "登录已失效,请重新登录");
            }
            return (JsonObject) method.invoke(null, r);
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            cause.printStackTrace();
            return both(500, path + ": " + cause);
        }
    }

    /** True when the person uid has a session and token is MD5(session token + "_troms"). */
    public static boolean tokenOk(String uid, String token) {
        JsonObject person = uid == null ? null : Db.first("person", "personid", uid);
        String session = person == null ? "" : Db.str(person, "token");
        return !session.isEmpty() && token != null && md5(session + "_troms").equalsIgnoreCase(token);
    }

    private static JsonObject noRoute(String path) {
        System.err.println("apiserver: no route " + path);
        return both(404, "no route " + path);
    }

    /** An error in both casings, so it shows whichever way the app reads the reply. */
    private static JsonObject both(int code, String msg) {
        JsonObject o = fail(code, msg);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject ok(Object data) {
        return reply("Code", "Msg", "Data", 0, "成功", data);
    }

    public static JsonObject fail(int code, String msg) {
        return reply("Code", "Msg", "Data", code, msg, new JsonArray());
    }

    public static JsonObject okLower(Object data) {
        return reply("code", "msg", "data", 0, "成功", data);
    }

    public static JsonObject failLower(int code, String msg) {
        return reply("code", "msg", "data", code, msg, new JsonArray());
    }

    private static JsonObject reply(String c, String m, String d, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty(c, code);
        o.addProperty(m, msg);
        o.add(d, data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    /** Page pageindex (from 1) of size rows. */
    public static <T> List<T> page(List<T> rows, String pageindex, String size) {
        int n = parse(size, rows.size());
        int from = Math.min(rows.size(), (parse(pageindex, 1) - 1) * n);
        return rows.subList(Math.max(0, from), Math.min(rows.size(), from + n));
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String millis() {
        return Long.toString(System.currentTimeMillis());
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
