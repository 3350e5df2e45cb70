package com.rennevio.rides.models;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

import utils.Contact;

/** One page of the phone's contacts for the web page: where it starts, its size, the total found. */
public class ContactResponse {
    @SerializedName("success")
    private final boolean success;
    @SerializedName("offset")
    private final int offset;
    @SerializedName("limit")
    private final int limit;
    @SerializedName("totalCount")
    private final int totalCount;
    @SerializedName("contacts")
    private final Set<Contact> contacts;

    public ContactResponse(boolean success, int offset, int limit, int totalCount, Set<Contact> contacts) {
        this.success = success;
        this.offset = offset;
        this.limit = limit;
        this.totalCount = totalCount;
        this.contacts = contacts;
    }
}
