/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 * Health endpoints (api/...): settings, specialities, doctors, fees, appointments, payments and the
 * gateway page, prescriptions and call records, from /backend/health.json and the in-memory state.
 */
package stubs.backend;

import static stubs.backend.BackendServer.field;
import static stubs.backend.BackendServer.integer;
import static stubs.backend.BackendServer.json;
import static stubs.backend.BackendServer.localize;
import static stubs.backend.BackendServer.newId;
import static stubs.backend.BackendServer.required;
import static stubs.backend.BackendServer.text;
import static stubs.backend.BackendServer.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiFunction;

final class HealthRoutes {
    static final int PENDING = 2;
    static final int CONFIRMED = 3;
    static final int COMPLETED = 4;
    static final int CANCELLED = 5;

    private final BackendServer server;
    private final JsonObject data;
    private final JsonObject fees;
    private final ZoneId zone;

    HealthRoutes(BackendServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        this.fees = data.getAsJsonObject("fees");
        this.zone = ZoneId.of(data.get("timeZone").getAsString());
    }

    void register() {
        server.route("GET", "api/settings", this::settings);
        server.route("POST", "api/doctor/specialities", this::specialities);
        server.route("POST", "api/doctor/list", this::doctors);
        server.prefixRoute("GET", "api/doctor/details/", this::doctorDetails);
        server.route("POST", "api/customer/getpatients", this::patients);
        server.route("POST", "api/appointment/CalculateFee", this::calculateFee);
        server.route("POST", "api/appointment/book", this::book);
        server.route("POST", "api/appointment/list", r -> list(r, false));
        server.route("POST", "api/appointment/RecentList", r -> list(r, true));
        server.prefixRoute("GET", "api/appointment/details/", this::appointmentDetails);
        server.route("POST", "api/appointment/cancel", this::cancel);
        server.route("POST", "api/CustomerPayment/transaction", this::transaction);
        server.prefixRoute("GET", "gateway/", this::gateway);
        server.route("POST", "api/storage/getuploadpresignedurl", this::presignedUrl);
        server.route("POST", "api/appointment/AddPrescription", this::addPrescription);
        server.route("POST", "api/appointment/prescriptions", this::prescriptions);
        server.route("POST", "api/appointment/callstarted", r -> call(r, "started"));
        server.route("POST", "api/appointment/callended", r -> call(r, "ended"));
    }

    // ---- catalogue ----

    private Http.Reply settings(Http.Request r) {
        Model.Account account = server.user(r);
        String lang = BackendServer.language(r, account);
        JsonObject details = localize(data.get("settings"), lang).getAsJsonObject();
        details.add("DoctorSortOptions", localize(data.get("sortOptions"), lang));
        details.addProperty("UserId", account.id);
        return Http.Reply.ok(ok("Details", details));
    }

