// Stand-in for the vendor's HTTP API (accounts and devices, a sign-in service): an HTTP server on
// 127.0.0.1 that keeps users, tokens, bound devices and the app-release row in memory and serves
// the endpoints the app calls, with the reply envelope {code, reason, message, metadata} the beans
// read. The "mail" with a reset code is printed and kept for mailFor().
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {

    public static final class User {
        public String mail;
        public String password;
        public String name;
        public String userId;
        public String token;
        public String resetCode;
        public final List<Map<String, String>> devices = new CopyOnWriteArrayList<>();
    }

    private static HttpServer server;
    private static final Map<String, User> users = new ConcurrentHashMap<>();
    public static final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private static final Map<String, String> release = new LinkedHashMap<>();
    private static final Gson gson = new Gson();
    private static int nextUserId = 1;
    private static int nextCode = 483920;

    private ApiServer() {
    }

    /** Starts the server once and points the app's API setting at it; returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port("api.base.url")), 0);
            server.createContext("/", ApiServer::handle);
            server.start();
            setRelease("1.0", "http://127.0.0.1/app.apk");
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("api.base.url", url);
        return url;
    }

    public static void setRelease(String version, String url) {
        release.put("BoardID", "Android");
        release.put("SoftwareVer", version);
        release.put("Release", "");
        release.put("Url", url);
    }

    public static User user(String mail) {
        return users.get(mail);
    }

    /** The last reset code "mailed" to this account. */
    public static String mailFor(String mail) {
        User user = users.get(mail);
        return user == null ? null : user.resetCode;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (RuntimeException e) {
            reply(exchange, 500, "Internal Server Error", e.toString(), null);
        }
    }

    private static void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> form = form(exchange);
        User caller = byToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (method.equals("POST") && path.equals("/api/user/login")) {
            User user = users.get(form.getOrDefault("username", ""));
            if (user == null || !user.password.equals(form.get("password"))) {
                reply(exchange, 401, "Unauthorized", "wrong user name or password", null);
                return;
            }
            user.token = UUID.randomUUID().toString();
            reply(exchange, 200, "OK", "login success", account(user));
        } else if (method.equals("POST") && path.equals("/api/user/register")) {
            String mail = form.getOrDefault("username", "");
            if (users.containsKey(mail)) {
                reply(exchange, 403, "Forbidden", "the mail is already registered", null);
                return;
            }
            User user = new User();
            user.mail = mail;
            user.password = form.get("password");
            user.name = form.get("name");
            synchronized (ApiServer.class) {
                user.userId = "u" + nextUserId++;
            }
            user.token = UUID.randomUUID().toString();
            users.put(mail, user);
            reply(exchange, 200, "OK", "register success", account(user));
        } else if (method.equals("GET") && path.startsWith("/api/user/reset/")) {
            String mail = URLDecoder.decode(path.substring("/api/user/reset/".length()), StandardCharsets.UTF_8);
            User user = users.get(mail);
            if (user == null) {
                reply(exchange, 401, "Unauthorized", "no account with this mail", null);
                return;
            }
            synchronized (ApiServer.class) {
                user.resetCode = String.valueOf(nextCode++);
            }
            System.out.println("[api stand-in] mail to " + mail + ": your code is " + user.resetCode);
            reply(exchange, 200, "OK", "the code was sent to your mail", null);
        } else if (method.equals("POST") && path.equals("/api/user/reset")) {
            User user = users.get(form.getOrDefault("username", ""));
            if (user == null || user.resetCode == null || !user.resetCode.equals(form.get("key"))) {
                reply(exchange, 403, "Forbidden", "wrong auth code", null);
                return;
            }
            user.password = form.get("password");
            user.resetCode = null;
            reply(exchange, 200, "OK", "password reset", null);
        } else if (caller == null) {
            reply(exchange, 401, "Unauthorized", "please sign in", null);
        } else if (method.equals("DELETE") && path.equals("/api/user/cancellation")) {
            users.remove(caller.mail);
            reply(exchange, 200, "OK", "account deleted", new LinkedHashMap<>());
        } else if (method.equals("POST") && path.equals("/api/cs/feedback")) {
            feedback.add(form);
            reply(exchange, 200, "OK", "feedback received", new LinkedHashMap<>());
        } else if (method.equals("POST") && path.equals("/api/device/bind")) {
            Map<String, String> device = new LinkedHashMap<>();
            for (String key : new String[] {"deviceId", "deviceName", "deviceType", "bleName"}) {
                device.put(key, form.getOrDefault(key, ""));
            }
            caller.devices.removeIf(d -> d.get("deviceId").equals(device.get("deviceId")));
            caller.devices.add(device);
            reply(exchange, 200, "OK", "bind success", device);
        } else if (method.equals("POST") && path.equals("/api/device/release")) {
            List<Map<String, String>> rows = new ArrayList<>();
            rows.add(new LinkedHashMap<>(release));
            reply(exchange, 200, "OK", "ok", rows);
        } else if (method.equals("GET") && path.startsWith("/api/device/")) {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("devices", caller.devices);
            reply(exchange, 200, "OK", "ok", list);
        } else if (method.equals("DELETE") && path.startsWith("/api/device/")) {
            String deviceId = URLDecoder.decode(path.substring("/api/device/".length()), StandardCharsets.UTF_8);
            boolean removed = caller.devices.removeIf(d -> d.get("deviceId").equals(deviceId));
            if (!removed) {
                reply(exchange, 405, "Method Not Allowed", "no such device", null);
                return;
            }
            reply(exchange, 200, "OK", "device deleted", new LinkedHashMap<>());
        } else {
            reply(exchange, 404, "Not Found", "no such endpoint", null);
        }
    }

    private static Map<String, String> account(User user) {
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("name", user.name);
        metadata.put("username", user.mail);
        metadata.put("userId", user.userId);
        metadata.put("token", user.token);
        return metadata;
    }

    private static User byToken(String header) {
        if (header == null || !header.startsWith("token ")) {
            return null;
        }
        String token = header.substring("token ".length());
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, String reason, String message, Object metadata)
            throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("reason", reason);
        envelope.put("message", message);
        if (metadata != null) {
            envelope.put("metadata", metadata);
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The port a setting such as api.base.url=http://127.0.0.1:18080 asks for, else any free one. */
    static int port(String setting) {
        String url = System.getProperty(setting, "");
        return url.startsWith("http://127.0.0.1:") ? Integer.parseInt(url.substring("http://127.0.0.1:".length())) : 0;
    }
}
