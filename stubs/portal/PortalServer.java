/*
 * Stand-in for the app's API hosts (app.portal.example, www.portal.example, a.portal.example and
 * the version-check host appapi.portalhub.example), its image host img.portal.example and its SMS
 * gateway, none of which are reachable here. It answers every endpoint of api/UserApi from an
 * in-memory store seeded from stubs/portal/seed.json (or the file named by -Dportal.seed). The app
 * reaches it through the JVM proxy setting (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so
 * requests arrive in absolute form and are routed on the Host header, the path and the m/c/a query
 * parameters. Verification codes are printed on System.out in place of an SMS.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class PortalServer {

    private static final int PAGE_SIZE = 10;
    private static final Pattern IMG = Pattern.compile("<img[^>]*?src=\"([^\"]+)\"(?:[^>]*?alt=\"([^\"]*)\")?");

    private final HttpServer server;
    private final JsonObject seed;
    private final Random random = new SecureRandom();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> invites = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> user id
    private final Map<String, String> codes = new HashMap<>();           // mobile -> code sent
    private final Map<String, List<String>> favorites = new HashMap<>(); // user id -> article ids
    private final Set<String> likes = new HashSet<>();                   // "userId/articleId"
    private final Map<String, byte[]> uploads = new HashMap<>();         // image path -> bytes
    private int lastId = 100;

    private PortalServer(int port) throws IOException {
        String file = System.getProperty("portal.seed", "stubs/portal/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("invites")) invites.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("favorites").entrySet()) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsString());
            favorites.put(e.getKey(), ids);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static PortalServer start(int port) {
        try {
            PortalServer s = new PortalServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        PortalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("[portal] listening on 127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), p, files);
        } else if (body.length > 0) {
            parseForm(new String(body, UTF_8), p);
        }
        Object r;
        int status = 200;
        try {
            r = route(host, path, ex.getRequestMethod(), p, files);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = "<p>" + e + "</p>";
            status = 500;
        }
        byte[] out;
        String contentType;
        if (r instanceof JsonElement) {
            out = r.toString().getBytes(UTF_8);
            contentType = "application/json; charset=utf-8";
        } else if (r instanceof byte[]) {
            out = (byte[]) r;
            contentType = "image/png";
        } else if (r instanceof String) {
            out = ((String) r).getBytes(UTF_8);
            contentType = "text/html; charset=utf-8";
        } else {
            System.out.println("[portal] no answer for " + ex.getRequestMethod() + " " + host + path + " " + p);
            out = "not found".getBytes(UTF_8);
            contentType = "text/plain";
            status = 404;
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String host, String path, String method, Map<String, String> p, Map<String, byte[]> files) {
        boolean post = "POST".equals(method);
        switch (host + path) {
            case "app.portal.example/api/user/verification_code/send": return sendCode(p.get("username"));
            case "app.portal.example/api/user/public/passwordReset": return resetPassword(p);
            case "app.portal.example/api/user/public/register": return register(p);
            case "app.portal.example/api/user/public/login": return login(p);
            case "app.portal.example/api/user/public/mobilelogin": return mobileLogin(p);
            case "app.portal.example/api/user/extend/logoff": return logoff(p);
            case "app.portal.example/api/user/profile/userInfo": return post ? updateNickname(p) : userInfo(p);
            case "app.portal.example/api/user/public/mobileCheck": return mobileCheck(p);
            case "app.portal.example/api/user/public/wx": return thirdPartyLogin("wx", p);
            case "www.portal.example/index.php/user/public/qq": return thirdPartyLogin("qq", p);
            case "app.portal.example/api/user/public/bindThirdParty": return bindThirdParty(p);
            case "app.portal.example/api/user/public/unbindThirdParty": return unbindThirdParty(p);
            case "app.portal.example/api/user/profile/Avatarupload": return uploadAvatar(p, files.get("image"));
            case "app.portal.example/api/user/comments": return post ? postComment(p) : comments(p);
            case "app.portal.example/api/user/dolike": return like(p, true);
            case "app.portal.example/api/user/cancelLike": return like(p, false);
            case "app.portal.example/api/user/favorites": return addFavorite(p);
            case "app.portal.example/api/user/favorites/del": return deleteFavorite(p);
            case "app.portal.example/api/user/favorites/my": return myFavorites(p);
            case "app.portal.example/api/user/extend/sug": return suggestion(p);
            case "app.portal.example/api/user/invite/setInvite": return setInvite(p);
            case "app.portal.example/api/user/invite/getInviteList": return inviteList(p);
            case "www.portal.example/index.php/portal/categories/ranking": return ranking(p.get("cid"));
            case "a.portal.example/api/adszone/getAdsByMark": return ads(p.get("mark"));
            case "appapi.portalhub.example/sdsjb/news.php": return "check".equals(p.get("m")) ? seed.get("version") : null;
            case "www.portal.example/index.php":
                switch (p.get("c") + "/" + p.get("a")) {
                    case "search/null": return search(p.get("keyword"));
                    case "index/categories": return columns();
                    case "index/lists": return newsList(p.get("category_id"), p.get("page"));
                    case "index/show": return show(p);
                    case "news/kuaixun": return kuaixun(p.get("category_id"));
                    default: return null;
                }
            default:
        }
        if (host.equals("img.portal.example")) {
            // Pictures from this host are generated solid-colour placeholders, one colour per
            // path, not the real host's images; only avatars uploaded since this server started
            // come back as sent.
            return uploads.containsKey(path) ? uploads.get(path) : png(path);
        }
        if (host.equals("www.portal.example") && path.startsWith("/ad/")) {
            String n = path.substring(4);
            return html("广告 " + n, "<p><img src=\"http://img.portal.example/img/ad-page-" + n + ".png\"/></p>");
        }
        if (host.equals("www.portal.example") && path.startsWith("/invite/")) {
            return html("邀请您加入", "<p>邀请码：" + path.substring(8) + "</p>");
        }
        if (host.equals("www.portal.example") && path.matches("/m/\\w+\\.html")) {
            JsonObject a = article(path.substring(3, path.length() - 5));
            return a == null ? null : html(s(a, "post_title"), s(a, "html"));
        }
        return null;
    }

    // ---- accounts ----

    private JsonObject sendCode(String mobile) {
        if (empty(mobile)) return reply(0, "请输入手机号", null);
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile.trim(), code);
        System.out.println("[portal] code for " + mobile.trim() + ": " + code);
        return reply(1, "验证码已发送", null);
    }

    private boolean checkCode(String mobile, String code) {
        if (mobile == null || code == null || !code.trim().equals(codes.get(mobile.trim()))) return false;
        codes.remove(mobile.trim());
        return true;
    }

    private JsonObject resetPassword(Map<String, String> p) {
        JsonObject u = userBy("mobile", p.get("username"));
        if (u == null) return reply(0, "用户不存在", null);
        if (!checkCode(p.get("username"), p.get("verification_code"))) return reply(0, "验证码错误", null);
        if (empty(p.get("password"))) return reply(0, "请输入密码", null);
        u.addProperty("password", p.get("password"));
        return reply(1, "密码重置成功", null);
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = p.get("username");
        if (empty(mobile)) return reply(0, "请输入手机号", null);
        if (userBy("mobile", mobile) != null) return reply(0, "该手机号已注册", null);
        if (!checkCode(mobile, p.get("verification_code"))) return reply(0, "验证码错误", null);
        if (empty(p.get("password"))) return reply(0, "请输入密码", null);
        return session(newUser(mobile, p.get("password"), p.get("nickname"), p.get("UUID")), "注册成功");
    }

    private JsonObject login(Map<String, String> p) {
        JsonObject u = userBy("mobile", p.get("username"));
        if (u == null || empty(p.get("password")) || !p.get("password").equals(s(u, "password"))) {
            return reply(0, "用户名或密码错误", null);
        }
        if (!empty(p.get("UUID"))) u.addProperty("UUID", p.get("UUID"));
        return session(u, "登录成功");
    }

    private JsonObject mobileLogin(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!checkCode(mobile, p.get("verification_code"))) return reply(0, "验证码错误", null);
        JsonObject u = userBy("mobile", mobile);
        if (u == null) u = newUser(mobile.trim(), "", "", p.get("UUID"));
        return session(u, "登录成功");
    }

    private JsonObject logoff(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        users.remove(u);
        tokens.values().removeIf(s(u, "id")::equals);
        favorites.remove(s(u, "id"));
        return reply(1, "注销成功", null);
    }

    private JsonObject userInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        JsonObject d = copy(u, "UUID", "avatar", "invite_code", "mobile", "user_nickname");
        d.addProperty("qqbind", empty(s(u, "qq")) ? 0 : 1);
        d.addProperty("wxbind", empty(s(u, "wx")) ? 0 : 1);
        d.addProperty("invite_url", "http://www.portal.example/invite/" + s(u, "invite_code"));
        return reply(1, "获取成功", d);
    }

    private JsonObject updateNickname(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        if (empty(p.get("user_nickname"))) return reply(0, "请输入昵称", null);
        u.addProperty("user_nickname", p.get("user_nickname"));
        return reply(1, "修改成功", null);
    }

    private JsonObject mobileCheck(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (empty(mobile)) return reply(0, "请输入手机号", null);
        JsonObject d = new JsonObject();
        boolean known = userBy("mobile", mobile) != null;
        d.addProperty("mobile", known ? mobile : "0");
        return reply(1, known ? "该手机号已注册，请登录" : "该手机号未注册", d);
    }

    private JsonObject thirdPartyLogin(String type, Map<String, String> p) {
        JsonObject u = empty(p.get("openid")) ? null : userBy(type, p.get("openid"));
        if (u != null) return session(u, "登录成功");
        JsonObject d = new JsonObject();
        d.addProperty("nickname", p.get("nickname"));
        d.addProperty("bind", 0);
        return reply(1, "请绑定手机号", d);
    }

    private JsonObject bindThirdParty(Map<String, String> p) {
        String type = p.get("type");
        if (!"wx".equals(type) && !"qq".equals(type)) return reply(0, "不支持的绑定类型", null);
        if (empty(p.get("openid"))) return reply(0, "缺少openid", null);
        JsonObject u = userBy("mobile", p.get("mobile"));
        if (u == null) return reply(0, "用户不存在", null);
        JsonObject other = userBy(type, p.get("openid"));
        if (other != null) other.addProperty(type, "");
        u.addProperty(type, p.get("openid"));
        return session(u, "绑定成功");
    }

    private JsonObject unbindThirdParty(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        String type = p.get("type");
        if (!"wx".equals(type) && !"qq".equals(type) || empty(s(u, type))) return reply(0, "未绑定该账号", null);
        u.addProperty(type, "");
        return reply(1, "解绑成功", null);
    }

    private JsonObject uploadAvatar(Map<String, String> p, byte[] image) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        if (image == null || image.length == 0) return reply(0, "请选择图片", null);
        String path = "/upload/avatar" + s(u, "id") + "-" + (uploads.size() + 1) + ".png";
        uploads.put(path, image);
        u.addProperty("avatar", "http://img.portal.example" + path);
        JsonObject d = new JsonObject();
        d.addProperty("file", s(u, "avatar"));
        return reply(1, "上传成功", d);
    }

    private JsonObject newUser(String mobile, String password, String nickname, String uuid) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(++lastId);
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("user_nickname", empty(nickname) ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nickname);
        u.addProperty("avatar", "");
        u.addProperty("invite_code", "CX" + (1000 + Integer.parseInt(id)));
        u.addProperty("wx", "");
        u.addProperty("qq", "");
        u.addProperty("UUID", uuid == null ? "" : uuid);
        u.addProperty("create_time", now());
        users.add(u);
        return u;
    }

    private JsonObject session(JsonObject u, String msg) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        tokens.put(token.toString(), s(u, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token.toString());
        d.addProperty("username", s(u, "mobile"));
        d.addProperty("nickname", s(u, "user_nickname"));
        d.addProperty("mobile", s(u, "mobile"));
        d.addProperty("bind", 1);
        return reply(1, msg, d);
    }

    // ---- news ----

    private JsonObject columns() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("columns")) {
            if (!e.getAsJsonObject().has("parent")) list.add(copy(e.getAsJsonObject(), "id", "name"));
        }
        return reply(1, "获取成功", list);
    }

    private JsonObject newsList(String categoryId, String page) {
        List<JsonObject> all = inCategory(categoryId);
        JsonObject d = new JsonObject();
        int n = page(page);
        d.addProperty("has_next_page", n * PAGE_SIZE < all.size() ? "1" : "0");
        d.add("list", items(cut(all, n)));
        d.add("banner", banner(all));
        d.addProperty("adv", s(column(categoryId), "adv"));
        return reply(1, "获取成功", d);
    }

    private JsonObject show(Map<String, String> p) {
        JsonObject a = article(p.get("id"));
        if (a == null) return reply(0, "文章不存在", null);
        a.addProperty("post_hits", a.get("post_hits").getAsInt() + 1);
        JsonObject u = user(p);
        String key = (u == null ? "" : s(u, "id")) + "/" + s(a, "id");
        JsonObject d = item(a);
        d.addProperty("post_content", s(a, "html"));
        d.addProperty("html", s(a, "html"));
        d.addProperty("favorite", u != null && favorites.getOrDefault(s(u, "id"), new ArrayList<>()).contains(s(a, "id")) ? "1" : "0");
        d.addProperty("dolike", likes.contains(key) ? "1" : "0");
        d.addProperty("share", "http://www.portal.example/m/" + s(a, "id") + ".html");
        JsonArray imgs = new JsonArray();
        Matcher m = IMG.matcher(s(a, "html"));
        while (m.find()) {
            JsonObject img = new JsonObject();
            img.addProperty("url", m.group(1));
            img.addProperty("alt", m.group(2) == null ? "" : m.group(2));
            imgs.add(img);
        }
        d.add("imgs", imgs);
        return reply(1, "获取成功", d);
    }

    private JsonObject search(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : articles) {
            if (!empty(keyword) && s(a, "post_title").toLowerCase().contains(keyword.trim().toLowerCase())) found.add(a);
        }
        return reply(1, found.isEmpty() ? "没有找到相关内容" : "获取成功", items(found));
    }

    private JsonObject kuaixun(String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("kuaixun")) {
            if (inCategory(categoryId).contains(article(e.getAsJsonObject().get("catid").getAsString()))) list.add(e);
        }
        return reply(1, "获取成功", list);
    }

    private JsonObject ranking(String cid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            if (!String.valueOf(cid).equals(s(c, "parent"))) continue;
            List<JsonObject> posts = inCategory(s(c, "id"));
            JsonObject row = copy(c, "id", "name");
            row.addProperty("category_id", cid);
            row.addProperty("total", String.valueOf(posts.size()));
            Date last = new Date(posts.isEmpty() ? 0 : Long.parseLong(s(posts.get(0), "published_time")) * 1000);
            row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(last));
            row.addProperty("time", new SimpleDateFormat("HH:mm").format(last));
            rows.add(row);
        }
        rows.sort((x, y) -> Integer.parseInt(s(y, "total")) - Integer.parseInt(s(x, "total")));
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        d.add("list", list);
        d.add("banner", banner(inCategory(cid)));
        d.addProperty("adv", s(column(cid), "adv"));
        return reply(1, "获取成功", d);
    }

    private JsonObject ads(String mark) {
        JsonElement zone = seed.getAsJsonObject("ads").get(String.valueOf(mark));
        if (zone == null) return reply(0, "暂无广告", null);
        JsonObject d = new JsonObject();
        d.addProperty("mark", mark);
        d.add("data", zone);
        return reply(1, "获取成功", d);
    }

    // ---- comments, likes, favourites, reports, invites ----

    private JsonObject comments(Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : comments) {
            if (s(c, "object_id").equals(p.get("object_id"))) all.add(0, c);
        }
        int n = page(p.get("page"));
        JsonArray list = new JsonArray();
        for (JsonObject c : cut(all, n)) {
            JsonObject item = copy(c, "id", "object_id", "user_id", "content", "create_time");
            item.addProperty("floor", String.valueOf(all.size() - all.indexOf(c)));
            item.addProperty("parent_id", "0");
            item.addProperty("like_count", "0");
            item.addProperty("status", "1");
            JsonObject u = userBy("id", s(c, "user_id"));
            item.addProperty("full_name", u == null ? "已注销用户" : s(u, "user_nickname"));
            if (u != null) item.add("user", copy(u, "id", "avatar", "mobile", "user_nickname"));
            list.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("has_next_page", n * PAGE_SIZE < all.size() ? "1" : "0");
        d.add("list", list);
        return reply(1, "获取成功", d);
    }

    private JsonObject postComment(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        if (article(p.get("object_id")) == null) return reply(0, "文章不存在", null);
        if (empty(p.get("content"))) return reply(0, "请输入评论内容", null);
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(++lastId));
        c.addProperty("object_id", p.get("object_id"));
        c.addProperty("user_id", s(u, "id"));
        c.addProperty("content", p.get("content"));
        c.addProperty("create_time", now());
        comments.add(c);
        return reply(1, "评论成功", null);
    }

    private JsonObject like(Map<String, String> p, boolean on) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        JsonObject a = article(p.get("id"));
        if (a == null) return reply(0, "文章不存在", null);
        String key = s(u, "id") + "/" + s(a, "id");
        if (on ? !likes.add(key) : !likes.remove(key)) return reply(0, on ? "您已经赞过了" : "您还没有点赞", null);
        a.addProperty("post_like", a.get("post_like").getAsInt() + (on ? 1 : -1));
        return reply(1, on ? "点赞成功" : "已取消点赞", null);
    }

    private JsonObject addFavorite(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        if (article(p.get("object_id")) == null) return reply(0, "文章不存在", null);
        List<String> mine = favorites.computeIfAbsent(s(u, "id"), k -> new ArrayList<>());
        if (mine.contains(p.get("object_id"))) return reply(0, "已经收藏过了", null);
        mine.add(0, p.get("object_id"));
        return reply(1, "收藏成功", null);
    }

    private JsonObject deleteFavorite(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        List<String> mine = favorites.getOrDefault(s(u, "id"), new ArrayList<>());
        return mine.remove(p.get("id")) ? reply(1, "取消收藏成功", null) : reply(0, "没有收藏该文章", null);
    }

    private JsonObject myFavorites(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        List<JsonObject> saved = new ArrayList<>();
        for (String id : favorites.getOrDefault(s(u, "id"), new ArrayList<>())) {
            if (article(id) != null) saved.add(article(id));
        }
        return reply(1, "获取成功", items(cut(saved, page(p.get("page")))));
    }

    private JsonObject suggestion(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        JsonObject r = new JsonObject();
        r.addProperty("user_id", s(u, "id"));
        r.addProperty("object_id", p.get("id"));
        r.addProperty("comment_id", p.get("comment_id"));
        r.addProperty("content", p.get("content"));
        reports.add(r);
        return reply(1, "提交成功", null);
    }

    private JsonObject setInvite(Map<String, String> p) {
        JsonObject inviter = empty(p.get("invite_code")) ? null : userBy("invite_code", p.get("invite_code"));
        if (inviter == null) return reply(0, "邀请码不存在", null);
        JsonObject u = user(p);
        JsonObject i = new JsonObject();
        i.addProperty("user_id", s(inviter, "id"));
        i.addProperty("friend_id", u == null ? "" : s(u, "id"));
        i.addProperty("UUID", p.get("UUID"));
        i.addProperty("device_type", p.get("XX-Device-Type"));
        i.addProperty("create_time", Long.parseLong(now()));
        invites.add(i);
        return reply(1, "邀请成功", null);
    }

    private JsonObject inviteList(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return reply(0, "请先登录", null);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject i : invites) {
            if (s(i, "user_id").equals(s(u, "id"))) mine.add(0, i);
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : cut(mine, page(p.get("page")))) {
            JsonObject row = copy(i, "create_time", "device_type", "UUID");
            JsonArray friend = new JsonArray();
            JsonObject f = userBy("id", s(i, "friend_id"));
            if (f != null) {
                JsonObject fr = copy(f, "user_nickname", "mobile", "avatar");
                fr.addProperty("id", Integer.parseInt(s(f, "id")));
                fr.addProperty("create_time", Integer.parseInt(s(f, "create_time")));
                friend.add(fr);
            }
            row.add("friend", friend);
            list.add(row);
        }
        return reply(1, "获取成功", list);
    }

    // ---- helpers ----

    private JsonObject item(JsonObject a) {
        JsonObject d = copy(a, "id", "post_title", "post_excerpt", "post_source", "post_keywords", "published_time", "is_top");
        d.addProperty("create_time", s(a, "published_time"));
        d.addProperty("update_time", s(a, "published_time"));
        d.addProperty("post_hits", s(a, "post_hits"));
        d.addProperty("post_like", s(a, "post_like"));
        int count = 0;
        for (JsonObject c : comments) if (s(c, "object_id").equals(s(a, "id"))) count++;
        d.addProperty("comment_count", String.valueOf(count));
        d.addProperty("comment_status", "1");
        d.addProperty("post_type", "1");
        JsonObject more = new JsonObject();
        more.addProperty("thumbnail", s(a, "thumbnail"));
        more.addProperty("template", "");
        d.add("more", more);
        return d;
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(item(a));
        return out;
    }

    private JsonArray banner(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            if ("1".equals(s(a, "is_top")) && out.size() < 3) out.add(copy(a, "id", "post_title", "thumbnail"));
        }
        return out;
    }

    private List<JsonObject> inCategory(String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) {
            for (JsonElement c : a.getAsJsonArray("categories")) if (c.getAsString().equals(categoryId)) out.add(a);
        }
        return out;
    }

    private JsonObject article(String id) {
        for (JsonObject a : articles) if (s(a, "id").equals(id)) return a;
        return null;
    }

    private JsonObject column(String id) {
        for (JsonElement c : seed.getAsJsonArray("columns")) if (s(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        return new JsonObject();
    }

    private JsonObject user(Map<String, String> p) {
        String id = tokens.get(String.valueOf(p.get("XX-Token")));
        return id == null ? null : userBy("id", id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users) if (value != null && s(u, key).equals(value.trim())) return u;
        return null;
    }

    private static <T> List<T> cut(List<T> all, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    private static int page(String page) {
        try {
            return Math.max(1, Integer.parseInt(page.trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
        return to;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2>" + body + "</body></html>";
    }

    /** A small solid-colour PNG whose colour follows the image's name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> p) {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        Pattern name = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || part.length() < head + 6) continue;
            Matcher m = name.matcher(part.substring(0, head));
            if (!m.find()) continue;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) files.put(m.group(1), value);
            else p.put(m.group(1), new String(value, UTF_8));
        }
    }
}
