// Stands in for the app's backend (the API of app/network/ApiService), which is not to be had.
// It answers the app's 13 POST endpoints (form fields, headers `token` and `sign`, replies {code, msg, data})
// from the requests it gets and from backend-data.json beside this file, and serves the pages and
// the placeholder images its replies point at. It listens on 127.0.0.1 only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Serves the app's API from memory. Each /api. request is refused unless its sign header equals
 * the MD5 sign of its query; POST requests then go through the synchronized call, which answers
 * from backend-data.json and from captchas, users and tokens held only in memory, so all of them
 * are lost when the process ends. A captcha is not sent anywhere: it is logged, read back with
 * lastCaptcha and expires after five minutes. /img/ paths give one-colour PNG or GIF images built
 * once per file name and cached. /page/ paths wrap a page's title and html. A RuntimeException
 * while handling becomes a 500 reply.
 */
public final class BackendServer {
    /** Reply codes, the same as the app's sendRequest uses. */
    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;
    /** A request refused for what it carries (wrong captcha, unknown option ...). */
    public static final int REFUSED = 400;

    static final long CAPTCHA_TTL_MILLIS = 5 * 60 * 1000;
    /** The salt that the app signs its requests with (SignatureInterceptor). */
    static final String SIGN_SALT = "XXXXXXXXX";

    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private final Map<String, String[]> captchas = new HashMap<>(); // phone -> {code, expiry millis}
    private final Map<String, User> users = new HashMap<>();        // phone -> user
    private final Map<String, String> tokens = new HashMap<>();     // token -> phone
    private final List<Map<String, String>> activations = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private static final class User {
        final String phone;
        final Map<String, Integer> selections = new LinkedHashMap<>(); // group field -> option id
        final List<int[]> threads = new ArrayList<>();                 // {course id, landing page id}

        User(String phone) {
            this.phone = phone;
        }
    }

    public BackendServer() throws IOException {
        this(dataFile());
    }

