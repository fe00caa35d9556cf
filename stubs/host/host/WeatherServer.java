// Replacement for the OpenWeatherMap 2.5 service the app asks (current weather and the 5-day,
// 3-hour forecast): an HTTP server on 127.0.0.1 that computes the weather from its own climate
// model for the requested coordinates and units (metric or imperial), and an icon for each kind of
// weather it reports (stubs/host/icons: a plain placeholder shape per kind, by day and by night).
package host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeatherServer {
    private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static HttpServer server;
    /** The clock of the model, in epoch seconds; tests may fix it. */
    public static long now = Instant.now().getEpochSecond();

    private WeatherServer() {
    }

    /** Starts the server once and points the app's weather setting at it; returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", ApiServer.port("weather.base.url")), 0);
            server.createContext("/data/2.5/", WeatherServer::handle);
            server.createContext("/img/wn/", WeatherServer::icon);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("weather.base.url", url);
        System.setProperty("weather.icon.url", url + "/img/wn/");
        return url;
    }

    /** Temperature in °C at a place and time: warmer near the equator, warmest at 15:00 local sun time. */
    public static double celsius(double lat, double lon, long epochSeconds) {
        double solarHour = ((epochSeconds / 3600.0) + lon / 15.0) % 24;
        double daily = 5 * Math.cos((solarHour - 15) / 24 * 2 * Math.PI);
        double dayOfTrend = (epochSeconds / 86400) % 5;
        return 28 - Math.abs(lat) * 0.4 + daily + dayOfTrend - 2;
    }

    /** The weather's icon code (01 clear, 02 few clouds, 03 clouds, 10 rain; d by day, n by night). */
    public static String icon(double lat, double lon, long epochSeconds) {
        String[] icons = {"01", "02", "03", "10"};
        int day = (int) ((epochSeconds / 86400 + Math.round(Math.abs(lat + lon))) % icons.length);
        double solarHour = ((epochSeconds / 3600.0) + lon / 15.0) % 24;
        return icons[day] + (solarHour >= 6 && solarHour < 18 ? "d" : "n");
    }

    /** /img/wn/<code>@2x.png: the icon file of the code's kind of weather. */
    private static void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/wn/".length());
        Path file = Path.of("stubs/host/icons", (name.matches("\\d\\d[dn]@2x\\.png") ? name.substring(0, 2) : "") + ".png");
        byte[] bytes = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        // No appid parameter is read, so a request without a key gets weather here. OpenWeatherMap
        // rejects such a request with 401.
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (RuntimeException e) {
            reply(exchange, 400, Collections.singletonMap("message", "wrong latitude or longitude"));
            return;
        }
        // Any units value other than imperial, or none at all, gives Celsius here. OpenWeatherMap
        // answers in kelvin when units is missing or set to standard.
        boolean imperial = "imperial".equalsIgnoreCase(query.get("units"));
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/data/2.5/weather")) {
            Map<String, Object> body = slot(lat, lon, now, imperial);
            // The name is the coordinates as text. OpenWeatherMap gives the name of the nearest
            // place.
            body.put("name", String.format("%.2f,%.2f", lat, lon));
            reply(exchange, 200, body);
        } else if (path.equals("/data/2.5/forecast")) {
            List<Map<String, Object>> list = new ArrayList<>();
            long first = (now / 10800 + 1) * 10800;
            for (int i = 0; i < 40; i++) {
                list.add(slot(lat, lon, first + i * 10800L, imperial));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("cod", "200");
            body.put("cnt", list.size());
            body.put("list", list);
            reply(exchange, 200, body);
        } else {
            reply(exchange, 404, Collections.singletonMap("message", "not found"));
        }
    }

    private static Map<String, Object> slot(double lat, double lon, long time, boolean imperial) {
        double temp = celsius(lat, lon, time);
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("temp", unit(temp, imperial));
        main.put("temp_min", unit(temp - 1, imperial));
        main.put("temp_max", unit(temp + 1, imperial));
        // Each weather entry carries only the icon. OpenWeatherMap also sends id, main and
        // description.
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("icon", icon(lat, lon, time));
        Map<String, Object> slot = new LinkedHashMap<>();
        slot.put("dt", time);
        slot.put("main", main);
        slot.put("weather", Collections.singletonList(weather));
        slot.put("dt_txt", DT_TXT.format(Instant.ofEpochSecond(time).atOffset(ZoneOffset.UTC)));
        return slot;
    }

    private static double unit(double celsius, boolean imperial) {
        double value = imperial ? celsius * 9 / 5 + 32 : celsius;
        return Math.round(value * 100) / 100.0;
    }

    private static void reply(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
