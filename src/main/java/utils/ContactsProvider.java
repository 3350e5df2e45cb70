/*
 * Reads the phone-number rows of the device's contacts, sorted by display name, and folds them
 * into Contact objects. A contact with several numbers comes back as several rows, so rows are
 * grouped by contact id in a map. The first row of each id creates the contact, and each later row
 * only adds its number. The list that is returned keeps the order in which ids first appeared.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the phone's contacts that have a phone number (needs READ_CONTACTS). */
public class ContactsProvider {

    private ContactsProvider() {
    }

    public static List<Contact> fetchContacts(Context context) {
        // Insertion order follows the query's name sort, so the result stays sorted by name.
        Map<String, Contact> byId = new LinkedHashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection: 0 is the contact id, 1 the display
                    // name, 2 the number.
                    String id = cursor.getString(0);
                    Contact contact = byId.get(id);
                    if (contact == null) {
                        String name = cursor.getString(1);
                        // A null display name becomes an empty name, so every Contact has a
                        // non-null name.
                        contact = new Contact(name == null ? "" : name);
                        byId.put(id, contact);
                    }
                    String number = cursor.getString(2);
                    // Skips null numbers and exact repeats; the same number written in another
                    // format is kept twice.
                    if (number != null && !contact.getPhoneNumbers().contains(number)) {
                        contact.getPhoneNumbers().add(number);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // With a null cursor the map is empty and an empty list is returned.
        return new ArrayList<>(byId.values());
    }
}
