/*
 * Defines the schema of the local SQLite database: four tables for search suggestions, location
 * samples, notifications and saved addresses, plus column-name constants that callers use to build
 * queries. SQLiteOpenHelper calls onCreate when the database file has no tables yet, and onUpgrade
 * when the stored version is lower than DATABASE_VERSION. The upgrade path drops all four tables
 * and recreates them, so any version bump discards every stored row. Each createXTableAgain method
 * applies the same drop-and-create to one table, on a database handle supplied and closed by the
 * caller.
 */
package com.rennevio.rides.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Passed to the superclass in the constructor; it is not final, so a change made before a
     * DBHelper is built makes that helper open a different file.
     */
    public static String DATABASE_NAME = "rennevio_ride";
    /**
     * Raising this number makes the next open run onUpgrade, which empties every table.
     */
    public static final int DATABASE_VERSION = 24;
    public static final String TABLE_SUGGESTION = "Suggestion";
    public static final String TABLE_LOCATION = "Location";
    public static final String TABLE_NOTIFICATION = "notification";
    public static final String TABLE_ADDRESS = "address";

    /**
     * Apart from the id and count columns, all columns are text, so latitude, longitude and date
     * come back from cursors as strings.
     */
    private String CREATE_TABLE_SUGGESTION = "create table Suggestion( id integer primary key autoincrement, placeName text,latitude text, longitude text,count integer, date text);";
    /**
     * The accuracy column is named "accurcy" both here and in COLUMN_LOCATION_ACCURACY; the two
     * strings must stay identical, or queries on that column fail.
     */
    private String CREATE_TABLE_LOCATION = "create table Location( id integer primary key autoincrement, request text,lat text,long text, time text,distance text, accurcy text, flag text, speed text);";
    private String CREATE_TABLE_NOTIFICATION = "create table notification( notificationId integer primary key autoincrement, notificationTitle text,notificationMessage text,notificationDate text);";
    /**
     * inRange is the only integer column in this table besides the autoincrement key.
     */
    private String CREATE_TABLE_ADDRESS = "create table address( addressId integer primary key autoincrement, addressType text,addressName text,additionalAddress text,landmark text,buildingName text,houseNo text, plotNo text,blockNo text, roadNo text, sector text, locality text, area text, city text, postal text, addressLatitude text, addressLongitude text, inRange integer);";

    //Table columns - Suggestion
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_PLACE_NAME = "placeName";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_COUNT = "count";
    public static final String COLUMN_DATE = "date";

    //Table columns - Location
    public static final String COLUMN_LOCATION_ID = "id";
    public static final String COLUMN_LOCATION_REQUEST_ID = "request";
    public static final String COLUMN_LOCATION_LATITUDE = "lat";
    public static final String COLUMN_LOCATION_LONGITUDE = "long";
    public static final String COLUMN_LOCATION_TIME = "time";
    public static final String COLUMN_LOCATION_DISTANCE = "distance";
    public static final String COLUMN_LOCATION_ACCURACY = "accurcy";
    public static final String COLUMN_LOCATION_FLAG = "flag";
    public static final String COLUMN_LOCATION_SPEED = "speed";

    //Table columns - notification
    public static final String COLUMN_NOTIFICATION_ID = "notificationId";
    public static final String COLUMN_NOTIFICATION_TITLE = "notificationTitle";
    public static final String COLUMN_NOTIFICATION_MESSAGE = "notificationMessage";
    public static final String COLUMN_NOTIFICATION_DATE = "notificationDate";

    //Table columns - address
    public static final String COLUMN_ADDRESS_ID = "addressId";
    public static final String COLUMN_ADDRESS = "addressName";
    public static final String COLUMN_ADDITIONAL_ADDRESS = "additionalAddress";
    public static final String COLUMN_ADDRESS_LANDMARK = "landmark";
    public static final String COLUMN_ADDRESS_TYPE = "addressType";
    public static final String COLUMN_ADDRESS_BUILDING_NAME = "buildingName";
    public static final String COLUMN_ADDRESS_HOUSE_NO = "houseNo";
    public static final String COLUMN_ADDRESS_PLOT_NO = "plotNo";
    public static final String COLUMN_ADDRESS_BLOCK_NO = "blockNo";
    public static final String COLUMN_ADDRESS_ROAD_NO = "roadNo";
    public static final String COLUMN_ADDRESS_SECTOR = "sector";
    public static final String COLUMN_ADDRESS_LOCALITY = "locality";
    public static final String COLUMN_ADDRESS_AREA = "area";
    public static final String COLUMN_ADDRESS_CITY = "city";
    public static final String COLUMN_ADDRESS_POSTAL_CODE = "postal";
    public static final String COLUMN_ADDRESS_LATITUDE = "addressLatitude";
    public static final String COLUMN_ADDRESS_LONGITUDE = "addressLongitude";
    public static final String COLUMN_ADDRESS_IN_RANGE = "inRange";



    /**
     * Nothing is opened here; the superclass creates or upgrades the file on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Deletes every Location row by dropping the table and recreating it empty; "if exists" lets
     * this run even when the table is absent.
     */
    public void createLocationTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_LOCATION);
    }
    public void createNotificationTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + TABLE_NOTIFICATION);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
    }

    public void createAddressTableAgain(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + TABLE_ADDRESS);
        db.execSQL(CREATE_TABLE_ADDRESS);
    }

    /**
     * Runs once, when the database has no tables yet, inside a transaction that SQLiteOpenHelper
     * opens and commits.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE_SUGGESTION);
        db.execSQL(CREATE_TABLE_LOCATION);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
        db.execSQL(CREATE_TABLE_ADDRESS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The drops must come before onCreate, because its create statements have no "if not
        // exists" and would fail on a table that is still there.
        db.execSQL("drop table if exists " + TABLE_SUGGESTION);
        db.execSQL("drop table if exists " + TABLE_LOCATION);
        db.execSQL("drop table if exists " + TABLE_NOTIFICATION);
        db.execSQL("drop table if exists " + TABLE_ADDRESS);
        onCreate(db);
    }
}
