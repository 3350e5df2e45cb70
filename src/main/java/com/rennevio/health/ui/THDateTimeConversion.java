/*
 * Converts UTC timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss'Z' to local time and derives
 * display values from them. These are a reformatted date, the time left until it, the time since
 * it, and whether it falls today. Every public method first calls getUTCtoLocalDate, which returns
 * local wall-clock time in the same pattern, still ending in a literal Z. That string and a
 * freshly formatted "now" are then parsed in the default zone, so both compare as local times, and
 * parse failures turn into fallback results.
 */
package com.rennevio.health.ui;

import android.content.Context;

import com.rennevio.rides.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class THDateTimeConversion {

    /**
     * inputFormat must fit the local string's pattern, yyyy-MM-dd'T'HH:mm:ss'Z'. Returns the input
     * unchanged if it is not valid UTC text, and the local string if inputFormat does not fit it.
     */
    public static String getFormattedDateTime(String inputFormat, String outputFormat, String dateTime) {
        String utcToDateTime = getUTCtoLocalDate(dateTime);
        if (utcToDateTime == null) {
            return dateTime;
        }
        Date date;

        try {
            SimpleDateFormat fromFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            date = fromFormat.parse(utcToDateTime);
        } catch (ParseException e) {
            return utcToDateTime;
        }

        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        SimpleDateFormat toFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
        return toFormat.format(calendar.getTime());
    }

    /**
     * Returns the gap between now and dateTime as "N hr", or "N min" under an hour, and returns ""
     * when parsing fails. The sign is dropped, so past times read like future ones.
     */
    public static String getRemainingHourFromNow(Context context, String dateTime) {
        String utcFormat = getUTCtoLocalDate(dateTime);

        SimpleDateFormat date_format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        String start_date = date_format.format(new Date());
        String end_date = utcFormat;

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        String remainingTime = "";
        try {
            Date dateOne = sdf.parse(start_date);
            Date dateTwo = sdf.parse(end_date);

            long difference;

            if (dateOne != null && dateTwo != null) {
                difference = dateTwo.getTime() - dateOne.getTime();
                // Only the hour within a day is kept, so a 26 h 30 min gap gives 2 and the result
                // is "2 hr".
                long hours = difference / (60 * 60 * 1000) % 24;
                long minutes = difference / (60 * 1000) % 60;

                if (hours < 0) hours *= -1;
                if (minutes < 0) minutes *= -1;

                remainingTime = hours + " hr";

                if (hours == 0) {
                    // Minutes get one added, so a 45 min 30 s gap gives 45 and shows as "46 min".
                    remainingTime = minutes + 1 + " min";
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return remainingTime;
    }

    /**
     * Returns whole minutes from now until dateTime, truncated toward zero and negative once it
     * has passed, so a 90 s gap gives 1. Returns -1 when parsing fails.
     */
    public static long getRemainingHourFromNowInMinute(String dateTime) {
        String utcFormat = getUTCtoLocalDate(dateTime);

        SimpleDateFormat date_format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        String start_date = date_format.format(new Date());
        String end_date = utcFormat;

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        long minutes = -1;
        try {
            Date dateOne = sdf.parse(start_date);
            Date dateTwo = sdf.parse(end_date);

            long difference = 0;

            if (dateTwo != null && dateOne != null) {
                difference = dateTwo.getTime() - dateOne.getTime();
            }

            minutes = (difference / (1000 * 60));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return minutes;
    }

    /**
     * Describes how long ago dateTime was as a localized phrase. Returns null for future times,
     * for now itself and when parsing fails.
     */
    public static String getTimesAgoFromNow(Context context, String dateTime) {
        String utcFormat = getUTCtoLocalDate(dateTime);

        SimpleDateFormat date_format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        String start_date = date_format.format(new Date());
        String end_date = utcFormat;

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        try {
            Date dateOne = sdf.parse(start_date);
            Date dateTwo = sdf.parse(end_date);

            long difference;

            if (dateOne != null && dateTwo != null) {
                // Reversed from the other methods, so the value is positive when dateTime lies in
                // the past.
                difference = dateOne.getTime() - dateTwo.getTime();

                if (difference <= 0) {
                    return null;
                } else if (difference < 60000) {
                    return context.getResources().getString(R.string.just_now);
                } else if (difference < 120000) {
                    return context.getResources().getString(R.string.one_min_ago);
                } else if (difference < 60 * 60 * 1000) {
                    return difference / 60000 + " " + context.getResources().getString(R.string.mins_ago);
                } else if (difference < 2 * 60 * 60 * 1000) {
                    return context.getResources().getString(R.string.one_hour_ago);
                } else if (difference < 24 * 60 * 60 * 1000) {
                    return difference / (60 * 60 * 1000) + " " + context.getResources().getString(R.string.hours_ago);
                } else if (difference < 48 * 60 * 60 * 1000) {
                    return context.getResources().getString(R.string.yesterday);
                } else {
                    // From 48 h on it counts whole days, so 50 h gives "2" plus the days-ago text.
                    // Every product here fits in int, the largest being 172,800,000.
                    return difference / (24 * 60 * 60 * 1000) + " " + context.getResources().getString(R.string.days_ago);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Parses dateTime as UTC and formats the same instant in the device zone with the same
     * pattern, so "T12:00:00Z" at UTC+2 becomes "T14:00:00Z" with Z kept as literal text. Returns
     * null on a ParseException.
     */
    private static String getUTCtoLocalDate(String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date value = null;
        try {
            value = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        formatter.setTimeZone(TimeZone.getDefault()); // Set to local TimeZone
        return (value != null) ? formatter.format(value) : null; // Pass Local Date Here
    }

    /**
     * True when dateTime, in local time, falls on the device's current calendar day, and false
     * when it cannot be parsed.
     */
    public static boolean isToday(String dateTime) {
        String utcFormat = getUTCtoLocalDate(dateTime);
        if (utcFormat == null) {
            return false;
        }

        SimpleDateFormat date_format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault());

        String start_date = date_format.format(new Date());
        String end_date = utcFormat;

        // Parsing with only yyyy-MM-dd reads the leading date and ignores the rest. Both sides
        // become local midnight and are equal exactly on the same day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date dateOne = sdf.parse(start_date);
            Date dateTwo = sdf.parse(end_date);

            if (dateOne != null && dateTwo != null && dateOne.getTime() == dateTwo.getTime()) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException exception) {
            return false;
        }
    }

}
