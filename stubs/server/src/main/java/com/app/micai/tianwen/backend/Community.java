// Backend stand-in (the app's backend server): users and SMS logins, posts, comments, praise,
// collections and messages, kept in memory and seeded from seed.json. Callers hold its lock.
package com.app.micai.tianwen.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import static com.app.micai.tianwen.backend.BackendServer.fail;
import static com.app.micai.tianwen.backend.BackendServer.map;
import static com.app.micai.tianwen.backend.BackendServer.ok;

class Community {
    private static final int PAGE = 10;
    private static final long HOUR = 3600000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] ROW_TEXT = {"", "发布了帖子", "评论了帖子", "回复了评论"};

    private final String base;
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    /** Posts (rootPid 0) and comments (rootPid = post) share one id space, in creation order. */
    private final TreeMap<Long, Item> items = new TreeMap<>();
    /** {uid, postId, time}, oldest first. */
    private final List<long[]> praises = new ArrayList<>();
    private final List<long[]> collects = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 1;

    static class User {
        int id;
        String name;
        int comment;
        int praise;
    }

    static class Item {
        long id;
        long rootPid;
        long commentId;
        /** Id of the top-level comment of a comment's thread. */
        long top;
        long time;
        int uid;
        int toUid;
        int cateId;
        int focmt;
        String title;
        String content;
        /** Name of its video (poster img/NAME.png, file upload/NAME.mp4), or null. */
        String video;
        List<String> images = new ArrayList<>();
    }

    Community(String base) {
        this.base = base;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Community.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(u.get("mobile").getAsString(), u.get("name").getAsString());
        }
        List<Item> posts = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            List<String> images = new ArrayList<>();
            for (JsonElement img : o.getAsJsonArray("images")) {
                images.add("img/" + img.getAsString() + ".png");
            }
            posts.add(addPost(o.get("uid").getAsInt(), o.get("title").getAsString(), o.get("content").getAsString(),
                    o.get("cate").getAsInt(), images, now - o.get("hoursAgo").getAsLong() * HOUR));
            if (o.has("video")) {
                Item post = posts.get(posts.size() - 1);
                post.video = o.get("video").getAsString();
                uploads.put(post.video + ".mp4", ("placeholder video " + post.video).getBytes(StandardCharsets.UTF_8));
            }
        }
        List<Item> comments = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Item parent = o.has("reply") ? comments.get(o.get("reply").getAsInt()) : posts.get(o.get("post").getAsInt());
            comments.add(addComment(o.get("uid").getAsInt(), parent, o.get("content").getAsString(),
                    now - o.get("hoursAgo").getAsLong() * HOUR));
        }
        for (JsonElement e : seed.getAsJsonArray("praises")) {
            JsonObject o = e.getAsJsonObject();
            praise(users.get(o.get("uid").getAsInt()), posts.get(o.get("post").getAsInt()), true);
        }
        for (JsonElement e : seed.getAsJsonArray("collects")) {
            JsonObject o = e.getAsJsonObject();
            toggle(collects, o.get("uid").getAsInt(), posts.get(o.get("post").getAsInt()).id, true);
        }
    }

    String smsCode(String mobile) {
        return codes.get(mobile);
    }

    byte[] upload(String name) {
        return uploads.get(name);
    }

    Object handle(String path, Map<String, String> p, Map<String, byte[]> files) {
        User u = users.get((int) num(p.get("uid")));
        Item it = items.get(num(p.get("id")));
        switch (path) {
            case "user/sendsms":
                String mobile = p.get("mobile");
                if (mobile == null || mobile.isEmpty()) return fail("请输入手机号");
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return ok(null);
            case "user/login":
                String sent = codes.get(p.get("mobile"));
                if (sent == null || !sent.equals(p.get("captcha"))) return fail("验证码错误");
                User user = byMobile.get(p.get("mobile"));
                if (user == null) {
                    mobile = p.get("mobile");
                    user = addUser(mobile, "星友" + mobile.substring(Math.max(0, mobile.length() - 4)));
                }
                return ok(user(user));
            case "user/index":
                if (u == null) return fail("用户不存在");
                Map<String, Object> data = user(u);
                data.put("meesage", map("comment", u.comment, "praise", u.praise));
                return ok(data);
            case "user/delmsg":
                if (u == null) return fail("用户不存在");
                if ("1".equals(p.get("typeId"))) u.praise = 0; else u.comment = 0;
                return ok(null);
            case "topic/push":
                return push(p, files);
            case "topic/index":
                int cate = (int) num(p.get("cateid"));
                List<Item> list = new ArrayList<>();
                for (Item post : items.descendingMap().values()) {
                    if (post.rootPid == 0 && (cate == 0 || post.cateId == cate)) list.add(post);
                }
                if ("2".equals(p.get("type"))) {
                    list.sort((a, b) -> count(praises, b.id) - count(praises, a.id));
                }
                return ok(posts(page(list, p)));
            case "topic/detail":
                if (it == null || it.rootPid != 0) return fail("帖子不存在");
                data = post(it);
                data.put("commentList", comments(it.id, false, 1));
                return ok(data);
            case "topic/cmtlist":
                boolean thread = "1".equals(p.get("cmt"));
                long id = num(p.get("id"));
                int total = 0;
                for (Item c : items.values()) {
                    if (thread ? c.top == id && c.id != id : c.rootPid == id) total++;
                }
                return ok(map("cmtCount", total, "commentList", comments(id, thread, (int) num(p.get("page")))));
            case "topic/praise":
            case "topic/collect":
                if (u == null || it == null || it.rootPid != 0) return fail("操作失败");
                boolean add = !"2".equals(p.get("type"));
                if (path.equals("topic/praise")) praise(u, it, add); else toggle(collects, u.id, it.id, add);
                return ok(null);
            case "topic/getCollect":
                if (u == null) return fail("用户不存在");
                list = new ArrayList<>();
                for (long[] c : collects) {
                    if (c[0] == u.id) list.add(0, items.get(c[1]));
                }
                return ok(posts(page(list, p)));
            case "user/topic":
                if (u == null) return fail("用户不存在");
                list = new ArrayList<>();
                for (Item mine : items.descendingMap().values()) {
                    if (mine.uid == u.id) list.add(mine);
                }
                List<Object> rows = new ArrayList<>();
                for (Item mine : page(list, p)) {
                    int type = mine.rootPid == 0 ? 1 : mine.top == mine.id ? 2 : 3;
                    Map<String, Object> row = map("type", type, "userAvatar", avatar(u), "userName", u.name,
                            "timeStamp", time(mine.time), "text", ROW_TEXT[type], "commentId", mine.id,
                            "topicInfo", topicInfo(type == 1 ? mine : items.get(mine.rootPid)));
                    if (type > 1) row.put("commentText", mine.content);
                    if (type == 3) row.put("commentInfo", map("title", items.get(mine.commentId).content));
                    rows.add(row);
                }
                return ok(rows);
            case "user/deltopic":
                Item gone = items.get(num(p.get("cid")));
                if (u == null || gone == null || gone.uid != u.id) return fail("删除失败");
                delete(gone.id);
                return ok(null);
            case "user/cmttopic":
                if (u == null) return fail("用户不存在");
                list = new ArrayList<>();
                for (Item c : items.descendingMap().values()) {
                    if (c.rootPid != 0 && c.toUid == u.id && c.uid != u.id) list.add(c);
                }
                rows = new ArrayList<>();
                for (Item c : page(list, p)) {
                    User from = users.get(c.uid);
                    Item parent = items.get(c.commentId);
                    rows.add(map("userName", from.name, "userAvatar", avatar(from),
                            "timeStamp", time(c.time), "commentText", c.content,
                            "secCmtInfo", parent.rootPid == 0 ? "" : parent.content, "topicInfo", topicInfo(items.get(c.rootPid))));
                }
                return ok(rows);
            case "user/praise":
                if (u == null) return fail("用户不存在");
                List<long[]> liked = new ArrayList<>();
                for (long[] r : praises) {
                    if (r[0] != u.id && items.get(r[1]).uid == u.id) liked.add(0, r);
                }
                rows = new ArrayList<>();
                for (long[] r : page(liked, p)) {
                    User from = users.get((int) r[0]);
                    rows.add(map("fromUserName", from.name, "fromUserAvatar", avatar(from), "text", "赞了你的帖子",
                            "timeStamp", time(r[2]), "topicInfo", topicInfo(items.get(r[1]))));
                }
                return ok(rows);
            default:
                return null;
        }
    }

    /** Form: a comment or reply (commentId = what it answers). Multipart: a new post with imgList0..N. */
    private Object push(Map<String, String> p, Map<String, byte[]> files) {
        User u = users.get((int) num(p.get("fromUid")));
        String content = p.get("content") == null ? "" : p.get("content");
        if (u == null) return fail("请先登录");
        Item it;
        if (num(p.get("rootPid")) == 0) {
            List<String> images = new ArrayList<>();
            for (byte[] file : files.values()) {
                String name = "u" + (uploads.size() + 1) + ".jpg";
                uploads.put(name, file);
                images.add("upload/" + name);
            }
            String title = content.split("\n")[0];
            it = addPost(u.id, title.length() > 20 ? title.substring(0, 20) : title, content, 0, images, System.currentTimeMillis());
        } else {
            Item parent = items.get(num(p.get("commentId")));
            if (parent == null) return fail("评论的内容已删除");
            it = addComment(u.id, parent, content, System.currentTimeMillis());
        }
        return ok(map("id", it.id, "rootPid", it.rootPid, "curTimestamp", it.time, "imgList", urls(it.images)));
    }

    private User addUser(String mobile, String name) {
        User u = new User();
        u.id = 10001 + users.size();
        u.name = name;
        users.put(u.id, u);
        byMobile.put(mobile, u);
        return u;
    }

    private Item addPost(int uid, String title, String content, int cateId, List<String> images, long time) {
        Item it = new Item();
        it.id = nextId++;
        it.uid = uid;
        it.title = title;
        it.content = content;
        it.cateId = cateId;
        it.images = images;
        it.time = time;
        items.put(it.id, it);
        return it;
    }

    /** A comment on a post, or a reply to a comment; the one answered gets an unread comment. */
    private Item addComment(int uid, Item parent, String content, long time) {
        Item it = new Item();
        it.id = nextId++;
        it.uid = uid;
        it.content = content;
        it.time = time;
        it.commentId = parent.id;
        it.rootPid = parent.rootPid == 0 ? parent.id : parent.rootPid;
        it.top = parent.rootPid == 0 ? it.id : parent.top;
        it.focmt = parent.rootPid != 0 && parent.top != parent.id ? 1 : 0;
        it.toUid = parent.uid;
        items.put(it.id, it);
        if (it.toUid != uid) users.get(it.toUid).comment++;
        return it;
    }

    private void praise(User u, Item post, boolean add) {
        if (toggle(praises, u.id, post.id, add) && post.uid != u.id) users.get(post.uid).praise++;
    }

    /** Adds or removes the {uid, id} record; true if it was newly added. */
    private static boolean toggle(List<long[]> records, int uid, long id, boolean add) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i)[0] == uid && records.get(i)[1] == id) {
                if (!add) records.remove(i);
                return false;
            }
        }
        if (add) records.add(new long[]{uid, id, System.currentTimeMillis()});
        return add;
    }

    /** Removes an item with everything below it (children have higher ids than their parents). */
    private void delete(long id) {
        Set<Long> gone = new HashSet<>();
        gone.add(id);
        for (Item it : items.values()) {
            if (gone.contains(it.commentId)) gone.add(it.id);
        }
        items.keySet().removeAll(gone);
        praises.removeIf(r -> gone.contains(r[1]));
        collects.removeIf(r -> gone.contains(r[1]));
    }

    private static int count(List<long[]> records, long id) {
        int n = 0;
        for (long[] r : records) {
            if (r[1] == id) n++;
        }
        return n;
    }

    private List<Object> posts(List<Item> list) {
        List<Object> out = new ArrayList<>();
        for (Item it : list) {
            out.add(post(it));
        }
        return out;
    }

    private Map<String, Object> post(Item it) {
        User a = users.get(it.uid);
        int replies = 0;
        for (Item c : items.values()) {
            if (c.rootPid == it.id) replies++;
        }
        return map("id", it.id, "title", it.title, "content", it.content, "authorUid", a.id, "authorName", a.name,
                "authorAvatar", avatar(a), "curTimestamp", time(it.time), "praiseNum", count(praises, it.id),
                "replyNum", replies, "imgList", urls(it.images), "videoList", it.video == null ? new ArrayList<>()
                        : Collections.singletonList(map("imgUrl", base + "img/" + it.video + ".png",
                        "videoUrl", base + "upload/" + it.video + ".mp4", "imgWidth", 160, "imgHeight", 90)));
    }

    /** Top-level comments of a post (newest first, with their replies), or the replies of a thread (oldest first). */
    private List<Object> comments(long id, boolean thread, int page) {
        List<Item> list = new ArrayList<>();
        for (Item c : items.values()) {
            if (thread ? c.top == id && c.id != id : c.rootPid == id && c.top == c.id) list.add(c);
        }
        if (!thread) Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Item c : page(list, Collections.singletonMap("page", String.valueOf(page)))) {
            Map<String, Object> m = comment(c);
            List<Object> sons = new ArrayList<>();
            for (Item r : items.values()) {
                if (!thread && r.top == c.id && r.id != c.id) sons.add(comment(r));
            }
            m.put("replyNum", sons.size());
            m.put("sonCmt", sons);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> comment(Item c) {
        User a = users.get(c.uid);
        return map("id", c.id, "authorUid", a.id, "authorName", a.name, "authorAvatar", avatar(a),
                "curTimestamp", time(c.time), "content", c.content, "toUserName", users.get(c.toUid).name, "focmt", c.focmt);
    }

    private Map<String, Object> topicInfo(Item post) {
        return map("id", post.id, "title", post.title, "content", post.content, "imgList", urls(post.images));
    }

    private Map<String, Object> user(User u) {
        return map("userId", u.id, "userName", u.name, "avatar", avatar(u));
    }

    private String avatar(User u) {
        return base + "img/avatar-" + u.id + ".png";
    }

    private List<String> urls(List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String path : paths) {
            out.add(base + path);
        }
        return out;
    }

    private static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** Pages of ten; the app's first page is 1. */
    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int from = (int) (Math.max(1, num(p.get("page"))) - 1) * PAGE;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
