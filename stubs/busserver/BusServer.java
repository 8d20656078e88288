/*
 * Stand-in for the app's bus data server: the server that BusMainViewModel posts to through
 * com.relax.game.data.net.RequestNetData. It answers the lines of a city, a search of a city's
 * lines by keyword and the real-time buses heading to a terminal, all computed from its data
 * file (bus-lines.json beside this file) and the request. The request's keys and actions are
 * the client's own strings, kept here exactly as the client sends them (opaque, not decoded).
 *
 * Start: java -cp <classes>:gson-2.10.1.jar busserver.BusServer [port, default 8787] [data file]
 */
package busserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BusServer {

    // The client's strings, as BusMainViewModel writes them (request keys, actions, answer keys).
    static final String KEY_ACTION = "\u9f2a\u5b3e\u9f33\u9da8\u94bev\u9524";
    static final String KEY_PARAMS = "\u9f2a\u998e\u9f33\u9da8\u94bev\u9524";
    static final String KEY_CITY = "\u9f2a\u5b3e\u9f33\u94e2\u94bev\u9524";
    static final String KEY_LINE = "\u9f2a\u6db5\u7232\u7edc\u94bev\u9524";
    static final String KEY_KEYWORD = "\u9f2a\u6db5\u58fb\u60cb\u94bev\u9524";
    static final String ACTION_LINES = "v\u81ef\u705f\u5512\u95c5\u65d9\u8215\u8cd1\u52f7\u7d94";
    static final String ACTION_REAL_TIME = "v\u81ef\u705f\u5512\u95c5\u65d9\u8215\u8cd1\u7549\u8558\u7de3\u9524";
    static final String ACTION_SEARCH = "v\u81ef\u705f\u5512\u95c5\u65d9\u8215\u8cd1\u688d\u6a4e";
    static final String KEY_CODE = "\u9eef\u712a\u9ef2\u9ef1\u7e08\u95ad";
    static final String KEY_DATA = "\u9eef\u712a\u9ef2\u9ef0\u7e63\u924e";

    static final String STATIONS = "\u7ad9"; // unit of surplus (stations left)
    static final String MINUTES = "\u5206"; // unit of travelTime (minutes)
    static final int BUSES_PER_LINE = 3;
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter BUS_ID = DateTimeFormatter.ofPattern("HHmm");

    /** One line of bus-lines.json; the reverse direction is the stations reversed. */
    static class Line {
        String name;
        List<String> stations;
        String hours;
        String price;
        int headway;
        int stationMinutes;
    }

    static class Data {
        Map<String, List<Line>> cities;
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        Data data = new Gson().fromJson(Files.readString(dataFile), Data.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, data));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/busserver/bus-lines.json");
        HttpServer server = start(port, dataFile);
        System.out.println("Bus server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    static void handle(HttpExchange exchange, Data data) throws IOException {
        JsonObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            answer = answer(JsonParser.parseString(body).getAsJsonObject(), data);
        } catch (RuntimeException e) { // the body is not a JSON object
            answer = result(400, null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject answer(JsonObject request, Data data) {
        String action = text(request, KEY_ACTION);
        JsonElement p = request.get(KEY_PARAMS);
        JsonObject params = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        String city = text(params, KEY_CITY);
        List<Line> lines = data.cities.getOrDefault(city, List.of());
        if (ACTION_LINES.equals(action)) {
            return result(200, configs(city, lines, ""));
        } else if (ACTION_SEARCH.equals(action)) {
            return result(200, configs(city, lines, text(params, KEY_KEYWORD)));
        } else if (ACTION_REAL_TIME.equals(action)) {
            return result(200, realTime(lines, text(params, KEY_LINE), LocalTime.now().truncatedTo(ChronoUnit.MINUTES)));
        }
        return result(404, null);
    }

    /** {"data":{"configs":[BusInfo...]}}: the city's lines whose name contains the keyword. */
    static JsonObject configs(String city, List<Line> lines, String keyword) {
        JsonArray configs = new JsonArray();
        for (Line line : lines) {
            if (!line.name.contains(keyword)) continue;
            List<String> reverse = new ArrayList<>(line.stations);
            Collections.reverse(reverse);
            JsonObject info = new JsonObject();
            info.addProperty("busStation", line.name);
            info.addProperty("runningTime", line.hours);
            info.addProperty("ticketPrice", line.price);
            info.addProperty("startEndRoute", line.stations.get(0));
            info.addProperty("endStartRoute", reverse.get(0));
            info.addProperty("startEndRouteInfo", String.join(",", line.stations));
            info.addProperty("endStartRouteInfo", String.join(",", reverse));
            info.addProperty("city", city);
            configs.add(info);
        }
        JsonObject inner = new JsonObject();
        inner.add("configs", configs);
        return wrap(inner);
    }

    /**
     * {"data":{"carCount":N,"data":[...]}}: for each line with a direction heading to the terminal,
     * the buses on the way, nearest first. A bus leaves the first station every headway minutes from
     * the line's first departure and moves one station every stationMinutes.
     */
    static JsonObject realTime(List<Line> lines, String terminal, LocalTime now) {
        JsonArray buses = new JsonArray();
        for (Line line : lines) {
            List<String> stops = new ArrayList<>(line.stations);
            if (stops.get(0).equals(terminal)) {
                Collections.reverse(stops);
            } else if (!stops.get(stops.size() - 1).equals(terminal)) {
                continue;
            }
            int trip = (stops.size() - 1) * line.stationMinutes;
            LocalTime first = LocalTime.parse(line.hours.substring(0, 5));
            int newest = (int) Math.floorMod(Duration.between(first, now).toMinutes(), (long) line.headway);
            // the buses on the way have left newest, newest + headway, ... minutes ago, up to the trip time
            int oldest = newest + (trip - newest) / line.headway * line.headway;
            for (int onWay = oldest, n = 0; onWay >= newest && onWay <= trip && n < BUSES_PER_LINE; onWay -= line.headway, n++) {
                int left = trip - onWay;
                JsonObject bus = new JsonObject();
                bus.addProperty("endSn", terminal);
                bus.addProperty("busId", line.name + "-" + now.minusMinutes(onWay).format(BUS_ID));
                bus.addProperty("lines", line.name);
                bus.addProperty("price", line.price);
                bus.addProperty("surplus", (stops.size() - 1 - onWay / line.stationMinutes) + STATIONS);
                bus.addProperty("travelTime", left + MINUTES);
                bus.addProperty("reachtime", now.plusMinutes(left).format(CLOCK));
                buses.add(bus);
            }
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("carCount", buses.size());
        inner.add("data", buses);
        return wrap(inner);
    }

    static JsonObject wrap(JsonObject inner) {
        JsonObject outer = new JsonObject();
        outer.add("data", inner);
        return outer;
    }

    static JsonObject result(int code, JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty(KEY_CODE, code);
        if (data != null) result.add(KEY_DATA, data);
        return result;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }
}
