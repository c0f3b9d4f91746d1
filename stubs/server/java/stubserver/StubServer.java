package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import stubserver.Store.Goods;

/**
 * Stands in for the auction platform's own back-end, which can't be had: a small HTTP server (JDK
 * HttpServer, Gson) that serves every route the app calls at {@code /<Controller>/<action>}, GET or
 * POST with query and form parameters merged, keeps its state in memory ({@link Store}, seeded from
 * stubs/server/seed.json) and answers from it ({@link Api}). It also serves the pages the app
 * opens (StaticPage/show, the share pages under wx/), placeholder pictures (img/RRGGBB.png and
 * the app's fallback niu/Public/img/logo.gif) and the image upload:
 * {@code POST Image/upload?filename=F&offset=O&total=T} with the piece's raw bytes as body; the
 * answer to the piece that completes the file carries its URL in {@code model}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private int port;
    private HttpServer http;
    Store store;
    private Api api;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> received = new HashMap<>();

    /**
     * Starts the server on the port (0 picks a free one) with the seed data. If the port is taken
     * by another stand-in server of this JVM (a second test sandbox), returns a handle to that one.
     */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.port = port;
        try {
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (BindException e) {
            try {
                s.call("Test/sms_code", "phone", "");
                return s;
            } catch (RuntimeException notOurs) {
                throw e;
            }
        }
        s.store = new Store();
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("dcnp.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        s.store.load(new JsonParser().parse(seed).getAsJsonObject());
        s.api = new Api(s.store);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.port = s.http.getAddress().getPort();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub server] serving http://localhost:" + s.port + "/");
    }

    // ---- test helpers (they go through HTTP, so they work from any class loader) ----

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) {
        return model(call("Test/sms_code", "phone", phone));
    }

    /** Signs in with an SMS code, making the account if needed, and returns a valid token. */
    public String login(String phone) {
        call("Login/phone_send_message", "phone", phone);
        JsonObject r = call("Login/phone_login", "phone", phone, "code", smsCode(phone));
        check(r);
        return r.getAsJsonObject("model").get("token").getAsString();
    }

    /** Makes (if needed) and pays the user's order for the goods, as Pay/test_call_back does. */
    public void payDeposit(String token, String goodsNumber) {
        JsonObject r = check(call("Participant/join_create_order", "goods_number", goodsNumber, "token", token));
        check(call("Pay/test_call_back", "order_number", r.get("order_number").getAsString()));
    }

    /** Moves the auction's end to now; returns the status it then has (11 when a priority turn follows). */
    public int endAuction(String goodsNumber) {
        return Integer.parseInt(model(check(call("Test/end_auction", "goods_number", goodsNumber))));
    }

    /** Calls a route with form parameters (name, value, ...) and returns the JSON answer. */
    public JsonObject call(String route, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/" + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject check(JsonObject r) {
        if (r.get("code").getAsInt() != 200) throw new IllegalStateException(r.get("message").getAsString());
        return r;
    }

    private static String model(JsonObject r) {
        return r.has("model") && !r.get("model").isJsonNull() ? r.get("model").getAsString() : null;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Api.P p = new Api.P(params, "http://" + (host != null ? host : "localhost:" + port) + "/");
            String[] seg = path.replaceAll("^/+|/+$", "").split("/+");
            String route = seg.length < 2 ? path : seg[seg.length - 2] + "/" + seg[seg.length - 1];
            synchronized (this) {
                if (path.startsWith("/img/") && path.endsWith(".png") || path.endsWith("/img/logo.gif")) {
                    String colour = path.endsWith(".gif") ? "cccccc" : seg[1].substring(0, 6);
                    send(ex, 200, "image/png", png(320, 240, Integer.parseInt(colour, 16)));
                } else if (path.startsWith("/Uploads/") && files.containsKey(seg[seg.length - 1])) {
                    String name = seg[seg.length - 1];
                    send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg",
                            files.get(name));
                } else if (path.contains("/wx/") || route.equals("StaticPage/show")) {
                    String html = page(path, p);
                    send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                            (html == null ? page("没有这个页面", "") : html).getBytes(StandardCharsets.UTF_8));
                } else {
                    JsonObject r = route.equals("Image/upload") ? upload(p, body) : api.call(route, p);
                    if (r == null) r = Api.fail(404, "没有这个接口: " + route);
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Api.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** One piece of a file: written at its offset; the piece that completes the file gets the file's URL. */
    private JsonObject upload(Api.P p, byte[] piece) {
        String name = p.s("filename");
        long offset = (long) p.d("offset"), total = (long) p.d("total");
        if (!name.matches("[A-Za-z0-9._-]+") || offset < 0 || total < 0 || offset + piece.length > total) {
            return Api.fail(201, "上传参数错误");
        }
        byte[] file = files.get(name);
        if (file == null || file.length != total || offset == 0) {
            file = new byte[(int) total];
            files.put(name, file);
            received.put(name, 0);
        }
        System.arraycopy(piece, 0, file, (int) offset, piece.length);
        int got = received.merge(name, piece.length, Integer::sum);
        JsonObject r = Api.ok();
        if (got >= total) r.addProperty("model", p.base + "Uploads/" + name);
        return r;
    }

    /** A solid-colour PNG (RGB, 8 bits). */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) raw.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- pages ----

    private String page(String path, Api.P p) {
        JsonObject pages = store.seed.getAsJsonObject("pages");
        String key = path.endsWith("StaticPage/show") ? p.s("id") : path.endsWith("/wx/about_us.html") ? "about_us" : null;
        if (key != null) {
            if (!pages.has(key)) return null;
            JsonObject o = pages.getAsJsonObject(key);
            return page(o.get("title").getAsString(), "<p>" + o.get("body").getAsString() + "</p>");
        }
        StringBuilder b = new StringBuilder("<ul>");
        String title;
        if (path.endsWith("/wx/goods_info.html") && store.goods(p.s("goods_number")) != null) {
            Goods g = store.goods(p.s("goods_number"));
            return page(g.name, "<img src=\"" + Api.img(g.imgs.isEmpty() ? "cccccc" : g.imgs.get(0), p) + "\" width=\"100%\">"
                    + "<p>" + label(store.status(g)) + " ￥" + Api.money(store.nowPrice(g)) + "</p><p>" + g.details + "</p>");
        } else if (path.matches(".*/wx/status_list/(ing|ready|end)\\.html")) {
            String status = path.replaceAll(".*/(\\w+)\\.html", "$1");
            title = status.equals("ing") ? "正在进行" : status.equals("ready") ? "即将开始" : "已经结束";
            for (Goods g : store.goods) {
                if (!g.fixed && Store.listed(g) && Api.goodsPhase(status, store.status(g))) b.append(item(g, p));
            }
        } else if (path.endsWith("/wx/goods_list/goods_list.html")) {
            title = store.categories.getOrDefault(p.s("cate"), new String[]{"全部拍品"})[0];
            for (Goods g : store.goods) {
                if (Store.listed(g) && (p.s("cate").equals(g.category) || !store.categories.containsKey(p.s("cate")))) {
                    b.append(item(g, p));
                }
            }
        } else if (path.endsWith("/wx/zc_list.html") && store.special(p.s("special_id")) != null) {
            title = store.special(p.s("special_id")).name;
            for (Goods g : store.goods) if (g.special.equals(p.s("special_id")) && Store.listed(g)) b.append(item(g, p));
        } else {
            return null;
        }
        return page(title, b.append("</ul>").toString());
    }

    private String item(Goods g, Api.P p) {
        return "<li><a href=\"" + p.base + "wx/goods_info.html?goods_number=" + g.number + "\">" + g.name + "</a> "
                + label(store.status(g)) + " ￥" + Api.money(store.nowPrice(g)) + "</li>";
    }

    static String label(int status) {
        switch (status) {
            case 4: return "即将开始";
            case 5: case 66: return "正在进行";
            case 11: case 88: return "优先购买权人应价";
            case 10: return "已流拍";
            case 40: return "已中止";
            case 41: return "已撤回";
            default: return status >= 6 && status <= 9 || status == 20 ? "已成交" : "审核中";
        }
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
