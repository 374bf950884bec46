/*
 * Creates and versions the message database file, which holds only the jjmessage table with an
 * autoincrementing id. MessageDao gets all its connections through this helper.
 */
package com.m1039.drive.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageOpenHelper extends SQLiteOpenHelper {
    private static String name = "mymessagebase.db";
    private static int version = 1;
    private static String createTableStr = "create table if not exists jjmessage(id integer not null primary key autoincrement,content Text(500),riqi Text(500),isweidu Text(500),iswangye Text(500))";//其中包含一个自动增加的键

    public MessageOpenHelper(Context context) {
        super(context, name, null, version);
    }

    public static int getVersion(){
        return version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {// 创建表时使用
        System.out.println("第一次创建数据库时调用");
        db.execSQL(createTableStr);
    }

    private void onUpgradea(){
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("更新数据库时调用");
        // On any version upgrade the table is dropped and recreated empty, so every stored message
        // is lost.
        String sql="drop table jjmessage";
        db.execSQL(sql);
        onCreate(db);
    }
}
