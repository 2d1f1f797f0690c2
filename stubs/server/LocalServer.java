/*
 * Local server: stands in on this machine (127.0.0.1) for the servers the app calls: theme,
 * wallpaper, ring and app stores, accounts and coins, weather, web directory and search engines,
 * icons, remote config, stats, the plugin update check and offers. It routes on the path alone
 * (no two hosts share one) and computes lists, pages, search and details from the data files in
 * stubs/server/data (store.json and files/). Sign-in is a plain stand-in that keeps its users and
 * their state while it runs; coin purchase is a plain stand-in that always answers unpaid (not
 * enough coins) and "already bought" false. Start it with LocalServer.start(dataDir) and point the
 * app at address() through the system property launcher.server (ServerAddress), or run main.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lansavik.modules.api.update.UpdateConfig;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Every request on the one loopback port goes to handle, which is synchronized, so the route
 * lambdas that change users, sessions, resets, uploads, reports and nextId run one at a time. A
 * route is found by the exact request path, whatever the HTTP method, so a GET and a POST to the
 * same path get the same answer. A path with no route and no matching file gets 404, and a
 * RuntimeException thrown inside a route, such as a missing field in store.json, gets an empty
 * 400.
 */
public final class LocalServer {

    /** One request: its parameters (query, form or multipart fields), files and headers. */
    static final class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Headers headers;
        String path;
        byte[] body;

        String get(String name) {
            return params.get(name);
        }

