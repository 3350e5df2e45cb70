/*
 * Integer identifiers for the kinds of dialog the app shows, one per situation such as no
 * internet, fake GPS or a payment error. The values cover 0 to 41 with no repeats, so each one
 * tells a dialog apart. The fields are static but not final, so an assignment at run time changes
 * the value for every reader.
 */
package com.rennevio.rides.utils;

public class DialogConstants {
    public static int ORDER_AGAIN_MISMATCH = 1;
    public static int CANCEL_ORDER = 2;
    public static int CHECKOUT_CONFIRMATION = 3;
    public static int ORDER_PLACED = 4;
    public static int NO_INTERNET = 5;
    public static int PROXY_INTERNET = 6;
    public static int NO_PROVIDER_FOUND = 7;
    public static int DRIVER_BUSY = 8;
    public static int PAY_WITH_CASH = 9;
    public static int UPDATE_APP = 10;
    public static int ERROR = 11;
    public static int HIGH_ACCURACY = 12;
    public static int FAKE_GPS = 13;
    public static int PERMISSION = 14;
    public static int MAP_NOT_READY = 15;
    public static int REFERRAL = 16;
    public static int CALL = 17;
    public static int GPS_DISABLED = 18;
    public static int LOG_OUT = 19;
    public static int CHOOSE_PICKUP_LOCATION = 20;
    public static int PASSWORD_UPDATED = 21;
    public static int WITHOUT_REFERRAL = 22;
    public static int BKASH_1 = 23;
    public static int BKASH_2 = 24;
    /**
     * ORDER_AGAIN is 0 and sits out of numeric order; a new identifier must not reuse any value
     * from 0 to 41.
     */
    public static int ORDER_AGAIN = 0;
    public static int SOURCE_DEST_NOT_SAME = 25;
    public static int MULTIPLE = 26;
    public static int SAVE_CHANGES = 27;

    public static int HAD_HELMET = 28;
    public static int PAY_WITH_CARD = 29;
    public static int PAYMENT_ERROR = 30;
    public static int ZONE_INACTIVE = 31;
    public static int BKASH_AGREEMENT_INCOMPLETE = 32;
    public static int BKASH_AGREEMENT_DONE = 33;
    public static int BKASH_NUMBER_REMOVED = 34;
    public static int BKASH_ERROR = 35;
    public static int PAY_WITH_BKASH = 36;
    public static int ORDER_ITEM_MISSING = 37;
    public static int ORDER_UPDATED = 38;
    public static int SAME_ITEM_SAME_RESTAURANT = 39;
    public static int FRAUD_SUSPENSION = 40;
    public static int GO_TO_SETTINGS = 41;

}
