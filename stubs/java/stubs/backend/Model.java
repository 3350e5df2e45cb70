/*
 * Backend stand-in for the tests and the start of the app: NOT the real service.
 * The in-memory records the stand-in keeps. Fields are public so that a test can read them and,
 * where it plays an outside party (the billing gateway, a doctor), change them.
 */
package stubs.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {
    }

    /** A signed-up user, keyed by phone number in BackendServer.accounts. */
    public static final class Account {
        public String id;
        public String phone;
        public String firstName;
        public String lastName;
        public String email;
        public int gender;              // 0 unknown, 1 male, 2 female, 3 others
        public String password;         // null: the account signs in by OTP only
        public String language = "en";  // en or bn
        public String profileFileId;    // an id in BackendServer.uploads
        public int failedPasswords;
        public Instant lockedUntil;

        public String displayName() {
            return (nz(firstName) + " " + nz(lastName)).trim();
        }
    }

    /** One OTP sent by SMS (printed on the console); purpose is login, register or password. */
    public static final class OtpTicket {
        public String token;
        public String phone;
        public String code;
        public String purpose;
        public String firstName;        // register only
        public String lastName;         // register only
        public Instant createdAt = Instant.now();
        public Instant expiresAt;
        public int wrongAttempts;
        public boolean used;
    }

    /** A password-reset permission handed out after Password/ValidateOtp. */
    public static final class PasswordTicket {
        public String token;
        public String phone;
        public Instant expiresAt;
    }

    /** A push subscription (Device/Subscribe), keyed by device token. */
    public static final class Device {
        public String deviceToken;
        public String userId;           // null when subscribed without a signed-in user
    }

    /** A file: a profile picture (Files/CreateFilesSync) or a prescription (presigned upload). */
    public static final class StoredFile {
        public String id;
        public String name;
        public String ownerId;
        public String contentType;
        public byte[] bytes;            // null until the PUT arrives
    }

    /** A patient an account has booked for; getpatients lists them. */
    public static final class Patient {
        public String id;
        public String ownerId;
        public String name;
        public String age;              // in months, as the app sends it
        public String gender;
        public String email;
        public String phone;
    }

    /** Files added to an appointment at one time (one Date group of prescriptions and reports). */
    public static final class FileBatch {
        public Instant date = Instant.now();
        public List<String> fileIds = new ArrayList<>();
    }

    /** A booked appointment with the fee breakdown frozen at booking. */
    public static final class Appointment {
        public String id;
        public String number;
        public String ownerId;
        public String doctorId;
        public String specialityId;
        public String patientId;
        public String symptoms;
        public Instant appointmentDate;
        public Instant createdAt = Instant.now();
        public Instant updatedAt = Instant.now();
        public Instant lastTimeForPayment;
        public Fees fees;
        public int duration;
        /** The stored status (2 payment pending, 3 confirmed); see BackendServer. */
        public volatile int status;
        public boolean cancelled;
        public String cancelReason;
        public Instant cancelTime;
        public String canceledBy;
        public Instant callStartedAt;
        public Instant callEndedAt;
        public List<FileBatch> userFiles = new ArrayList<>();
        public List<FileBatch> doctorFiles = new ArrayList<>();
    }

    /** The money of one consultation, computed from the doctor, the patient and the fee settings. */
    public record Fees(double fee, double discount, double subTotal, double vat, double convenienceFee, double total,
                       double gatewayFee, double grandTotal, double commission, boolean oldPatient) {
    }

    /** A payment started by api/CustomerPayment/transaction. Created "unpaid"; only a test sets "paid". */
    public static final class Payment {
        public String id;
        public String appointmentId;
        public double amount;
        public volatile String status = "unpaid";
        public Instant createdAt = Instant.now();
    }

    /** api/appointment/callstarted and callended, in the order they came. */
    public static final class CallEvent {
        public String appointmentId;
        public String event;            // started or ended
        public Instant at = Instant.now();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }
}