        long num(String name, long def) {
            try {
                return Long.parseLong(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** A reply: HTTP status, body, content type and extra headers. */
    static final class Reply {
        int code = 200;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply json(JsonElement json) {
            Reply r = new Reply();
            r.body = json.toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final File files;
    private final HttpServer http;
    private final Map<String, Function<Call, Reply>> routes = new HashMap<>();

    // State kept while the server runs.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>(); // stp and token -> user
    private final Map<String, String> resets = new HashMap<>(); // ot -> phone
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private int nextId = 5000;

    private LocalServer(File dataDir, int port) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(dataDir, "store.json").toPath()),
                StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(in).getAsJsonObject();
        }
        files = new File(dataDir, "files");
        for (JsonElement u : store.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("userid").getAsString(), user);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        themeRoutes();
        mediaRoutes();
        appRoutes();
        accountRoutes();
        otherRoutes();
    }

    /** Starts a server on a free port of 127.0.0.1 that reads its data from dataDir. */
    public static LocalServer start(File dataDir) throws IOException {
        return start(dataDir, 0);
    }

    public static LocalServer start(File dataDir, int port) throws IOException {
        LocalServer server = new LocalServer(dataDir, port);
        server.http.start();
        return server;
    }

    /** The base address to set as the system property launcher.server. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The stats reports received so far (LogType, SubType, UserData). */
    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        LocalServer server = start(data, args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Local server at " + server.address());
    }

    // ---- theme store (api.themes.example) ----

    private void themeRoutes() {
        routes.put("/theme/classlist", c -> ok(categories("themeCategories", "themes")));
        routes.put("/theme/list", c -> page(c, select(themes(), c, "hot"), 12, this::themeItem));
        routes.put("/theme/search", c -> page(c, select(themes(), c, "hot"), 12, this::themeItem));
        routes.put("/theme/detail", c -> {
            JsonObject t = find(themes(), c);
            return ok(t == null ? JsonNull.INSTANCE : themeDetail(t));
        });
        routes.put("/theme/notice", c -> withTheme(c, t -> t.get("notice")));
        routes.put("/theme/commentlist", c -> {
            JsonObject t = find(themes(), c);
            return t == null ? fail(0, "no such theme") : page(c, list(t.getAsJsonArray("comments")), 12, e -> e);
        });
        routes.put("/theme/ratesummary", c -> withTheme(c, t -> t.get("rates")));
        routes.put("/theme/down", c -> withTheme(c, t -> new JsonPrimitive(url(t.get("file").getAsString()))));
        routes.put("/theme/applist", c -> withTheme(c, t -> t.get("apps")));
        routes.put("/theme/postcomment", c -> {
            JsonObject user = user(c);
            JsonObject t = find(themes(), c);
            if (user == null || t == null) {
                return fail(0, user == null ? "not signed in" : "no such theme");
            }
            int rate = (int) Math.max(1, Math.min(5, c.num("rate", 5)));
            JsonObject comment = new JsonObject();
            comment.addProperty("name", user.get("nickname").getAsString());
            comment.addProperty("content", c.get("content"));
            comment.addProperty("brand", c.get("brand"));
            comment.addProperty("rate", rate);
            comment.addProperty("pubtime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            t.getAsJsonArray("comments").add(comment);
            JsonArray rates = t.getAsJsonArray("rates");
            rates.set(rate - 1, new JsonPrimitive(rates.get(rate - 1).getAsInt() + 1)); // counts of 1..5 stars
            return ok(JsonNull.INSTANCE);
        });
        routes.put("/theme/sharetheme", c -> {
            JsonObject user = user(c);
            byte[] file = c.files.get("themeFile");
            if (user == null || file == null) {
                return fail(0, user == null ? "not signed in" : "no theme file");
            }
            int id = nextId++;
            String name = "shared_" + id + ".anall";
            uploads.put(name, file);
            JsonObject t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("name", c.get("themeName"));
            t.addProperty("key", c.get("themeKey"));
            t.addProperty("price", 0);
            t.addProperty("rate", 0);
            t.addProperty("downtimes", 0);
            t.addProperty("file", name);
            t.addProperty("cover", store.getAsJsonArray("themes").get(0).getAsJsonObject().get("cover").getAsString());
            t.addProperty("status", 2); // reviewing
            shared(user).add(t);
            return ok(JsonNull.INSTANCE);
        });
        routes.put("/trans/checkbought", c -> ok(new JsonPrimitive(false)));
        routes.put("/trans/buy", c -> {
            // Coin purchase stand-in: never paid, always "coins not enough" with the balance.
            JsonObject user = user(c);
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", user == null ? 0 : user.get("balance").getAsInt());
            JsonObject reply = envelope(0, 100, "not enough coins", balance);
            return Reply.json(reply);
        });
        routes.put("/userinfo/addfavourite", c -> favourite(c, true));
        routes.put("/userinfo/removefavourite", c -> favourite(c, false));
        routes.put("/userinfo/checkfavourite", c -> {
            JsonObject user = user(c);
            return user == null ? fail(0, "not signed in")
                    : ok(new JsonPrimitive(favourites(user).contains(new JsonPrimitive(c.num("id", 0)))));
        });
        routes.put("/userinfo/favouriteList", c -> {
            JsonObject user = user(c);
            if (user == null) {
                return fail(0, "not signed in");
            }
            JsonArray ids = favourites(user);
            return page(c, filter(themes(), t -> ids.contains(t.get("id"))), 12, this::themeItem);
        });
        routes.put("/hotword/get", c -> page(c, list(store.getAsJsonArray("hotwords")), 24, w -> w.get("value")));
        routes.put("/tile/tileconfig", c -> {
            Reply r = ok(store.get("tileconfig"));
            r.headers.put("Last-Modified", store.get("lastModified").getAsString());
            return r;
        });
    }

    private Reply withTheme(Call c, Function<JsonObject, JsonElement> part) {
        JsonObject t = find(themes(), c);
        return t == null ? fail(0, "no such theme") : ok(part.apply(t));
    }

    private Reply favourite(Call c, boolean add) {
        JsonObject user = user(c);
        if (user == null) {
            return fail(0, "not signed in");
        }
        JsonPrimitive id = new JsonPrimitive(c.num("id", 0));
        JsonArray ids = favourites(user);
        ids.remove(id);
        if (add) {
            ids.add(id);
        }
        return ok(JsonNull.INSTANCE);
    }

    private List<JsonObject> themes() {
        return list(store.getAsJsonArray("themes"));
    }

    private JsonObject themeItem(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        o.add("name", t.get("name"));
        o.addProperty("smallcover", url(t.get("cover").getAsString()));
        o.add("rate", t.get("rate"));
        o.add("price", t.get("price"));
        o.addProperty("filesize", size(t.get("file").getAsString()));
        o.add("downtimes", t.get("downtimes"));
        o.add("key", t.get("key"));
        return o;
    }

    private JsonObject themeDetail(JsonObject t) {
        JsonObject o = themeItem(t);
        o.add("desc", t.get("desc"));
        o.add("createuname", t.get("createuname"));
        for (JsonObject cat : list(store.getAsJsonArray("themeCategories"))) {
            if (cat.get("id").equals(t.get("cid"))) {
                o.add("classname", cat.get("name"));
            }
        }
        JsonArray photos = new JsonArray();
        photos.add(url(t.get("cover").getAsString()));
        o.add("photos", photos);
        o.add("photos_s", photos);
        int rated = 0;
        for (JsonElement n : t.getAsJsonArray("rates")) {
            rated += n.getAsInt();
        }
        o.addProperty("ratetimes", rated);
        o.addProperty("commenttimes", t.getAsJsonArray("comments").size());
        o.add("createtime", t.get("createTime"));
        return o;
    }

    // ---- wallpapers, lock-screen papers, rings (res.content-host.example, api.example) ----

    private void mediaRoutes() {
        for (String kind : new String[] {"picture", "lockscreen"}) {
            String key = kind.equals("picture") ? "pictures" : "lockscreens";
            routes.put("/" + kind + "/list", c -> page(c, select(list(store.getAsJsonArray(key)), c, "hot"), 12,
                    this::paperItem));
            routes.put("/" + kind + "/detail", c -> {
                JsonObject p = find(list(store.getAsJsonArray(key)), c);
                return p == null ? fail(0, "no such paper") : ok(paperItem(p));
            });
            routes.put("/" + kind + "/down", c -> {
                JsonObject p = find(list(store.getAsJsonArray(key)), c);
                return p == null ? fail(0, "no such paper") : ok(new JsonPrimitive(url(p.get("file").getAsString())));
            });
        }
        routes.put("/picture/classlist", c -> ok(categories("pictureCategories", "pictures")));
        routes.put("/ring/list", c -> page(c, select(list(store.getAsJsonArray("rings")), c, "hot"), 12, r -> {
            String file = r.get("file").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("id").getAsString());
            o.add("name", r.get("name"));
            o.addProperty("rmd5", md5(read(file)));
            o.addProperty("scover", url(r.get("cover").getAsString()));
            o.addProperty("rsize", size(file));
            o.add("price", r.get("price"));
            return o;
        }));
        routes.put("/ring/down", c -> {
            JsonObject r = find(list(store.getAsJsonArray("rings")), c);
            return r == null ? fail(0, "no such ring") : ok(new JsonPrimitive(url(r.get("file").getAsString())));
        });
    }

    private JsonObject paperItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("name", p.get("name"));
        o.addProperty("smallcover", url(p.get("file").getAsString()));
        o.addProperty("preview", url(p.get("file").getAsString()));
        o.add("price", p.get("price"));
        o.addProperty("filesize", size(p.get("file").getAsString()));
        o.add("downtimes", p.get("downtimes"));
        return o;
    }

    // ---- app store (api.store-host.example) ----

    private void appRoutes() {
        List<JsonObject> apps = list(store.getAsJsonArray("apps"));
        routes.put("/v2/app/promolist", c -> page(c,
                filter(apps, a -> a.getAsJsonArray("promo").contains(new JsonPrimitive(String.valueOf(c.get("type"))))),
                21, this::appItem));
        routes.put("/v2/app/list", c -> page(c, filter(apps, a -> a.get("ctypeid").getAsLong() == c.num("cid", 0)),
                21, this::appItem));
        routes.put("/v2/app/search", c -> page(c, select(apps, c, "hot"), 12, this::appItem));
        routes.put("/system/banner", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : list(store.getAsJsonArray("banners"))) {
                JsonObject o = b.deepCopy();
                o.addProperty("imageurl", url(b.get("imageurl").getAsString()));
                out.add(o);
            }
            return Reply.json(out);
        });
        routes.put("/v2/app/classlist", c -> {
            JsonArray out = categories("appCategories", "apps");
            for (JsonElement e : out) {
                JsonObject o = e.getAsJsonObject();
                o.add("appcount", o.get("count"));
                o.addProperty("icon", url(o.get("icon").getAsString()));
            }
            return Reply.json(out);
        });
        // The app center's package, which the store downloads and installs when no market app is there.
        routes.put("/down/4624", c -> {
            Reply r = new Reply();
            r.body = read("appcenter.apk");
            r.type = "application/vnd.android.package-archive";
            return r;
        });
        routes.put("/v2/app/hotword2", c -> page(c, list(store.getAsJsonArray("hotwords")), 60, w -> {
            JsonObject o = new JsonObject();
            o.addProperty("type", 0);
            o.add("name", w.get("value"));
            o.addProperty("icon", "");
            o.addProperty("appid", 0);
            o.addProperty("source", "");
            return o;
        }));
        routes.put("/app/checkupdate", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject asked = e.getAsJsonObject();
                for (JsonObject a : apps) {
                    if (a.get("packagename").equals(asked.get("packagename"))
                            && asked.get("versioncode").getAsInt() < a.get("versioncode").getAsInt()) {
                        out.add(appItem(a));
                    }
                }
            }
            return Reply.json(out);
        });
    }

    private JsonObject appItem(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"name", "size", "packagename", "ctypeid"}) {
            o.add(key, a.get(key));
        }
        for (String key : new String[] {"icon32", "icon48", "icon72"}) {
            o.addProperty(key, url(a.get("icon").getAsString()));
        }
        return o;
    }

    // ---- accounts and coins (account.example, api.example, izm2.lansavik.com, passport) ----

    private void accountRoutes() {
        routes.put("/proxy", c -> {
            JsonObject user = byPhone(c.get("Username"));
            if (user == null) {
                user = users.get(String.valueOf(c.get("Username")));
            }
            if (user == null || !user.get("password").getAsString().equals(c.get("Password"))) {
                return bare("Flag", 0, "msg", "wrong user name or password");
            }
            return Reply.json(userInfo(user));
        });
        routes.put("/Register", c -> {
            String phone = c.get("Phone");
            // Only the presence of VerifyCode is checked, never its value, because no code is ever
            // sent by /register/sendverifycode. Unlike a real sign-up service, any code registers
            // the phone.
            if (phone == null || phone.isEmpty() || c.get("Password") == null || c.get("VerifyCode") == null) {
                return bare("Flag", 0, "msg", "phone, code and password are needed");
            }
            if (byPhone(phone) != null) {
                return bare("Flag", 0, "msg", "phone already registered");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userid", String.valueOf(nextId++));
            user.addProperty("phone", phone);
            user.addProperty("password", c.get("Password"));
            user.addProperty("nickname", c.get("NickName") == null ? phone : c.get("NickName"));
            user.addProperty("balance", 0);
            users.put(user.get("userid").getAsString(), user);
            return Reply.json(userInfo(user));
        });
        // No SMS leaves this server. The answer is always {"msg":"0"}, whatever phone is given.
        routes.put("/register/sendverifycode", c -> bare("msg", "0"));
        routes.put("/proxy/initclient", c -> {
            String ot = UUID.randomUUID().toString();
            resets.put(ot, "");
            return bare("Flag", 1, "msg", ot);
        });
        // No SMS is sent here either. The flag only says whether the phone belongs to a known
        // user: 9 for an unknown phone, 1 for a known one.
        routes.put("/proxy/sendsms", c -> bare("Flag", byPhone(c.get("phone")) == null ? 9 : 1));
        routes.put("/proxy/validatecode", c -> {
            // Any non-empty verifycode is accepted for a known phone, since no code was ever sent
            // to compare it with. The returned ot is the only thing /proxy/recoverpwd checks, and
            // it can be used once, because that route removes it.
            if (byPhone(c.get("phone")) == null || c.get("verifycode") == null || c.get("verifycode").isEmpty()) {
                return bare("Flag", 0, "msg", "wrong code");
            }
            String ot = UUID.randomUUID().toString();
            resets.put(ot, c.get("phone"));
            return bare("Flag", 1, "msg", ot);
        });
        routes.put("/proxy/recoverpwd", c -> {
            JsonObject user = byPhone(resets.remove(String.valueOf(c.get("ot"))));
            if (user == null || c.get("password") == null) {
                return bare("Flag", 5, "msg", "expired");
            }
            user.addProperty("password", c.get("password"));
            return bare("Flag", 1, "msg", "");
        });
        routes.put("/proxy/changenickname", c -> change(c, "nickname", c.get("nickname")));
        routes.put("/proxy/changeavatar", c -> change(c, "face", c.get("avatar")));
        routes.put("/UploadImage.axd", c -> {
            byte[] image = c.files.get("Filedata");
            if (image == null) {
                Reply r = new Reply();
                r.code = 400;
                return r;
            }
            String name = "avatar_" + nextId++ + ".png";
            uploads.put(name, image);
            return bare("pic", url(name), "path", name);
        });
        routes.put("/account/ssologin", c -> {
            // There is no sign-in step in front of this route. An stp from /proxy or /Register is
            // enough, and each call adds one more token to sessions.
            JsonObject user = sessions.get(String.valueOf(c.get("stp")));
            if (user == null) {
                return fail(0, "sign in again");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, user);
            Reply r = ok(JsonNull.INSTANCE);
            r.headers.put("Token", token);
            return r;
        });
        routes.put("/userinfo/goldcoins", c -> signedIn(c, u -> {
            JsonObject o = new JsonObject();
            o.add("balance", u.get("balance"));
            return ok(o);
        }));
        routes.put("/userinfo/goldcoinsweeklist", c -> signedIn(c, u -> page(c, list(array(u, "earned")), 12, e -> e)));
        routes.put("/userinfo/usertasklist", c -> signedIn(c, u -> page(c, list(store.getAsJsonArray("tasks")), 12, t -> {
            JsonObject o = t.deepCopy();
            o.addProperty("ticon", url(t.get("ticon").getAsString()));
            o.addProperty("isdone", array(u, "done").contains(t.get("eventcode")));
            return o;
        })));
        routes.put("/userinfo/usersharetheme", c -> signedIn(c, u -> page(c,
                filter(list(shared(u)), t -> t.get("status").getAsLong() == c.num("status", 1)), 12, this::themeItem)));
        routes.put("/userinfo/usersharesummary", c -> signedIn(c, u -> {
            JsonObject o = new JsonObject();
            o.addProperty("sharethemecount", shared(u).size());
            return ok(o);
        }));
        routes.put("/userinfo/createsharelink", c -> signedIn(c, u -> ok(new JsonPrimitive(address() + "/share/" + u.get("userid").getAsString()))));
        // Coins are granted at most once per task event for each user, because the event is
        // recorded in the user's "done" array. The balance lives only in memory, so it resets to
        // the store.json value when the server restarts.
        routes.put("/userinfo/reportingonetask", c -> signedIn(c, u -> {
            JsonElement event = new JsonPrimitive(String.valueOf(c.get("eventCode")));
            int coins = 0;
            for (JsonObject t : list(store.getAsJsonArray("tasks"))) {
                if (t.get("eventcode").equals(event) && !array(u, "done").contains(event)) {
                    coins = t.get("points").getAsInt();
                    array(u, "done").add(event);
                    u.addProperty("balance", u.get("balance").getAsInt() + coins);
                    JsonObject day = new JsonObject();
                    day.addProperty("goldnum", coins);
                    day.addProperty("coindate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                    array(u, "earned").add(day);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("coins", coins);
            return ok(o);
        }));
    }

    private JsonObject userInfo(JsonObject user) {
        String stp = UUID.randomUUID().toString().replace("-", "");
        sessions.put(stp, user);
        JsonObject o = new JsonObject();
        o.addProperty("Flag", 1);
        o.addProperty("msg", stp);
        o.add("userid", user.get("userid"));
        o.addProperty("UserFace", url(user.has("face") ? user.get("face").getAsString() : "icon.png"));
        o.add("NickName", user.get("nickname"));
        o.add("Phone", user.get("phone"));
        o.addProperty("status", 1);
        o.add("balance", user.get("balance"));
        o.addProperty("loginType", 0);
        o.addProperty("shareLink", address() + "/share/" + user.get("userid").getAsString());
        return o;
    }

    private Reply change(Call c, String field, String value) {
        JsonObject user = users.get(String.valueOf(c.get("stp")));
        if (user == null) {
            user = sessions.get(String.valueOf(c.get("stp")));
        }
        if (user == null || value == null || value.isEmpty()) {
            Reply r = bare("Flag", 0);
            r.code = 400;
            return r;
        }
        user.addProperty(field, value);
        return bare("Flag", 1);
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject user(Call c) {
        String token = c.headers.getFirst("token");
        return token == null ? null : sessions.get(token);
    }

    private Reply signedIn(Call c, Function<JsonObject, Reply> reply) {
        JsonObject user = user(c);
        return user == null ? fail(0, "not signed in") : reply.apply(user);
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name)) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private JsonArray favourites(JsonObject user) {
        return array(user, "favourites");
    }

    private JsonArray shared(JsonObject user) {
        return array(user, "shared");
    }

    // ---- weather, web directory, icons, config, stats, update check, offers ----

    private void otherRoutes() {
        // The weather is the fixed data in store.json and never changes while the server runs,
        // unlike a live weather service. Every request for the same city gets the same answer.
        routes.put("/weather/get", c -> {
            JsonObject weather = store.getAsJsonObject("weather");
            String city = String.valueOf(c.get("cityid"));
            // A city the data doesn't hold gets the first city's weather.
            return Reply.json(weather.has(city) ? weather.get(city) : weather.entrySet().iterator().next().getValue());
        });
        routes.put("/webdirectory/all", c -> {
            JsonArray out = store.getAsJsonArray("webdirectory").deepCopy();
            for (JsonElement e : out) {
                JsonObject cat = e.getAsJsonObject();
                cat.addProperty("icon", url(cat.get("icon").getAsString()));
                for (JsonElement link : cat.getAsJsonArray("urls")) {
                    link.getAsJsonObject().addProperty("icon", url(link.getAsJsonObject().get("icon").getAsString()));
                }
            }
            return ok(out);
        });
        routes.put("/webdirectory/engine", c -> ok(store.get("engines")));
        routes.put("/icon/oftenuse", c -> {
            JsonArray icons = new JsonArray();
            for (JsonObject i : list(store.getAsJsonArray("icons"))) {
                icons.add(icon(i));
            }
            Reply r = Reply.json(icons);
            String etag = md5(r.body);
            if (etag.equals(c.headers.getFirst("If-None-Match"))) {
                r = new Reply();
                r.code = 304;
            }
            r.headers.put("Last-Modified", store.get("lastModified").getAsString());
            r.headers.put("Etag", etag);
            return r;
        });
        routes.put("/icon/search", c -> page(c, select(list(store.getAsJsonArray("icons")), c, null), 24, this::icon));
        routes.put("/config/get", c -> Reply.json(store.get("config")));
        // Reports go only into the in-memory reports list, which is read back through reports().
        // Nothing is forwarded anywhere, and the list is gone once the server stops.
        routes.put("/Log/Report", c -> {
            Map<String, String> report = new LinkedHashMap<>();
            for (String key : new String[] {"LogType", "SubType", "UserData"}) {
                report.put(key, c.get(key));
            }
            reports.add(report);
            return bare("status", 1);
        });
        // The answer is always "no update". No request parameter is read, so every plugin and
        // version gets the same reply.
        routes.put("/api/checkupdate", c -> {
            // Plugin update check: no update. The keys are the app's own, as UpdateConfig holds them.
            JsonObject data = new JsonObject();
            data.addProperty(UpdateConfig.keyUpdateAvailable, false);
            data.addProperty(UpdateConfig.keyForceUpdate, false);
            data.addProperty(UpdateConfig.keyVersionCode, 0);
            data.addProperty(UpdateConfig.keyVersionName, "");
            data.addProperty("UpdateInfoHtml", "");
            data.addProperty("DownUrl", "");
            data.addProperty("Hash", "");
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Reply.json(o);
        });
        // The offers list is always empty. No request parameter is read.
        routes.put("/s2s/v1/online", c -> {
            // Offers stand-in: no offers.
            JsonObject o = new JsonObject();
            o.addProperty("resp_code", 200);
            o.add("offers", new JsonArray());
            return Reply.json(o);
        });
    }

    private JsonObject icon(JsonObject i) {
        JsonObject o = new JsonObject();
        o.add("name", i.get("name"));
        o.addProperty("url", url(i.get("url").getAsString()));
        return o;
    }

    // ---- lists, pages, envelopes ----

    /** Filters by cid, ischarge and keyword (in the name) where given, and sorts by order. */
    private List<JsonObject> select(List<JsonObject> all, Call c, String defaultOrder) {
        long cid = c.num("cid", 0);
        long charge = c.num("ischarge", -1);
        String keyword = c.get("keyword") == null ? null : c.get("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> out = filter(all, t -> (cid <= 0 || !t.has("cid") || t.get("cid").getAsLong() == cid)
                && (charge < 0 || (charge == 0) == (t.get("price").getAsInt() == 0))
                && (keyword == null || t.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)));
        String order = c.get("order") == null ? defaultOrder : c.get("order");
        if ("hot".equals(order) && all.size() > 0 && all.get(0).has("downtimes")) {
            out.sort(Comparator.comparingInt((JsonObject t) -> t.get("downtimes").getAsInt()).reversed());
        } else if ("new".equals(order)) {
            out.sort(Comparator.comparing((JsonObject t) -> t.get("createTime").getAsString()).reversed());
        } else if ("rate".equals(order)) {
            out.sort(Comparator.comparingDouble((JsonObject t) -> t.get("rate").getAsDouble()).reversed());
        }
        return out;
    }

    /** Envelope with one page: pageno echoes the request (0 clamped to 1); past the end, no items. */
    private Reply page(Call c, List<JsonObject> all, int defaultSize, Function<JsonObject, JsonElement> item) {
        int size = (int) Math.max(1, c.num("pagesize", defaultSize));
        int pageNo = (int) Math.max(1, c.num("pageno", 1));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
            data.add(item.apply(all.get(i)));
        }
        JsonObject o = envelope(1, 0, "", data);
        o.addProperty("pagecount", (all.size() + size - 1) / size);
        o.addProperty("pageno", pageNo);
        return Reply.json(o);
    }

    /** Categories with the count of items in each. */
    private JsonArray categories(String name, String items) {
        JsonArray out = store.getAsJsonArray(name).deepCopy();
        for (JsonElement e : out) {
            JsonObject cat = e.getAsJsonObject();
            String field = items.equals("apps") ? "ctypeid" : "cid";
            cat.addProperty("count", filter(list(store.getAsJsonArray(items)), t -> t.get(field).equals(cat.get("id"))).size());
        }
        return out;
    }

    private static JsonObject envelope(int status, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static Reply ok(JsonElement data) {
        return Reply.json(envelope(1, 0, "", data));
    }

    private static Reply fail(int code, String msg) {
        return Reply.json(envelope(0, code, msg, JsonNull.INSTANCE));
    }

    /** A bare object from key, value pairs. */
    private Reply bare(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return Reply.json(o);
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.isJsonObject() ? e.getAsJsonObject() : wrap(e));
        }
        return out;
    }

    /** Plain values (hot words) are listed as {"value": v}. */
    private static JsonObject wrap(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("value", e);
        return o;
    }

    private static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject find(List<JsonObject> all, Call c) {
        long id = c.num("id", -1);
        for (JsonObject o : all) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    // ---- files ----

    private String url(String file) {
        return address() + "/files/" + file;
    }

    private byte[] read(String name) {
        if (uploads.containsKey(name)) {
            return uploads.get(name);
        }
        File f = new File(files, name);
        try {
            return f.getParentFile().equals(files) && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private long size(String name) {
        byte[] data = read(name);
        return data == null ? 0 : data.length;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call call = parse(ex);
            Function<Call, Reply> route = routes.get(call.path);
            if (route != null) {
                reply = route.apply(call);
            } else if (call.path.startsWith("/files/") && read(call.path.substring(7)) != null) {
                reply = new Reply();
                reply.body = read(call.path.substring(7));
                reply.type = call.path.endsWith(".png") ? "image/png"
                        : call.path.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
            } else {
                reply = new Reply();
                reply.code = 404;
            }
        } catch (RuntimeException e) {
            reply = new Reply();
            reply.code = 400;
        }
        Headers out = ex.getResponseHeaders();
        out.set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            putExact(out, h.getKey(), h.getValue());
        }
        boolean empty = reply.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        }
        ex.close();
    }

    /**
     * The JDK server's Headers turn names into "Last-modified"; the app compares header names
     * case-sensitively, so each extra header goes into the Headers' own map under its exact name.
     */
    @SuppressWarnings("unchecked")
    private static void putExact(Headers headers, String name, String value) {
        try {
            Field map = Headers.class.getDeclaredField("map");
            Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            long offset = (Long) unsafe.getClass().getMethod("objectFieldOffset", Field.class).invoke(unsafe, map);
            Object values = unsafe.getClass().getMethod("getObject", Object.class, long.class)
                    .invoke(unsafe, headers, offset);
            List<String> list = new ArrayList<>();
            list.add(value);
            ((Map<String, List<String>>) values).put(name, list);
        } catch (ReflectiveOperationException | RuntimeException e) {
            headers.set(name, value);
        }
    }

    private static Call parse(HttpExchange ex) throws IOException {
        Call call = new Call();
        call.path = ex.getRequestURI().getPath();
        call.headers = ex.getRequestHeaders();
        call.body = ex.getRequestBody().readAllBytes();
        form(ex.getRequestURI().getRawQuery(), call.params);
        String type = String.valueOf(call.headers.getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(call, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(call.body, StandardCharsets.UTF_8), call.params);
        }
        return call;
    }

    private static void form(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary: text fields go to params, file parts to files. */
    private static void multipart(Call call, String boundary) {
        byte[] body = call.body;
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, mark, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            if (name != null) {
                if (attribute(head, "filename") != null) {
                    call.files.put(name, content);
                } else {
                    call.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