    private Http.Reply specialities(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("specialities")) {
            rows.add(localize(e, BackendServer.language(r, account)).getAsJsonObject());
        }
        rows.sort(sorter("Sequence", 1, BackendServer::field));
        return Http.Reply.ok(page(rows, in, 100));
    }

    private Http.Reply doctors(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        String speciality = text(in, "SpecialityItemId");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            JsonObject d = e.getAsJsonObject();
            if (speciality == null || speciality.isBlank() || specialityIds(d).contains(speciality)) chosen.add(d);
        }
        String sortBy = text(in, "SortBy");
        chosen.sort(sorter(sortBy == null || sortBy.isBlank() ? "Sequence" : sortBy, integer(in, "OrderBy", 1),
                (d, name) -> name.equalsIgnoreCase("Fee") ? new JsonPrimitive(payable(d)) : field(d, name)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : chosen) rows.add(doctorJson(d, BackendServer.language(r, account), false));
        return Http.Reply.ok(page(rows, in, 10));
    }

    private Http.Reply doctorDetails(Http.Request r) {
        Model.Account account = server.user(r);
        return Http.Reply.ok(ok("Result", doctorJson(doctor(lastSegment(r)), BackendServer.language(r, account), true)));
    }

    private JsonObject doctor(String id) {
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            if (e.getAsJsonObject().get("ItemId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Http.Fail(404, "40400", "No doctor " + id).field("DoctorId", "unknown");
    }

    private static Set<String> specialityIds(JsonObject d) {
        Set<String> ids = new HashSet<>();
        d.getAsJsonArray("Specialities").forEach(x -> ids.add(x.getAsString()));
        return ids;
    }

    private static double payable(JsonObject d) {
        return d.get("NewPatientFee").getAsDouble() - d.get("Discount").getAsDouble();
    }

    private JsonObject doctorJson(JsonObject d, String lang, boolean details) {
        String id = d.get("ItemId").getAsString();
        List<String> names = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("specialities")) {
            if (specialityIds(d).contains(s.getAsJsonObject().get("ItemId").getAsString())) {
                names.add(localize(s.getAsJsonObject().get("Name"), lang).getAsString());
            }
        }
        JsonObject o = json("ItemId", id, "Name", d.get("Name"), "Gender", d.get("Gender"), "Designation", d.get("Designation"),
                "HighestDegree", d.get("HighestDegree"), "Hospital", d.get("Hospital"), "AppointmentDuration", d.get("AppointmentDuration"),
                "OldPatientEligibility", d.get("OldPatientEligibility"), "Email", id + "@doctors.rennevio.example",
                "PhoneNumber", String.format(Locale.ROOT, "017%08d", Math.floorMod(id.hashCode(), 100_000_000)), "ImageFileId", id + "-photo",
                "ImagePath", server.url() + "/images/doctors/" + id + ".png", "Specialities", String.join(", ", names),
                "Fee", amounts("New patient", d.get("NewPatientFee"), "Returning patient", d.get("OldPatientFee")),
                "Discount", amounts("Discount", d.get("Discount")), "Commission", amounts("Commission", d.get("Commission")));
        if (details) {
            JsonArray summary = new JsonArray();
            summary.add(d.get("Experience").getAsInt() + " years of experience");
            summary.add(d.get("HighestDegree"));
            summary.add(d.get("Hospital"));
            o.add("ShortSummary", summary);
            o.add("WorkingHours", workingHours(d).deepCopy());
        }
        return o;
    }

    /** [{"Title":..,"Amnount":..}, ...] from title, amount pairs (the app's key is spelled Amnount). */
    private static JsonArray amounts(Object... pairs) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) list.add(json("Title", pairs[i], "Amnount", pairs[i + 1]));
        return list;
    }

    private JsonArray workingHours(JsonObject d) {
        return d.has("WorkingHours") ? d.getAsJsonArray("WorkingHours") : data.getAsJsonArray("workingHours");
    }

    // ---- fees and booking ----

    /** Returning patient: an earlier, not cancelled visit of the same patient to this doctor within its eligibility days. */
    private boolean isOldPatient(Model.Account account, JsonObject d, String patientId) {
        if (patientId == null || patientId.isBlank()) return false;
        Instant since = Instant.now().minus(Duration.ofDays(d.get("OldPatientEligibility").getAsInt()));
        for (Model.Appointment a : appointmentsOf(account)) {
            if (a.doctorId.equals(d.get("ItemId").getAsString()) && patientId.equals(a.patientId) && !a.cancelled && a.createdAt.isAfter(since)) {
                return true;
            }
        }
        return false;
    }

    private Model.Fees fees(JsonObject d, boolean oldPatient) {
        double fee = d.get(oldPatient ? "OldPatientFee" : "NewPatientFee").getAsDouble();
        double discount = Math.min(fee, d.get("Discount").getAsDouble());
        double subTotal = fee - discount;
        boolean free = subTotal <= 0;
        double vat = free ? 0 : round(subTotal * fees.get("vatPercent").getAsDouble() / 100);
        double convenience = free ? 0 : fees.get("convenienceFee").getAsDouble();
        double total = round(subTotal + vat + convenience);
        double gateway = round(total * fees.get("gatewayFeePercent").getAsDouble() / 100);
        return new Model.Fees(fee, discount, subTotal, vat, convenience, total, gateway, round(total + gateway),
                d.get("Commission").getAsDouble(), oldPatient);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private Http.Reply calculateFee(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        JsonObject d = doctor(required(in, "DoctorId"));
        JsonObject result = feesJson(fees(d, isOldPatient(account, d, text(in, "PatientId"))));
        result.add("GrardTotal", result.get("GrandTotal"));
        result.add("Duration", d.get("AppointmentDuration"));
        result.add("PaymentConfirmationValidityTime", fees.get("paymentValidityMinutes"));
        result.add("DoctorInfo", doctorJson(d, BackendServer.language(r, account), false));
        return Http.Reply.ok(ok("Result", result));
    }

    private static JsonObject feesJson(Model.Fees f) {
        return json("Fee", f.fee(), "Discount", f.discount(), "SubTotal", f.subTotal(), "VAT", f.vat(), "ConvenienceFee", f.convenienceFee(),
                "Total", f.total(), "GatewayFee", f.gatewayFee(), "GrandTotal", f.grandTotal(), "Commission", f.commission(),
                "IsOldPatient", f.oldPatient(), "IsFreeAppointment", f.grandTotal() <= 0);
    }

    private Http.Reply book(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        JsonObject d = doctor(required(in, "DoctorId"));
        JsonElement info = field(in, "PatientInfo");
        JsonObject patientInfo = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        String name = required(patientInfo, "Name");
        String gender = required(patientInfo, "Gender");
        String age = required(patientInfo, "Age");
        if (!age.matches("[0-9]{1,4}")) throw new Http.Fail(400, "40000", "Age is a number of months").field("Age", "a number of months");

        Model.Patient patient = server.patients.get(String.valueOf(text(in, "PatientId")));
        if (patient == null || !account.id.equals(patient.ownerId)) {
            patient = new Model.Patient();
            patient.id = newId();
            patient.ownerId = account.id;
            server.patients.put(patient.id, patient);
        }
        patient.name = name;
        patient.gender = gender;
        patient.age = age;
        patient.email = text(patientInfo, "Email");
        patient.phone = text(patientInfo, "PhoneNumber") != null ? text(patientInfo, "PhoneNumber") : account.phone;

        Model.Appointment a = new Model.Appointment();
        a.id = newId();
        a.ownerId = account.id;
        a.doctorId = d.get("ItemId").getAsString();
        String speciality = text(in, "SpecialityId");
        a.specialityId = speciality != null && !speciality.isBlank() ? speciality : specialityIds(d).iterator().next();
        a.patientId = patient.id;
        String symptoms = text(patientInfo, "Symptoms");
        a.symptoms = symptoms != null ? symptoms : text(in, "Symptoms");
        a.duration = d.get("AppointmentDuration").getAsInt();
        a.lastTimeForPayment = a.createdAt.plus(Duration.ofMinutes(fees.get("paymentValidityMinutes").getAsInt()));
        a.appointmentDate = nextSlot(d, a.lastTimeForPayment);
        a.number = "TM" + DateTimeFormatter.ofPattern("yyMMdd").format(a.createdAt.atZone(zone)) + String.format(Locale.ROOT, "%04d", server.appointments.size() + 1);
        a.fees = fees(d, isOldPatient(account, d, patient.id));
        a.status = a.fees.grandTotal() > 0 ? PENDING : CONFIRMED;
        server.appointments.put(a.id, a);

        return Http.Reply.ok(ok("Details", json("AppointmentId", a.id, "AppointmentNumber", a.number, "Status", status(a))));
    }

    /** The doctor's first free slot at or after the given time, from its weekly working hours. */
    private Instant nextSlot(JsonObject d, Instant earliest) {
        int minutes = d.get("AppointmentDuration").getAsInt();
        LocalDate day = LocalDate.ofInstant(earliest, zone);
        for (int i = 0; i < 14; i++, day = day.plusDays(1)) {
            String dayName = day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            for (JsonElement e : workingHours(d)) {
                if (!e.getAsJsonObject().get("DayOfWeek").getAsString().equalsIgnoreCase(dayName)) continue;
                for (JsonElement range : e.getAsJsonObject().getAsJsonArray("Hours")) {
                    String[] ends = range.getAsString().split("-");
                    ZonedDateTime end = day.atTime(LocalTime.parse(ends[1].trim())).atZone(zone);
                    for (ZonedDateTime s = day.atTime(LocalTime.parse(ends[0].trim())).atZone(zone); !s.plusMinutes(minutes).isAfter(end); s = s.plusMinutes(minutes)) {
                        if (!s.toInstant().isBefore(earliest) && !slotTaken(d.get("ItemId").getAsString(), s.toInstant())) return s.toInstant();
                    }
                }
            }
        }
        throw new Http.Fail(400, "40000", "The doctor has no free time in the next two weeks");
    }

    private boolean slotTaken(String doctorId, Instant start) {
        synchronized (server.appointments) {
            return server.appointments.values().stream().anyMatch(a -> doctorId.equals(a.doctorId) && !a.cancelled && a.appointmentDate.equals(start));
        }
    }

    private Http.Reply patients(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        String name = text(in, "Name");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.patients) {
            for (Model.Patient p : server.patients.values()) {
                if (!p.ownerId.equals(account.id)) continue;
                if (name != null && !p.name.toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
                rows.add(patientJson(p));
            }
        }
        rows.sort(sorter("Name", 1, BackendServer::field));
        return Http.Reply.ok(page(rows, in, 10));
    }

    private static JsonObject patientJson(Model.Patient p) {
        return json("PatientId", p.id, "Name", p.name, "Age", p.age, "Gender", p.gender, "Email", p.email, "PhoneNumber", p.phone);
    }

    // ---- appointments ----

    /**
     * The status the app sees: cancelled 5; a call that started and ended 4; a paid payment 3;
     * otherwise the stored status (2 on booking, 3 when free, or what a test set).
     */
    int status(Model.Appointment a) {
        if (a.cancelled) return CANCELLED;
        if (a.callStartedAt != null && a.callEndedAt != null) return COMPLETED;
        return paidPayment(a) != null ? CONFIRMED : a.status;
    }

    private Model.Payment paidPayment(Model.Appointment a) {
        synchronized (server.payments) {
            for (Model.Payment p : server.payments.values()) {
                if (p.appointmentId.equals(a.id) && "paid".equalsIgnoreCase(p.status)) return p;
            }
        }
        return null;
    }

    private List<Model.Appointment> appointmentsOf(Model.Account account) {
        synchronized (server.appointments) {
            return server.appointments.values().stream().filter(a -> a.ownerId.equals(account.id)).toList();
        }
    }

    private Model.Appointment owned(Model.Account account, String id) {
        Model.Appointment a = id == null ? null : server.appointments.get(id);
        if (a == null || !a.ownerId.equals(account.id)) throw new Http.Fail(404, "40400", "No appointment " + id).field("AppointmentId", "unknown");
        return a;
    }

    private JsonObject appointmentJson(Model.Appointment a, String lang) {
        Model.Payment paid = paidPayment(a);
        Model.Patient p = server.patients.get(a.patientId);
        double callSeconds = a.callStartedAt == null || a.callEndedAt == null ? 0
                : Math.max(0, Duration.between(a.callStartedAt, a.callEndedAt).toMillis() / 1000.0);
        return with(feesJson(a.fees), "ItemId", a.id, "AppointmentNumber", a.number, "Status", status(a), "AppointmentDate", a.appointmentDate,
                "CreatedDate", a.createdAt, "LastUpdatedDate", a.updatedAt, "LastTimeForPayment", a.lastTimeForPayment,
                "PaymentDate", paid == null ? null : paid.createdAt,
                "IsCancelled", a.cancelled, "CancelationReason", a.cancelReason, "CancelationTime", a.cancelTime,
                "CanceledBy", a.canceledBy, "Duration", a.duration, "CallDuration", callSeconds, "Symptoms", a.symptoms, "SpecialityId", a.specialityId,
                "DoctorInfo", doctorJson(doctor(a.doctorId), lang, false), "PatientInfo", p == null ? new JsonObject() : patientJson(p),
                "FilePaths", filePaths(a.doctorFiles), "UserPrescriptionAndReportFilePaths", filePaths(a.userFiles));
    }

    private JsonArray filePaths(List<Model.FileBatch> batches) {
        JsonArray paths = new JsonArray();
        for (Model.FileBatch batch : batches) batch.fileIds.forEach(id -> paths.add(server.url() + "/upload/" + id));
        return paths;
    }

    /** AppointmentFilter 3 upcoming, 2 past, anything else all; RecentList is always upcoming. */
    private Http.Reply list(Http.Request r, boolean recent) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        int filter = recent ? 3 : integer(in, "AppointmentFilter", 0);
        Set<Integer> statuses = new HashSet<>();
        JsonElement wanted = field(in, "Status");
        if (wanted != null && wanted.isJsonArray()) wanted.getAsJsonArray().forEach(x -> statuses.add(x.getAsInt()));
        Instant now = Instant.now();
        List<JsonObject> rows = new ArrayList<>();
        for (Model.Appointment a : appointmentsOf(account)) {
            int status = status(a);
            if (!statuses.isEmpty() && !statuses.contains(status)) continue;
            boolean over = !a.appointmentDate.plus(Duration.ofMinutes(a.duration)).isAfter(now);
            boolean upcoming = status != CANCELLED && status != COMPLETED && !over;
            if ((filter == 3 && !upcoming) || (filter == 2 && upcoming)) continue;
            rows.add(appointmentJson(a, BackendServer.language(r, account)));
        }
        String sortBy = text(in, "SortBy");
        rows.sort(sorter(sortBy == null || sortBy.isBlank() ? "CreatedDate" : sortBy, integer(in, "OrderBy", -1), BackendServer::field));
        return Http.Reply.ok(page(rows, in, 10));
    }

    private Http.Reply appointmentDetails(Http.Request r) {
        Model.Account account = server.user(r);
        return Http.Reply.ok(ok("Result", appointmentJson(owned(account, lastSegment(r)), BackendServer.language(r, account))));
    }

    private Http.Reply cancel(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        Model.Appointment a = owned(account, required(in, "AppointmentId"));
        int status = status(a);
        if (status == CANCELLED || status == COMPLETED) throw new Http.Fail(400, "40000", "The appointment can no longer be cancelled");
        a.cancelled = true;
        a.cancelReason = text(in, "CancelationReason");
        a.cancelTime = Instant.now();
        a.canceledBy = "Customer";
        a.updatedAt = a.cancelTime;
        return Http.Reply.ok(ok("Details", json("AppointmentId", a.id, "IsCancelled", true)));
    }

    // ---- payments ----

    private Http.Reply transaction(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        Model.Appointment a = owned(account, required(in, "AppointmentId"));
        if (status(a) != PENDING) throw new Http.Fail(400, "40000", "This appointment has nothing to pay");
        double amount = field(in, "Amount") == null ? 0 : field(in, "Amount").getAsDouble();
        double payable = a.fees.grandTotal();
        if (Math.abs(amount - payable) > 0.005) {
            throw new Http.Fail(400, "40000", "The amount " + amount + " is not the payable " + payable).field("Amount", "must be " + payable);
        }
        Model.Payment p = new Model.Payment();
        p.id = newId();
        p.appointmentId = a.id;
        p.amount = amount;
        server.payments.put(p.id, p);
        return Http.Reply.ok(ok("TransactionDetails", json("PaymentId", p.id, "RedirectURL", server.url() + "/gateway/" + p.id,
                "Message", "Complete the payment on the gateway page")));
    }

    /** gateway/<paymentId> shows the payment; gateway/<paymentId>/return is where its link leads back. */
    private Http.Reply gateway(Http.Request r) {
        String[] parts = r.path.split("/");
        Model.Payment p = server.payments.get(parts[1]);
        if (p == null) throw new Http.Fail(404, "40400", "No payment " + parts[1]);
        boolean paid = "paid".equalsIgnoreCase(p.status);
        if (parts.length > 2) {
            return Http.Reply.html(htmlPage("Payment gateway", "<p>" + (paid ? "Payment received." : "Payment not completed.") + " Returning to the app.</p>"));
        }
        Model.Appointment a = server.appointments.get(p.appointmentId);
        String doctor = a == null ? "" : doctor(a.doctorId).get("Name").getAsString();
        String back = server.url() + "/gateway/" + p.id + "/return#" + (paid ? "completed" : "closeiFrame");
        return Http.Reply.html(htmlPage("Payment gateway",
                "<h1>Payment gateway (stand-in)</h1>"
                        + "<p>Appointment <b id=\"appointment\">" + escape(a == null ? "" : a.number) + "</b> with " + escape(doctor) + "</p>"
                        + "<p>Amount <b id=\"amount\">" + String.format(Locale.ROOT, "%.2f", p.amount) + "</b> BDT</p>"
                        + "<p>Status <b id=\"status\">" + (paid ? "paid" : "unpaid") + "</b></p>"
                        + "<p><a id=\"return\" href=\"" + back + "\">Return to the app</a></p>"));
    }

    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- prescriptions, reports and calls ----

    private Http.Reply presignedUrl(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        Model.StoredFile file = server.newFile(text(in, "FileId"), required(in, "FileName"), account);
        return Http.Reply.ok(ok("FileId", file.id, "FileName", file.name, "UploadUrl", server.url() + "/upload/" + file.id));
    }

    private Http.Reply addPrescription(Http.Request r) {
        Model.Account account = server.user(r);
        JsonObject in = r.json();
        Model.Appointment a = owned(account, required(in, "AppointmentId"));
        JsonElement ids = field(in, "FileIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new Http.Fail(400, "40000", "FileIds is required").field("FileId", "at least one file");
        }
        Model.FileBatch batch = new Model.FileBatch();
        for (JsonElement id : ids.getAsJsonArray()) {
            Model.StoredFile file = server.uploads.get(id.getAsString());
            if (file == null || file.bytes == null || (file.ownerId != null && !file.ownerId.equals(account.id))) {
                throw new Http.Fail(400, "40000", "File " + id.getAsString() + " was not uploaded").field("FileId", id.getAsString() + " was not uploaded");
            }
            batch.fileIds.add(file.id);
        }
        a.userFiles.add(batch);
        a.updatedAt = batch.date;
        return Http.Reply.ok(ok("Details", json("AppointmentId", a.id, "FileIds", ids)));
    }

    private Http.Reply prescriptions(Http.Request r) {
        Model.Account account = server.user(r);
        String id = text(r.json(), "AppointmentId");
        List<Model.Appointment> chosen = id == null || id.isBlank() ? appointmentsOf(account) : List.of(owned(account, id));
        JsonArray user = new JsonArray();
        JsonArray doctor = new JsonArray();
        for (Model.Appointment a : chosen) {
            a.userFiles.forEach(b -> user.add(batchJson(b)));
            a.doctorFiles.forEach(b -> doctor.add(batchJson(b)));
        }
        return Http.Reply.ok(ok("Result", json("UserPrescriptionAndReports", user, "DoctorPrescriptionAndReports", doctor)));
    }

    private JsonObject batchJson(Model.FileBatch batch) {
        return json("FilePaths", filePaths(List.of(batch)), "Date", batch.date);
    }

    private Http.Reply call(Http.Request r, String event) {
        Model.Account account = server.user(r);
        Model.Appointment a = owned(account, required(r.json(), "AppointmentId"));
        Model.CallEvent e = new Model.CallEvent();
        e.appointmentId = a.id;
        e.event = event;
        server.calls.add(e);
        if (event.equals("started")) {
            a.callStartedAt = e.at;
            a.callEndedAt = null;
        } else {
            a.callEndedAt = e.at;
        }
        a.updatedAt = e.at;
        return Http.Reply.ok(ok("Details", json("AppointmentId", a.id, "Event", event, "At", e.at)));
    }

    // ---- helpers ----

    /** {"Status":200} plus the given key, value pairs. */
    private static JsonObject ok(Object... pairs) {
        return with(json("Status", 200), pairs);
    }

    private static String lastSegment(Http.Request r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    /** {"Status":200,"TotalRecord":n,"Results":[one page]}; PageNumber counts from 0. */
    private static JsonObject page(List<JsonObject> rows, JsonObject in, int defaultSize) {
        int size = integer(in, "PageSize", defaultSize);
        if (size <= 0) size = defaultSize;
        int from = Math.max(0, integer(in, "PageNumber", 0)) * size;
        JsonArray results = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) results.add(rows.get(i));
        return ok("TotalRecord", rows.size(), "Results", results);
    }

    /** Sorts by the comma-separated fields in turn; orderBy -1 is descending. */
    private static Comparator<JsonObject> sorter(String sortBy, int orderBy, BiFunction<JsonObject, String, JsonElement> key) {
        Comparator<JsonObject> c = (x, y) -> 0;
        for (String name : sortBy.split(",")) {
            String f = name.trim();
            if (!f.isEmpty()) c = c.thenComparing((x, y) -> compare(key.apply(x, f), key.apply(y, f)));
        }
        return orderBy < 0 ? c.reversed() : c;
    }

    private static int compare(JsonElement x, JsonElement y) {
        if (x == null || y == null || !x.isJsonPrimitive() || !y.isJsonPrimitive()) {
            return Boolean.compare(x != null && x.isJsonPrimitive(), y != null && y.isJsonPrimitive());
        }
        if (x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
        return x.getAsString().compareToIgnoreCase(y.getAsString());
    }
}
