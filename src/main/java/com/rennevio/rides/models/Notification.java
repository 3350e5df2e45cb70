/*
 * Immutable notification record whose getters return the strings exactly as given. The date stays
 * text and is never parsed. The constructor takes message, date, then title, which is not the
 * title-first order the list row shows.
 */
package com.rennevio.rides.models;

/** A stored push notification, as the notifications list shows it. */
public class Notification {
    private final String message;
    private final String date;
    private final String title;

    public Notification(String message, String date, String title) {
        this.message = message;
        this.date = date;
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
