/*
 * Holds one contact's display name and its phone numbers; Gson reads and writes both fields under
 * the keys name and phoneNumbers.
 */
package utils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A contact of the phone: its name and phone numbers. */
public class Contact {
    @SerializedName("name")
    private final String name;
    @SerializedName("phoneNumbers")
    private final List<String> phoneNumbers = new ArrayList<>();

    public Contact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list rather than a copy, so ContactsProvider adds numbers to it directly.
     */
    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }
}
