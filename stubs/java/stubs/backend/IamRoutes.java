/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 * Identity and account endpoints: tokens, OTPs, sign-up, passwords, profile, files, devices.
 */
package stubs.backend;

import static stubs.backend.BackendServer.integer;
import static stubs.backend.BackendServer.json;
import static stubs.backend.BackendServer.newId;
import static stubs.backend.BackendServer.normalizePhone;
import static stubs.backend.BackendServer.required;
import static stubs.backend.BackendServer.text;
import static stubs.backend.BackendServer.validPhone;
import static stubs.backend.BackendServer.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.Locale;
import java.util.Map;

final class IamRoutes {
    private static final Duration OTP_LIFETIME = Duration.ofMinutes(5);
    private static final Duration OTP_WINDOW = Duration.ofMinutes(15);
    private static final int OTP_LIMIT = 5;
    private static final int OTP_TRIES = 3;
    private static final int PASSWORD_TRIES = 5;

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();

    IamRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "connect/token", this::token);
        server.route("POST", "connect/revocation", this::revoke);
        server.route("POST", "otp/send", this::sendOtp);
        server.route("POST", "otp/resend", this::resendOtp);
        server.route("POST", "otp/validate", this::registerByOtp);
        server.route("GET", "User/DoesPhoneNumberExists", this::phoneExists);
        server.route("POST", "User/Add", this::addUser);
        server.route("POST", "Password/Forgot", this::forgotPassword);
        server.route("POST", "Password/ValidateOtp", this::passwordOtp);
        server.route("POST", "Password/Recover", this::recoverPassword);
        server.route("POST", "Password/Set", this::setPassword);
        server.route("POST", "User/ChangePassword", this::changePassword);
        server.route("POST", "Device/Subscribe", this::subscribe);
        server.route("POST", "device/Unsubscribe", this::unsubscribe);
        server.route("GET", "User/GetLoggedInUser", r -> Http.Reply.ok(status("OK", "data", userJson(server.user(r)))));
        server.route("GET", "User/GetUserProfileImageByUserId", this::profileImage);
        server.route("POST", "User/UpdateUserProfile", this::updateProfile);
        server.route("POST", "User/SetLanguagePreference", this::setLanguage);
        server.route("POST", "Files/CreateFilesSync", this::createFiles);
        server.prefixRoute("PUT", "upload/", this::putFile);
        server.prefixRoute("GET", "upload/", this::getFile);
    }

    // ---- tokens ----

    private Http.Reply token(Http.Request r) {
        Map<String, String> form = r.form();
        String grant = form.getOrDefault("grant_type", "");
        String scope = form.getOrDefault("scope", "").isBlank() ? "superapp" : form.get("scope");
        Model.Account account;
        if (grant.equals("refresh_token")) {
            String refreshToken = form.getOrDefault("refresh_token", "");
            String owner = server.refreshTokens.get(refreshToken);
            account = owner == null || owner.isEmpty() ? null : server.accountById(owner);
            if (owner == null || (!owner.isEmpty() && account == null)) {
                throw new Http.Fail(400, "40002", "The refresh token is unknown or revoked");
            }
            return Http.Reply.ok(tokens(account, scope, refreshToken));
        } else if (form.containsKey("otp_token") || grant.equalsIgnoreCase("otp")) {
            Model.OtpTicket ticket = checkOtp(form.get("otp_token"), form.get("otp_code"), "login");
            account = server.accounts.get(ticket.phone);
            if (account == null) throw new Http.Fail(400, "40053", "No account for this number");
        } else if (grant.equals("password")) {
            account = passwordLogin(form.get("username"), form.get("password"));
        } else if (grant.equals("authenticate_site") || grant.equals("client_credentials")) {
            // Site and client-credentials grants get an anonymous token here with no check of a
            // client id or secret, unlike an OAuth 2.0 token endpoint, which must authenticate the
            // client for the client_credentials grant.
            return Http.Reply.ok(tokens(null, scope, null));
        } else {
            throw new Http.Fail(400, "40001", "Unsupported grant_type '" + grant + "'");
        }
        String language = r.header("Accept-Language");
        if (language != null && !language.isBlank()) account.language = BackendServer.language(r, account);
        return Http.Reply.ok(tokens(account, scope, null));
    }

    private Model.Account passwordLogin(String username, String password) {
        Model.Account account = server.accounts.get(normalizePhone(username));
        if (account == null || account.password == null) throw new Http.Fail(400, "40073", "Wrong number or password");
        if (account.lockedUntil != null && Instant.now().isBefore(account.lockedUntil)) {
            throw new Http.Fail(400, "40065", "Too many wrong passwords; try again later");
        }
        if (!account.password.equals(password)) {
            if (++account.failedPasswords >= PASSWORD_TRIES) {
                account.failedPasswords = 0;
                account.lockedUntil = Instant.now().plus(OTP_WINDOW);
                throw new Http.Fail(400, "40065", "Too many wrong passwords; try again later");
            }
            throw new Http.Fail(400, "40073", "Wrong number or password");
        }
        account.failedPasswords = 0;
        account.lockedUntil = null;
        return account;
    }

    /** An AccessTokenResponse for the account (null: an anonymous site token); a new refresh token unless one is given. */
    private JsonObject tokens(Model.Account account, String scope, String refreshToken) {
        long now = Instant.now().getEpochSecond();
        JsonObject claims = json("iss", server.url(), "client_id", "superapp", "scope", scope, "jti", newId(),
                "iat", now, "exp", now + server.accessTokenSeconds, "sub", account == null ? "anonymous" : account.id);
        if (account != null) {
            String first = Model.nz(account.firstName);
            String last = Model.nz(account.lastName);
            with(claims, "first_name", first, "last_name", last, "given_name", first, "family_name", last,
                    "display_name", account.displayName(), "mobile", account.phone, "phone_number", account.phone,
                    "username", account.phone, "email", Model.nz(account.email));
        }
        if (refreshToken == null) {
            refreshToken = newId().replace("-", "") + newId().replace("-", "");
            server.refreshTokens.put(refreshToken, account == null ? "" : account.id);
        }
        return json("access_token", server.jwt.sign(claims), "refresh_token", refreshToken, "token_type", "Bearer",
                "scope", scope, "expires_in", server.accessTokenSeconds);
    }

    private Http.Reply revoke(Http.Request r) {
        String token = r.form().getOrDefault("token", "");
        boolean revoked = server.refreshTokens.remove(token) != null;
        JsonObject claims = server.jwt.verify(token);
        if (claims != null) revoked = server.revokedJwtIds.add(text(claims, "jti"));
        return Http.Reply.ok(status(revoked ? "Token revoked" : "Token was not active", "revoked", revoked));
    }

    // ---- OTPs ----

    private Model.OtpTicket issueOtp(String phone, String purpose) {
        if (otpCount(phone) >= OTP_LIMIT) throw new Http.Fail(429, "40068", "Too many OTP requests; try again later");
        Model.OtpTicket ticket = new Model.OtpTicket();
        ticket.token = newId();
        ticket.phone = phone;
        ticket.purpose = purpose;
        ticket.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        ticket.expiresAt = ticket.createdAt.plus(OTP_LIFETIME);
        server.otps.put(ticket.token, ticket);
        server.lastOtps.put(phone, ticket.code);
        // The code is only written to standard output and kept in lastOtps; no message is sent to
        // the phone.
        System.out.println("[backend] OTP for " + phone + ": " + ticket.code);
        return ticket;
    }

    /** OTPs sent to the number in the last 15 minutes. */
    private long otpCount(String phone) {
        Instant since = Instant.now().minus(OTP_WINDOW);
        synchronized (server.otps) {
            return server.otps.values().stream().filter(t -> t.phone.equals(phone) && t.createdAt.isAfter(since)).count();
        }
    }

    private Model.OtpTicket checkOtp(String token, String code, String purpose) {
        Model.OtpTicket ticket = token == null ? null : server.otps.get(token);
        if (ticket == null || ticket.used || !ticket.purpose.equals(purpose)) {
            throw new Http.Fail(400, "40053", "The OTP session is not valid; ask for a new code");
        }
        if (Instant.now().isAfter(ticket.expiresAt)) throw new Http.Fail(400, "40051", "The OTP has expired; ask for a new code");
        if (!ticket.code.equals(code == null ? "" : code.trim())) {
            if (++ticket.wrongAttempts >= OTP_TRIES) ticket.used = true;
            throw new Http.Fail(400, "40055", "The OTP is wrong");
        }
        ticket.used = true;
        return ticket;
    }

    private JsonObject otpJson(Model.OtpTicket ticket) {
        Model.Account account = server.accounts.get(ticket.phone);
        return json("token", ticket.token, "hasPassword", account != null && account.password != null,
                "expiresIn", OTP_LIFETIME.toSeconds(), "mobileNumber", ticket.phone);
    }

    private Http.Reply sendOtp(Http.Request r) {
        String phone = normalizePhone(required(r.json(), "loginId"));
        if (!server.accounts.containsKey(phone)) throw new Http.Fail(400, "40053", "No account for this number");
        return Http.Reply.ok(otpJson(issueOtp(phone, "login")));
    }

    /** A new code and a new token for the same number and purpose; the old token stops working. */
    private Http.Reply resendOtp(Http.Request r) {
        Model.OtpTicket old = server.otps.get(required(r.json(), "loginId"));
        if (old == null) throw new Http.Fail(400, "40053", "The OTP session is not valid; start again");
        Model.OtpTicket ticket = issueOtp(old.phone, old.purpose);
        ticket.firstName = old.firstName;
        ticket.lastName = old.lastName;
        old.used = true;
        return Http.Reply.ok(otpJson(ticket));
    }

    private Http.Reply registerByOtp(Http.Request r) {
        JsonObject in = r.json();
        Model.OtpTicket ticket = checkOtp(text(in, "otpToken"), text(in, "otpCode"), "register");
        if (server.accounts.containsKey(ticket.phone)) throw new Http.Fail(400, "40009", "This number is already registered");
        Model.Account a = server.addAccount(ticket.phone, ticket.firstName, ticket.lastName, null);
        a.language = BackendServer.language(r, null);
        JsonObject user = json("id", a.id, "name", a.displayName(), "firstName", a.firstName, "lastName", a.lastName,
                "email", a.email, "phone", a.phone);
        return Http.Reply.ok(status("Registered", "user", user, "data", tokens(a, "superapp", null)));
    }

    // ---- numbers, sign-up and passwords ----

    private static String phoneParameter(String raw) {
        String phone = normalizePhone(raw);
        if (!validPhone(phone)) throw new Http.Fail(400, "40000", "Not a valid mobile number").field("PhoneNumber", "not a valid mobile number");
        return phone;
    }

    /** 40068 while the number has used up its OTPs, as the phone screen expects. */
    private Http.Reply phoneExists(Http.Request r) {
        String phone = phoneParameter(r.query("PhoneNumber"));
        if (otpCount(phone) >= OTP_LIMIT) throw new Http.Fail(429, "40068", "Too many OTP requests for this number; try again later");
        Model.Account account = server.accounts.get(phone);
        return Http.Reply.ok(json("exists", account != null, "hasPassword", account != null && account.password != null, "phoneNumber", phone));
    }

    private Http.Reply addUser(Http.Request r) {
        JsonObject in = r.json();
        String phone = phoneParameter(text(in, "phoneNumber"));
        String first = name(in, "firstName");
        String last = name(in, "lastName");
        if (server.accounts.containsKey(phone)) throw new Http.Fail(400, "40009", "This number is already registered");
        Model.OtpTicket ticket = issueOtp(phone, "register");
        ticket.firstName = first;
        ticket.lastName = last;
        return Http.Reply.ok(status("OTP sent", "data", json("otpToken", ticket.token, "mobileNumber", phone)));
    }

    private Http.Reply forgotPassword(Http.Request r) {
        String phone = normalizePhone(required(r.json(), "phoneNumber"));
        if (!server.accounts.containsKey(phone)) throw new Http.Fail(400, "40053", "No account for this number");
        Model.OtpTicket ticket = issueOtp(phone, "password");
        return Http.Reply.ok(status("OTP sent", "data", json("otpToken", ticket.token, "mobileNumber", phone)));
    }

    private Http.Reply passwordOtp(Http.Request r) {
        JsonObject in = r.json();
        Model.OtpTicket ticket = checkOtp(text(in, "otpToken"), text(in, "otpCode"), "password");
        Model.PasswordTicket pass = new Model.PasswordTicket();
        pass.token = newId();
        pass.phone = ticket.phone;
        pass.expiresAt = Instant.now().plus(Duration.ofMinutes(10));
        server.passwordTickets.put(pass.token, pass);
        return Http.Reply.ok(status("OTP verified", "data", json("passwordToken", pass.token)));
    }

    private Http.Reply recoverPassword(Http.Request r) {
        JsonObject in = r.json();
        Model.PasswordTicket pass = server.passwordTickets.remove(required(in, "token"));
        if (pass == null) throw new Http.Fail(400, "40053", "The reset session is not valid; start again");
        if (Instant.now().isAfter(pass.expiresAt)) throw new Http.Fail(400, "40051", "The reset session has expired");
        Model.Account account = server.accounts.get(pass.phone);
        account.password = newPassword(in, "password");
        account.failedPasswords = 0;
        account.lockedUntil = null;
        return Http.Reply.ok(status("Password changed", "data", json("mobileNumber", account.phone)));
    }

    private Http.Reply setPassword(Http.Request r) {
        Model.Account account = server.user(r);
        if (account.password != null) throw new Http.Fail(400, "40010", "A password is already set; change it instead");
        account.password = newPassword(r.json(), "newPassword");
        return Http.Reply.ok(status("Password set"));
    }

    private Http.Reply changePassword(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        if (account.password == null || !account.password.equals(text(in, "oldPassword"))) {
            throw new Http.Fail(400, "40073", "The current password is wrong");
        }
        account.password = newPassword(in, "newPassword");
        return Http.Reply.ok(status("Password changed"));
    }

    private static String newPassword(JsonObject in, String key) {
        String password = text(in, key);
        if (password == null || password.length() < 6) {
            throw new Http.Fail(400, "40000", "The password needs at least 6 characters").field(key, "at least 6 characters");
        }
        return password;
    }

    private static String name(JsonObject in, String key) {
        String value = required(in, key);
        if (value.matches(".*[0-9].*")) throw new Http.Fail(400, "40000", key + " must not contain digits").field(key, "no digits");
        return value;
    }

    // ---- devices ----

    private Http.Reply subscribe(Http.Request r) {
        Model.Account account = server.optionalUser(r);
        JsonObject in = r.json();
        Model.Device device = new Model.Device();
        device.deviceToken = required(in, "deviceToken");
        device.userId = account == null ? null : account.id;
        server.devices.put(device.deviceToken, device);
        return Http.Reply.ok(status("Device subscribed"));
    }

    /** Always 200, so that the app's logout chain goes on even for a device never subscribed. */
    private Http.Reply unsubscribe(Http.Request r) {
        String token = text(r.json(), "deviceToken");
        boolean removed = token != null && server.devices.remove(token) != null;
        return Http.Reply.ok(status(removed ? "Device unsubscribed" : "Device was not subscribed", "removed", removed));
    }

    // ---- profile and files ----

    private static JsonObject userJson(Model.Account a) {
        return json("id", a.id, "firstName", a.firstName, "lastName", a.lastName, "displayName", a.displayName(),
                "email", a.email, "mobile", a.phone, "gender", a.gender, "hasPassword", a.password != null,
                "language", a.language, "profileImageFileId", a.profileFileId);
    }

    private Http.Reply profileImage(Http.Request r) {
        Model.Account account = server.accountById(String.valueOf(r.query("Id")));
        Model.StoredFile file = account == null || account.profileFileId == null ? null : server.uploads.get(account.profileFileId);
        if (file == null || file.bytes == null) throw new Http.Fail(404, "40400", "No profile picture");
        return new Http.Reply(200, "image/jpeg", file.bytes);
    }

    /** Both request forms: with fileId (a picture uploaded before) and without it. */
    private Http.Reply updateProfile(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        String first = name(in, "firstName");
        String last = name(in, "lastName");
        int gender = integer(in, "gender", account.gender);
        if (gender < 0 || gender > 3) throw new Http.Fail(400, "40000", "gender is 0 to 3").field("gender", "0 to 3");
        String email = text(in, "email");
        email = email == null || email.isBlank() ? null : email.trim();
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Http.Fail(400, "40000", "Not a valid email").field("email", "not a valid email");
        }
        String fileId = text(in, "fileId");
        if (fileId != null && !fileId.isBlank()) {
            Model.StoredFile file = server.uploads.get(fileId);
            if (file == null || file.bytes == null) throw new Http.Fail(400, "40000", "The file was not uploaded").field("FileId", "not uploaded");
            account.profileFileId = fileId;
        }
        account.firstName = first;
        account.lastName = last;
        account.gender = gender;
        account.email = email;
        return Http.Reply.ok(status("Profile updated", "data", userJson(account)));
    }

    private Http.Reply setLanguage(Http.Request r) {
        Model.Account account = server.user(r);
        String language = required(r.json(), "language");
        String code = language.toLowerCase().substring(0, Math.min(2, language.length()));
        if (!code.equals("en") && !code.equals("bn")) throw new Http.Fail(400, "40000", "Language is en-US or bn-BD").field("language", "en-US or bn-BD");
        account.language = code;
        return Http.Reply.ok(status("Language saved", "data", json("language", language)));
    }

    private Http.Reply createFiles(Http.Request r) {
        Model.Account account = server.optionalUser(r);
        JsonObject in = r.json();
        JsonElement items = BackendServer.field(in, "items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Http.Fail(400, "40000", "items is required").field("items", "is required");
        }
        JsonArray files = new JsonArray();
        for (JsonElement item : items.getAsJsonArray()) {
            Model.StoredFile file = server.newFile(text(item.getAsJsonObject(), "id"), text(item.getAsJsonObject(), "name"), account);
            files.add(json("file", json("id", file.id, "name", file.name, "uri", server.url() + "/upload/" + file.id)));
        }
        return Http.Reply.ok(status("Files created", "requestId", text(in, "requestId"), "files", files));
    }

    private Http.Reply putFile(Http.Request r) {
        Model.StoredFile file = server.uploads.get(r.path.substring("upload/".length()));
        if (file == null) throw new Http.Fail(404, "40400", "No upload slot with this id");
        file.bytes = r.body;
        file.contentType = r.header("Content-Type");
        return new Http.Reply(200, "text/plain", new byte[0]);
    }

    private Http.Reply getFile(Http.Request r) {
        Model.StoredFile file = server.uploads.get(r.path.substring("upload/".length()));
        if (file == null || file.bytes == null) throw new Http.Fail(404, "40400", "No such file");
        return new Http.Reply(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.bytes);
    }

    /** {"isSuccess":true,"message":...} plus the given key, value pairs. */
    private static JsonObject status(String message, Object... more) {
        return with(json("isSuccess", true, "message", message), more);
    }
}
