/*
 * Each instance creates its own SQLiteOpenHelper on the application context. The table is created
 * the first time the database is opened, and deleteMessage removes an invitation by the sender's
 * user name.
 */
package com.m1039.drive.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The friend and group invitations received over chat, in the database "im.db".
 */
public class InviteMessgeDao {

    private static final String TABLE = "new_friends_msgs";
    private final SQLiteOpenHelper helper;

    public InviteMessgeDao(Context context) {
        // The application context keeps the helper from holding on to an activity. With version 1,
        // onCreate runs only when the database file does not exist yet.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "im.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // SQLite assigns id; each row holds who sent the invitation, its reason and its
                // time.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT,"
                        + " reason TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Deletes the invitations from this user. */
    public void deleteMessage(String username) {
        // The ? placeholder binds the name as a value, so it needs no quoting. A name that has no
        // rows deletes nothing.
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
    }
}
