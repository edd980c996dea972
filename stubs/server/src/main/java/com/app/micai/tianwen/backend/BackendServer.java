// Backend stand-in: stands in for the app's backend server (ApiService's endpoints, the pages and
// files the app opens). Everything is kept in memory; tests start it on port 0, main() from a shell.
package com.app.micai.tianwen.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern LEVEL = Pattern.compile("-(\\d)$");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final Community community;
    private final Sky sky;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private volatile int latestCode;
    private volatile String latestName = "";
    private volatile int latestType;
    private volatile String latestDesc = "";

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        community = new Community(base);
        sky = new Sky(base);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code last sent to this mobile, as its owner would read it; null if none. */
    public String smsCode(String mobile) {
        synchronized (community) {
            return community.smsCode(mobile);
        }
    }

    /** The version system/versioninfo offers to any app whose versioncode is lower. */
    public void setLatestVersion(int versionCode, String versionName, int updateType, String updateDesc) {
        latestCode = versionCode;
        latestName = versionName;
        latestType = updateType;
        latestDesc = updateDesc;
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.setLatestVersion(Integer.getInteger("backend.versionCode", 0),
                System.getProperty("backend.versionName", ""),
                Integer.getInteger("backend.updateType", 1),
                System.getProperty("backend.updateDesc", ""));
        System.out.println(server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Object reply = null;
        byte[] body;
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parse(ex, params, files);
            reply = api(path, params, files);
            body = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            body = file(path);
        }
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, reply != null ? "application/json; charset=utf-8" : type(path), body);
        }
    }

    private Object api(String path, Map<String, String> p, Map<String, byte[]> files) {
        if (path.equals("system/start")) {
            return ok(map("privateAgreementUrl", base + "page/privacy.html", "aboutUsUrl", base + "page/about.html",
                    "shareUrl", base + "page/about.html", "shareTile", "一起来看星星",
                    "shareDec", "天象、观星指数和星友社区", "shareImg", base + "img/share.png",
                    "indexShowPos", "1", "xTDownUrl", base + "page/starmap.html"));
        }
        if (path.equals("system/versioninfo")) {
            boolean newer = Community.num(p.get("versioncode")) < latestCode;
            return ok(map("updateType", newer ? latestType : 0, "updateDesc", newer ? latestDesc : "",
                    "updateUrl", newer ? base + "files/update-" + latestCode + ".apk" : "", "versionName", latestName));
        }
        if (path.startsWith("star/")) {
            return sky.handle(path, p);
        }
        synchronized (community) {
            return community.handle(path, p, files);
        }
    }

    private byte[] file(String path) throws IOException {
        if (path.startsWith("img/") && path.endsWith(".png")) {
            return images.computeIfAbsent(path.substring(4, path.length() - 4), BackendServer::png);
        }
        if (path.startsWith("upload/")) {
            synchronized (community) {
                return community.upload(path.substring(7));
            }
        }
        if (path.startsWith("files/") && path.endsWith(".apk")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Placeholder " + path + " served by the backend stand-in.\n").getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        }
        if (path.startsWith("page/") && !path.contains("..")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + path)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        return null;
    }

    /** A plain solid-colour placeholder; names ending in -N get a grey level by N. */
    private static byte[] png(String name) {
        Matcher m = LEVEL.matcher(name);
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        if (m.find()) {
            int g = Math.min(240, 30 + 21 * Integer.parseInt(m.group(1)));
            rgb = g << 16 | g << 8 | Math.min(255, g + 40);
        }
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[160 * 160];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, 160, 160, pixels, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String type(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "image/jpeg";
    }

    /** Form fields (urlencoded or multipart text parts) into p, multipart file parts into files. */
    private static void parse(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("multipart/")) {
            byte[] delim = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0 && body[pos + delim.length] != '-') {
                int head = pos + delim.length + 2;
                int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), head) + 4;
                int next = indexOf(body, delim, start);
                String headers = new String(body, head, start - head, StandardCharsets.UTF_8);
                Matcher m = NAME.matcher(headers);
                byte[] content = Arrays.copyOfRange(body, start, next - 2);
                if (m.find()) {
                    if (headers.contains("filename=")) {
                        files.put(m.group(1), content);
                    } else {
                        p.put(m.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        for (int i = from; i <= data.length - what.length; i++) {
            int j = 0;
            while (j < what.length && data[i + j] == what[j]) j++;
            if (j == what.length) return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 0, "msg", "success", "data", data);
    }

    static Map<String, Object> fail(String msg) {
        return map("code", 1, "msg", msg);
    }
}
