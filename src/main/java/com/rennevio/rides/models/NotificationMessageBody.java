package com.rennevio.rides.models;

/** The JSON body of a push message that opens a web page: its address, title and text. */
public class NotificationMessageBody {
    private String url;
    private String title;
    private String message;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
