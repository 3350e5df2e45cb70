/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 * Landing configuration (AppConfig/GetHandshakeData, AppConfig/GetHomeConfig and the CDN fallback
 * files) built from /backend/homeconfig.json in the language the request asks for.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

final class ConfigRoutes {
    private final BackendServer server;
    private final JsonObject config;

    ConfigRoutes(BackendServer server, JsonObject config) {
        this.server = server;
        this.config = config;
    }

    void register() {
        server.route("GET", "AppConfig/GetHandshakeData", r -> home(r, null));
        server.route("GET", "AppConfig/GetHomeConfig", r -> home(r, null));
        server.route("GET", "default-response/response_en.json", r -> home(r, "en"));
        server.route("GET", "default-response/response_bn.json", r -> home(r, "bn"));
    }

    private Http.Reply home(Http.Request r, String fixedLanguage) throws Exception {
        Model.Account account;
        try {
            account = server.optionalUser(r);
        } catch (Http.Fail expired) {
            account = null;  // the config is public; a stale token does not matter here
        }
        String language = fixedLanguage != null ? fixedLanguage : BackendServer.language(r, account);
        JsonObject doc = BackendServer.localize(config, language).getAsJsonObject();
        doc.remove("_comment");
        String minimum = doc.remove("minimumVersion").getAsString();
        String version = r.query("Version");
        doc.addProperty("isForceUpdateRequired", version != null && compareVersions(version, minimum) < 0);

        JsonArray services = new JsonArray();
        JsonArray promoCards = new JsonArray();
        for (JsonElement section : doc.getAsJsonArray("homePageLayout")) {
            String type = section.getAsJsonObject().get("type").getAsString();
            if (type.equals("grid")) services.addAll(section.getAsJsonObject().getAsJsonArray("data"));
            if (type.equals("coupon")) promoCards.addAll(section.getAsJsonObject().getAsJsonArray("data"));
        }
        doc.add("serviceList", services);
        doc.add("promoCardList", promoCards);

        byte[] hash = MessageDigest.getInstance("SHA-256").digest(doc.toString().getBytes(StandardCharsets.UTF_8));
        String etag = "\"" + HexFormat.of().formatHex(hash, 0, 8) + "\"";
        if (etag.equals(r.header("If-None-Match"))) {
            return new Http.Reply(304, "application/json", new byte[0]).header("ETag", etag);
        }
        return Http.Reply.ok(doc).header("ETag", etag);
    }

    /** Compares dotted versions number by number: "4.0.10" is newer than "4.0.4". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
