/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 *
 * One small HTTP server (JDK com.sun.net.httpserver + Gson) on 127.0.0.1 serving the endpoints the
 * app's Retrofit interfaces call. The app's HTTP clients rewrite scheme, host and port of their own
 * URLs to this server, so requests are routed by PATH only, ignoring case. State lives in memory;
 * every answer is computed from the request and that state. Catalogues come from the class path:
 * /backend/homeconfig.json (landing) and /backend/health.json (health part).
 *
 * API: start(port) (0 = any free port), port(), url(), main(args) (port args[0], default
 * 8099), lastOtp(phone) (each OTP is also printed: "[backend] OTP for 01712345678: 123456"),
 * addAccount(phone, first, last, password), accountById(id), and the public state:
 * accounts, otps, passwordTickets, refreshTokens, devices, uploads, patients, appointments, payments,
 * calls (records in Model). Payments are created "unpaid"; no endpoint pays them - a test sets
 * payments.get(id).status = "paid".
 *
 * ERRORS - one shape for every non-2xx answer (the app compares errorCode as a string):
 *   {"status":400,"errorCode":"40055","message":"...","errors":{"FileId":["..."]}}
 *   40055 wrong OTP code            40051 OTP or password token expired
 *   40053 OTP token unknown/used up (3 wrong codes), or OTP asked for an unknown number
 *   40068 too many OTPs for the number (5 in 15 min; HTTP 429; also on DoesPhoneNumberExists)
 *   40073 wrong password, unknown number or no password (password grant, ChangePassword)
 *   40065 locked out for 15 min after 5 wrong passwords
 *   40000 invalid or missing field   40001 unsupported grant_type   40002 bad refresh token (HTTP 400)
 *   40009 number already registered  40010 password already set     40100 HTTP 401 (bad/expired JWT)
 *   40400 not found (unknown path or id)
 *
 * JSON SHAPES of the models missing from the tree (field names are exact JSON keys):
 *   auth.AccessTokenResponse   {"access_token","refresh_token","token_type":"Bearer","scope","expires_in"}
 *     access_token is an HS256 JWT with sub, first_name, last_name, display_name, mobile, email, iat,
 *     exp, and also given_name, family_name, phone_number, username (RefreshTokenInterceptor and
 *     BaseJSBridgeActivity read those), scope, client_id, jti. Site tokens have sub "anonymous".
 *   connect/token form grants: grant_type=authenticate_site | otp (otp_code, otp_token) |
 *     password (username = phone, password) | refresh_token (refresh_token). Any grant carrying
 *     otp_token is taken as the OTP grant. Refresh tokens are reused, not rotated.
 *   rides.models.RevocationResponse  {"isSuccess":true,"revoked":true}  (form: token, client_id)
 *   otp.SendOtpRequest {"loginIdType","loginId"(phone)}  otp.ResendOtpRequest {"loginIdType","loginId"(otp token)}
 *   auth.OtpResponse {"token","hasPassword","expiresIn","mobileNumber"}
 *   otp.ValidateOtpRequest {"requestId","otpCode","otpToken"}
 *   user.ValidateOtpResponse {"isSuccess","message","user":{"id","name","firstName","lastName","email","phone"},
 *     "data":<AccessTokenResponse>}
 *   user.PhoneNumberExistsResponse {"exists","hasPassword","phoneNumber"}  (isExists() reads "exists")
 *   account.AddUserRequest {"requestId","firstName","lastName","phoneNumber"}
 *   account.ForgotPasswordRequest {"phoneNumber"}
 *   user.ApiStatusResponse {"isSuccess","message","data":{"otpToken","mobileNumber"}}
 *   account.ValidateOtpForPasswordRequest {"otpCode","otpToken"}
 *   user.PasswordTokenResponse {"isSuccess","message","data":{"passwordToken"}}
 *   account.PasswordRecoverRequest {"token","password"}   user.PasswordRecoverResponse {"isSuccess","message","data":{"mobileNumber"}}
 *   account.PasswordSetRequest {"newPassword"}   account.ChangePasswordRequest {"newPassword","oldPassword"}
 *   password.PasswordResponse {"isSuccess","message"}
 *   subscription.DeviceSubscriptionRequest and push.DeviceRequest {"deviceToken","deviceType"}
 *   user.LoggedInUserResponse {"isSuccess","data":{"id","firstName","lastName","displayName","email",
 *     "mobile","gender"(0-3),"hasPassword","language","profileImageFileId"}}
 *   profile.CreateFilesRequest {"requestId","items":[{"object","id","name","accessModifier","auth":{"type"},"permissions":[..]}]}
 *   files.CreateFilesResponse {"isSuccess","requestId","files":[{"file":{"id","name","uri"}}]}  (PUT the bytes to uri)
 *   profile.UpdateUserProfileRequest {"firstName","lastName","gender","email","fileId"}
 *   profile.UpdateUserProfileSecondaryRequest {"firstName","lastName","gender","email"}
 *   rides.models.LanguagePrefModel {"language":"en-US"|"bn-BD"}
 *   Request keys are matched ignoring case, so "PhoneNumber" works as well as "phoneNumber".
 *
 * LANDING: AppConfig/GetHandshakeData, AppConfig/GetHomeConfig and default-response/response_{en,bn}.json
 *   all answer one document {"isForceUpdateRequired","version","homePageLayout":[...],"serviceList":[...],
 *   "promoCardList":[...]} that fits HomeConfigResponse and LandingHandshakeResponseModel, with an ETag
 *   (If-None-Match -> 304). Language: Lang query, else Accept-Language, else the account's, else en.
 *   Section types: slider, carousel, grid, story, coupon, milestone, active_service, do_it_again,
 *   watcher_club. serviceType values: health (MainHealthActivity), rides (MainActivity),
 *   webview (JSBridgeActivity with serviceURL).
 *
 * HEALTH (all need a signed-in user's Bearer token): PageNumber counts from 0. Success bodies carry
 *   "Status":200. Appointment Status: 1 requested, 2 payment pending, 3 confirmed, 4 completed,
 *   5 cancelled (IsCancelled true). A booking starts at 2 (3 when free); it reads 3 once a payment of
 *   it has status "paid" (only a test sets that), 4 once a call has started and ended, 5 when
 *   cancelled. AppointmentFilter 3 = upcoming (not cancelled, not completed, not over), 2 = past,
 *   other = any; RecentList is the upcoming list. Dates are UTC "yyyy-MM-dd'T'HH:mm:ss'Z'".
 *   Fees (health.json): Fee = first Fee entry (new patient) or second (returning: an earlier, not
 *   cancelled booking of the same PatientId with the doctor within OldPatientEligibility days);
 *   SubTotal = Fee - Discount; VAT and GatewayFee are percentages, ConvenienceFee fixed (all 0 when
 *   SubTotal is 0); Total = SubTotal + VAT + ConvenienceFee; GrandTotal = Total + GatewayFee.
 *   CalculateFee answers both "GrardTotal" (the model's key) and "GrandTotal". The payment Amount
 *   must equal the appointment's GrandTotal. RedirectURL = url()+"/gateway/<paymentId>"; the page
 *   links to ".../return#completed" when paid and ".../return#closeiFrame" when not.
 *   Uploads: PUT url()+"/upload/<fileId>" stores the raw body; GET of the same address serves it,
 *   and FilePaths hold these addresses. Bookings take the doctor's next free working-hours slot
 *   after the payment window; AppointmentNumber is "TM" + yyMMdd + a running number.
 *
 * PICTURES: the catalogues' https://cdn.rennevio.example/<folder>/<name>.png addresses and doctors'
 *   ImagePath are answered as url()+"/images/<folder>/<name>.png", where a plain placeholder PNG is
 *   made (one solid colour per path; service icons also carry their name).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {
    /** Accounts by phone number (11 digits, 01XXXXXXXXX). */
    public final Map<String, Model.Account> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    /** OTPs by OTP token. */
    public final Map<String, Model.OtpTicket> otps = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.PasswordTicket> passwordTickets = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Live refresh tokens: token -> account id ("" for an anonymous site token). */
    public final Map<String, String> refreshTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.Device> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.StoredFile> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.Patient> patients = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.Appointment> appointments = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Model.Payment> payments = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Model.CallEvent> calls = Collections.synchronizedList(new ArrayList<>());
    /** Lifetime of new access tokens. */
    final int accessTokenSeconds = 3600;

    final Jwt jwt = new Jwt();
    final Set<String> revokedJwtIds = Collections.synchronizedSet(new HashSet<>());
    final Map<String, String> lastOtps = Collections.synchronizedMap(new LinkedHashMap<>());

    interface Route {
        Http.Reply handle(Http.Request request) throws Exception;
    }

    private static final String CDN = "https://cdn.rennevio.example/";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    /** The placeholder pictures served so far, in order: each path keeps its colour. */
    private final Map<String, Integer> pictures = Collections.synchronizedMap(new LinkedHashMap<>());
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        new IamRoutes(this).register();
        new ConfigRoutes(this, resource("homeconfig.json")).register();
        new HealthRoutes(this, resource("health.json")).register();
        prefixRoute("GET", "images/", this::picture);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            System.out.println("[backend] listening on " + server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not bind 127.0.0.1:" + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last OTP code sent to that number (any spelling the app accepts), or null. */
    public String lastOtp(String phone) {
        return lastOtps.get(normalizePhone(phone));
    }

    /** Makes an account directly (a test's shortcut past sign-up); password may be null. */
    public Model.Account addAccount(String phone, String firstName, String lastName, String password) {
        Model.Account account = new Model.Account();
        account.id = UUID.randomUUID().toString();
        account.phone = normalizePhone(phone);
        account.firstName = firstName;
        account.lastName = lastName;
        account.password = password;
        accounts.put(account.phone, account);
        return account;
    }

    public Model.Account accountById(String id) {
        synchronized (accounts) {
            for (Model.Account a : accounts.values()) {
                if (a.id.equals(id)) return a;
            }
        }
        return null;
    }

    /** A new, empty file record; the id the client chose is kept unless it is taken. */
    Model.StoredFile newFile(String id, String name, Model.Account owner) {
        Model.StoredFile file = new Model.StoredFile();
        file.id = id == null || id.isBlank() || uploads.containsKey(id) ? newId() : id;
        file.name = name == null ? file.id : name;
        file.ownerId = owner == null ? null : owner.id;
        uploads.put(file.id, file);
        return file;
    }

    void route(String method, String path, Route route) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), route);
    }

    /** A route for every path under the given folder, e.g. "api/doctor/details/". */
    void prefixRoute(String method, String folder, Route route) {
        prefixRoutes.put(method + " " + folder.toLowerCase(Locale.ROOT), route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Http.Reply reply;
        try {
            Http.Request request = new Http.Request(exchange);
            synchronized (this) {
                reply = dispatch(request);
            }
        } catch (Http.Fail fail) {
            reply = fail.reply();
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Http.Fail(500, "50000", String.valueOf(e)).reply();
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Http.Reply dispatch(Http.Request request) throws Exception {
        String key = request.method + " " + request.path.toLowerCase(Locale.ROOT);
        Route route = routes.get(key);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (key.startsWith(e.getKey()) && key.length() > e.getKey().length()) route = e.getValue();
            }
        }
        if (route == null) throw new Http.Fail(404, "40400", "No endpoint for " + request.method + " /" + request.path);
        return route.handle(request);
    }

    // ---- sign-in state shared by the route classes ----

    /** The signed-in account of the request; 401 without a valid user token. */
    Model.Account user(Http.Request request) {
        Model.Account account = optionalUser(request);
        if (account == null) throw new Http.Fail(401, "40100", "A signed-in user's access token is required");
        return account;
    }

    /** The account of the request's token; null without a token or with a site token; 401 if bad. */
    Model.Account optionalUser(Http.Request request) {
        String header = request.header("Authorization");
        if (header == null || header.isBlank() || header.trim().equalsIgnoreCase("Bearer null")) return null;
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        JsonObject claims = jwt.verify(token);
        if (claims == null || revokedJwtIds.contains(text(claims, "jti"))) {
            throw new Http.Fail(401, "40100", "The access token is expired or invalid");
        }
        String sub = text(claims, "sub");
        if ("anonymous".equals(sub)) return null;
        Model.Account account = accountById(sub);
        if (account == null) throw new Http.Fail(401, "40100", "The token's user no longer exists");
        return account;
    }

    // ---- small helpers ----

    /** A catalogue, its picture addresses (https://cdn.rennevio.example/...) pointed at this server's images/. */
    JsonObject resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("Missing class-path resource /backend/" + name);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(CDN, url() + "/images/");
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A value of the object by key, ignoring case; the first of the names present wins. */
    static JsonElement field(JsonObject o, String... names) {
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    static String text(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String name, int fallback) {
        JsonElement e = field(o, name);
        try {
            return e == null ? fallback : e.getAsInt();
        } catch (RuntimeException ex) {
            throw new Http.Fail(400, "40000", name + " must be a number").field(name, "must be a number");
        }
    }

    static String required(JsonObject o, String name) {
        String value = text(o, name);
        if (value == null || value.isBlank()) throw new Http.Fail(400, "40000", name + " is required").field(name, "is required");
        return value.trim();
    }

    /** 01XXXXXXXXX from the spellings the app may send (+8801..., 8801..., 1...). */
    static String normalizePhone(String raw) {
        if (raw == null) return null;
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("880") && digits.length() == 13) digits = "0" + digits.substring(3);
        if (digits.startsWith("1") && digits.length() == 10) digits = "0" + digits;
        return digits;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("01[3-9][0-9]{8}");
    }

    static String iso(Instant instant) {
        return instant == null ? null : ISO.format(instant);
    }

    /** en or bn: the Lang query, else Accept-Language, else the account's language, else en. */
    static String language(Http.Request request, Model.Account account) {
        String lang = request.query("Lang");
        if (lang == null || lang.isBlank()) lang = request.header("Accept-Language");
        if ((lang == null || lang.isBlank()) && account != null) lang = account.language;
        return lang != null && lang.trim().toLowerCase(Locale.ROOT).startsWith("bn") ? "bn" : "en";
    }

    /** A copy of the tree where every {"en":..,"bn":..} object is replaced by the text in lang. */
    static JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 2 && o.has("en") && o.has("bn")) return o.get(lang).deepCopy();
            JsonObject copy = new JsonObject();
            o.entrySet().forEach(x -> copy.add(x.getKey(), localize(x.getValue(), lang)));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(x -> copy.add(localize(x, lang)));
            return copy;
        }
        return e.deepCopy();
    }

    /** A JSON object from key, value pairs; values may be null, text, numbers, booleans, instants or JSON. */
    static JsonObject json(Object... pairs) {
        return with(new JsonObject(), pairs);
    }

    /** Adds the key, value pairs to the object and returns it. */
    static JsonObject with(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String key = (String) pairs[i];
            if (v == null) o.add(key, JsonNull.INSTANCE);
            else if (v instanceof JsonElement e) o.add(key, e);
            else if (v instanceof Number n) o.addProperty(key, n);
            else if (v instanceof Boolean b) o.addProperty(key, b);
            else if (v instanceof Instant t) o.addProperty(key, iso(t));
            else o.addProperty(key, v.toString());
        }
        return o;
    }

    /**
     * A plain placeholder PNG for images/<folder>/<name>.png: one solid square in a colour of its own
     * (each new path takes the next of well-spread hues), with the name written on the service
     * icons, whose tiles carry no text.
     */
    private Http.Reply picture(Http.Request request) throws IOException {
        String path = request.path.substring("images/".length());
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(pictures.computeIfAbsent(path, p -> pictures.size()) * 0.618f, 0.65f, 0.65f));
        g.fillRect(0, 0, 160, 160);
        if (path.startsWith("icons/")) {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            int size = 37;
            do {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, --size));
            } while (g.getFontMetrics().stringWidth(name) > 120);
            FontMetrics m = g.getFontMetrics();
            g.drawString(name, (160 - m.stringWidth(name)) / 2, (160 + m.getAscent() - m.getDescent()) / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Http.Reply(200, "image/png", out.toByteArray());
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }
}
