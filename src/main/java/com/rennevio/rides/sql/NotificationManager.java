/*
 * Writes notifications to and reads them from the notification table defined by DBHelper. Each
 * call opens the database and closes it before returning. addNotification inserts one row per
 * call, getNotification reads back the newest five, and dropTable empties the table by recreating
 * it.
 */
package com.rennevio.rides.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevio.rides.models.Notification;

import java.util.ArrayList;

public class NotificationManager {
    private DBHelper dbHelper;

    public NotificationManager(Context context) {

        dbHelper = new DBHelper(context);
    }

    public long addNotification(Notification notification) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(DBHelper.COLUMN_NOTIFICATION_TITLE, notification.getTitle());
        contentValues.put(DBHelper.COLUMN_NOTIFICATION_MESSAGE, notification.getMessage());
        contentValues.put(DBHelper.COLUMN_NOTIFICATION_DATE, notification.getDate());

        // insert returns the new row id, or -1 when the insert fails, and that value goes straight
        // back to the caller.
        long Id = database.insert(DBHelper.TABLE_NOTIFICATION, null, contentValues);
        database.close();
        return Id;
    }

    /**
     * Leaves an empty notification table in place by dropping and recreating it; any exception is
     * printed and not rethrown.
     */
    public void dropTable() {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            dbHelper.createNotificationTableAgain(database);
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Notification> getNotification() {
        ArrayList<Notification> notificationList = new ArrayList<>();
        Cursor cursor;
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // Ordering by the autoincrement id descending puts the most recent inserts first. With
            // LIMIT 5, after eight inserts the rows with ids 8, 7, 6, 5 and 4 are returned, in
            // that order.
            String selectQuery = "select * from " + DBHelper.TABLE_NOTIFICATION + " ORDER BY " + DBHelper.COLUMN_NOTIFICATION_ID + " DESC" + " LIMIT 5";
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    String title = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_TITLE));
                    String message = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_MESSAGE));
                    String date = cursor.getString(cursor.getColumnIndex(DBHelper.COLUMN_NOTIFICATION_DATE));
                    // The Notification constructor takes message, date and title in that order,
                    // which differs from the order the columns are read above.
                    notificationList.add(new Notification(message, date, title));
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationList;
    }
}
