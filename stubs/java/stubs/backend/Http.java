/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 * Plain request, reply and error types for BackendServer (JDK HttpServer + Gson only).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    private Http() {
    }

    /** One request: method, path without the leading and trailing slash, query, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            String p = exchange.getRequestURI().getPath();
            while (p.startsWith("/")) p = p.substring(1);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            this.path = p;
            this.query = decodeForm(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Query parameter by name, ignoring case (the app spells PhoneNumber, Id, Lang ...). */
        String query(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // reported below
            }
            throw new Fail(400, "40000", "The body is not a JSON object");
        }

        Map<String, String> form() {
            return decodeForm(text());
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A finished answer: status, content type and bytes (plus an optional extra header). */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply ok(JsonElement json) {
            return json(200, json);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /**
     * An error answer. Every error body has one shape:
     * {"status":400,"errorCode":"40055","message":"...","errors":{"Field":["..."]}}.
     */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final JsonObject errors = new JsonObject();

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Fail field(String name, String message) {
            JsonArray list = new JsonArray();
            list.add(message);
            errors.add(name, list);
            return this;
        }

        Reply reply() {
            return Reply.json(status, BackendServer.json("status", status, "errorCode", code, "message", getMessage(), "errors", errors));
        }
    }
}