    public BackendServer(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** backend-data.json: the system property backend.data, else stubs/server/ under the working directory or above the classes. */
    static File dataFile() {
        String path = System.getProperty("backend.data");
        if (path != null) return new File(path);
        File file = new File("stubs/server/backend-data.json");
        try {
            for (File dir = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                 !file.exists() && dir != null; dir = dir.getParentFile()) {
                file = new File(dir, "stubs/server/backend-data.json");
            }
        } catch (Exception ignored) {
            // no code source: keep the working-directory path
        }
        return file.exists() ? file : new File("stubs/server/backend-data.json");
    }

    /** Starts listening on 127.0.0.1 at the port (0 = a free one). */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                log(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> 500 " + e);
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The last captcha sent to the phone (the stand-in for the SMS), or null. */
    public synchronized String lastCaptcha(String phone) {
        String[] captcha = captchas.get(phone);
        return captcha == null ? null : captcha[0];
    }

    /** The server's log lines so far, one for each request served and one for each captcha sent. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** The activations recorded (the form fields of each /api.init/active). */
    public synchronized List<Map<String, String>> activations() {
        return new ArrayList<>(activations);
    }

    private synchronized void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api.")) {
            Map<String, String> form = form(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            Map<String, Object> reply = !sign(exchange.getRequestURI().getRawQuery()).equals(exchange.getRequestHeaders().getFirst("sign"))
                    ? reply(REFUSED, "签名错误", null)
                    : "POST".equals(exchange.getRequestMethod()) ? call(path, form, token) : reply(405, "请使用 POST", null);
            log(exchange.getRequestMethod() + " " + path + " -> " + reply.get("code") + " " + reply.get("msg"));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            byte[] image = image(path.substring("/img/".length()));
            log(exchange.getRequestMethod() + " " + path + " -> " + (image == null ? 404 : 200));
            if (image == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, path.endsWith(".gif") ? "image/gif" : "image/png", image);
        } else if (path.startsWith("/page/") && data.getAsJsonObject("pages").has(path.substring("/page/".length()))) {
            JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(path.substring("/page/".length()));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body><h2>" + page.get("title").getAsString() + "</h2>" + page.get("html").getAsString() + "</body></html>";
            log(exchange.getRequestMethod() + " " + path + " -> 200");
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            log(exchange.getRequestMethod() + " " + path + " -> 404");
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The form fields of the body (application/x-www-form-urlencoded) and of the query. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return fields((query == null ? "" : query) + "&" + body, new LinkedHashMap<>());
    }

    /** Decodes name=value pairs into the map; the first value of a name is kept. */
    private static Map<String, String> fields(String encoded, Map<String, String> into) {
        for (String part : encoded.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            into.putIfAbsent(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }

    /** A request's sign: MD5 of its query values ordered by name, then the salt, in upper-case hex. */
    public static String sign(String rawQuery) {
        String values = String.join("", fields(rawQuery == null ? "" : rawQuery, new TreeMap<>()).values());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((values + SIGN_SALT).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(SUCCESS, "success", data);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private synchronized Map<String, Object> call(String path, Map<String, String> form, String token) {
        User user = token == null || token.isEmpty() ? null : users.get(tokens.get(token));
        switch (path) {
            case "/api.captcha/getCaptcha": return getCaptcha(form);
            case "/api.v2.user/loginPhoneCaptcha": return login(form);
            case "/api.init/active":
                activations.add(form);
                return ok(obj());
            case "/api.user/getAgreement":
                return ok(obj("userAgreementUrl", baseUrl() + "/page/user-agreement",
                        "privacyAgreementUrl", baseUrl() + "/page/privacy-agreement"));
            case "/api.v2.user/overduePersonalInfoStatement":
                return ok(obj("companyName", str(data.getAsJsonObject("company"), "name"),
                        "personInfoStatement", str(data.getAsJsonObject("company"), "statement")));
            case "/api.v2.init/getInitConfig": {
                JsonObject config = data.getAsJsonObject("initConfig");
                return ok(obj("initConfig", obj("appHomeDesc", config.get("appHomeDesc"),
                        "serviceLink", baseUrl() + "/page/service",
                        "wxPayAppId", str(config, "wxPayAppId"),
                        "isShowPersonalStatement", config.get("isShowPersonalStatement").getAsBoolean())));
            }
            case "/api.v2.show/YqPortalV14": return ok(home(user));
            case "/api.landing_page/getLandingPageList": {
                List<Object> pages = new ArrayList<>();
                for (JsonElement id : data.getAsJsonArray("landingPageList")) pages.add(landingPageResponse(id.getAsInt()));
                return ok(pages);
            }
            case "/api.v2.user/getUserinfo":
            case "/api.v2.user/editUserinfo":
            case "/api.user/logoutUser":
            case "/api.thread/freeApplyCourse":
            case "/api.user/myThread":
                return user == null ? reply(TOKEN_INVALID, "登录已失效，请重新登录", null) : userCall(path, form, token, user);
            default:
                return reply(404, "接口不存在", null);
        }
    }

    private Map<String, Object> userCall(String path, Map<String, String> form, String token, User user) {
        switch (path) {
            case "/api.v2.user/getUserinfo":
                return ok(account(user, token));
            case "/api.v2.user/editUserinfo": {
                Map<String, Integer> chosen = new LinkedHashMap<>();
                for (JsonElement element : data.getAsJsonArray("gatherInfo")) {
                    JsonObject group = element.getAsJsonObject();
                    String value = form.get(str(group, "field"));
                    if (value == null) continue;
                    JsonObject option = null;
                    for (JsonElement item : group.getAsJsonArray("items")) {
                        if (item.getAsJsonObject().get("id").getAsString().equals(value)) option = item.getAsJsonObject();
                    }
                    if (option == null) return reply(REFUSED, str(group, "title") + "的选项不存在", null);
                    chosen.put(str(group, "field"), option.get("id").getAsInt());
                }
                user.selections.putAll(chosen);
                return ok(account(user, token));
            }
            case "/api.user/logoutUser":
                users.remove(user.phone);
                tokens.values().removeIf(user.phone::equals);
                return ok(obj());
            case "/api.thread/freeApplyCourse": {
                JsonObject course = byId("courses", form.get("course_id"));
                String pageId = form.get("show_landing_page_id");
                if (pageId == null || pageId.isEmpty()) pageId = form.get("landing_page_id");
                JsonObject page = byId("landingPages", pageId);
                if (course == null) return reply(REFUSED, "课程不存在", null);
                if (page == null) return reply(REFUSED, "落地页不存在", null);
                int courseId = course.get("id").getAsInt();
                if (user.threads.stream().noneMatch(thread -> thread[0] == courseId)) {
                    user.threads.add(new int[]{courseId, page.get("id").getAsInt()});
                }
                return ok(obj());
            }
            default: { // /api.user/myThread, newest first
                List<Object> threads = new ArrayList<>();
                for (int i = user.threads.size() - 1; i >= 0; i--) {
                    JsonObject course = byId("courses", String.valueOf(user.threads.get(i)[0]));
                    threads.add(obj("courseId", course.get("id").getAsInt(),
                            "myCourse", obj("videoCoverImage", imageUrl(str(course, "cover"), "png"),
                                    "title", str(course, "title"),
                                    "applySucceedWxBtn", str(course, "applySucceedWxBtn"),
                                    "merchant", obj("jumpFlag", course.get("jumpFlag").getAsInt()))));
                }
                return ok(threads);
            }
        }
    }

    private Map<String, Object> getCaptcha(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return reply(REFUSED, "手机号格式不正确", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CAPTCHA_TTL_MILLIS)});
        log("SMS to " + phone + ": captcha " + code);
        return ok(obj());
    }

    private Map<String, Object> login(Map<String, String> form) {
        String phone = form.get("phone");
        String[] captcha = phone == null ? null : captchas.get(phone);
        if (captcha == null || !captcha[0].equals(form.get("captcha"))) return reply(REFUSED, "验证码错误", null);
        if (System.currentTimeMillis() > Long.parseLong(captcha[1])) {
            captchas.remove(phone);
            return reply(REFUSED, "验证码已过期，请重新获取", null);
        }
        captchas.remove(phone);
        User user = users.computeIfAbsent(phone, User::new);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), phone);
        return ok(account(user, token.toString()));
    }

    /** AccountResponse of the user, with the groups of gatherInfo and the user's selections. */
    private Map<String, Object> account(User user, String token) {
        List<Object> groups = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("gatherInfo")) {
            JsonObject group = element.getAsJsonObject();
            groups.add(obj("title", str(group, "title"), "field", str(group, "field"),
                    "items", group.get("items"),
                    "selectedId", user.selections.getOrDefault(str(group, "field"), 0)));
        }
        return obj("token", token, "phone", user.phone, "avatar", imageUrl(str(data, "avatar"), "png"),
                "businessIntroduction", str(data, "businessIntroduction"), "gatherInfoList", groups);
    }

    /** HomeDataResponse; applyInfo.isApply is 1 once the token's user has applied. */
    private Map<String, Object> home(User user) {
        JsonObject home = data.getAsJsonObject("home");
        List<Object> slides = new ArrayList<>();
        for (JsonElement name : home.getAsJsonArray("slideImg")) slides.add(imageUrl(name.getAsString(), "png"));
        List<Object> icons = new ArrayList<>();
        for (JsonElement element : home.getAsJsonArray("topIconData")) {
            JsonObject icon = element.getAsJsonObject();
            icons.add(obj("iconImg", imageUrl(str(icon, "iconImg"), "png"), "iconTitle", str(icon, "iconTitle"),
                    "landingPageInfo", landingPageBean(icon.get("landingPageId").getAsInt())));
        }
        JsonObject apply = home.getAsJsonObject("applyInfo");
        Map<String, Object> applyInfo = obj("isApply", user != null && !user.threads.isEmpty() ? 1 : 0,
                "backImage", imageUrl(str(apply, "backImage"), "png"),
                "blackListImage", imageUrl(str(apply, "blackListImage"), "png"),
                "landingPageInfo", landingPageBean(apply.get("landingPageId").getAsInt()));
        List<Object> steps = new ArrayList<>();
        for (JsonElement name : home.getAsJsonArray("serviceProcessData")) steps.add(obj("serviceImg", imageUrl(name.getAsString(), "png")));
        List<Object> cases = new ArrayList<>();
        for (JsonElement element : home.getAsJsonArray("caseList")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("avatar", imageUrl(str(item, "avatar"), "png"));
            cases.add(item);
        }
        return obj("slideImg", slides, "topIconData", icons, "applyInfo", applyInfo,
                "videoData", landingPageBeans(home.getAsJsonArray("videoData")),
                "ldyList", landingPageBeans(home.getAsJsonArray("ldyList")),
                "serviceProcessData", steps, "caseList", cases);
    }

    private List<Object> landingPageBeans(JsonArray ids) {
        List<Object> beans = new ArrayList<>();
        for (JsonElement id : ids) beans.add(landingPageBean(id.getAsInt()));
        return beans;
    }

    /** A landing page in the JSON keys of LandingPageBean (home data). */
    private Map<String, Object> landingPageBean(int id) {
        JsonObject page = byId("landingPages", String.valueOf(id));
        JsonObject course = byId("courses", page.get("courseId").getAsString());
        return obj("landing_page_id", id, "is_jump_miniprogram", course.get("jumpFlag").getAsInt(),
                "course_id", course.get("id").getAsInt(), "video_url", str(course, "videoUrl"),
                "label_list", page.get("labels"),
                "video_cover_image", imageUrl(str(course, "cover"), "png"), "title", str(page, "title"),
                "btn_desc", str(page, "btnDesc"), "landing_image", imageUrl(str(page, "landingImage"), "png"),
                "btn_gif", imageUrl(str(page, "btnGif"), "gif"), "ldylz_option_btn_desc", str(page, "buttonTitle"),
                "ldylz_btn_color", str(page, "buttonColor"), "ldylz_option_color", str(page, "optionButtonColor"));
    }

    /** A landing page as LandingPageResponse (getLandingPageList). */
    private Map<String, Object> landingPageResponse(int id) {
        JsonObject page = byId("landingPages", String.valueOf(id));
        JsonObject course = byId("courses", page.get("courseId").getAsString());
        return obj("id", id, "course", obj("id", course.get("id").getAsInt(), "videoUrl", str(course, "videoUrl"),
                        "jumpFlag", course.get("jumpFlag").getAsInt()),
                "landingImage", imageUrl(str(page, "landingImage"), "png"), "btnGif", imageUrl(str(page, "btnGif"), "gif"),
                "buttonTitle", str(page, "buttonTitle"), "buttonColor", str(page, "buttonColor"),
                "optionButtonColor", str(page, "optionButtonColor"));
    }

    private JsonObject byId(String list, String id) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private String imageUrl(String name, String format) {
        return baseUrl() + "/img/" + name + "." + format;
    }

    /** A plain placeholder image of the size and colour that backend-data.json gives the name (name.png or name.gif). */
    private synchronized byte[] image(String file) throws IOException {
        int dot = file.lastIndexOf('.');
        String name = dot < 0 ? file : file.substring(0, dot);
        String format = dot < 0 ? "" : file.substring(dot + 1);
        JsonObject spec = data.getAsJsonObject("images").getAsJsonObject(name);
        if (spec == null || !(format.equals("png") || format.equals("gif"))) return null;
        byte[] bytes = images.get(file);
        if (bytes == null) {
            JsonArray size = spec.getAsJsonArray("size");
            BufferedImage picture = new BufferedImage(size.get(0).getAsInt(), size.get(1).getAsInt(), BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(str(spec, "color")).getRGB();
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) picture.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, format, out);
            bytes = out.toByteArray();
            images.put(file, bytes);
        }
        return bytes;
    }

    /** Runs the stand-in on its own: port from the first argument (default 8080; 0 = a free one). */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
