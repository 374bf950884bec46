/*
 * Reads and writes message rows in the jjmessage table of the database that MessageOpenHelper
 * opens. Each method gets a writable database from the helper, runs one statement and closes the
 * database before returning, so no connection is kept between calls. The isweidu column acts as a
 * flag: the count method looks for 'yes', and both update methods set it to 'no'.
 */
package com.m1039.drive.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDao {
    private MessageOpenHelper helper;

    public MessageDao(MessageOpenHelper helper) {
        this.helper = helper;
    }
    /**
     * Values are stored exactly as given, so the row is counted by getweiducount only if weidu is
     * the text 'yes'.
     */
    public void addmess(String con,String riqi,String weidu,String wangye) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("insert into jjmessage(content,riqi,isweidu,iswangye)values(?,?,?,?)", new Object[]{con, riqi, weidu, wangye});
        db.close();
    }
    public void updateweidu(String bianhao) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(" update jjmessage set isweidu='no' where id =? ", new Object[]{bianhao});
        db.close();
    }
    /**
     * Matches on content instead of id, so every row with identical text is changed at once.
     */
    public void updateweiduasreirong(String bianhao) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(" update jjmessage set isweidu='no' where content =? ", new Object[]{bianhao});
        db.close();
    }
    public void delemess(int id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("delete from jjmessage where id=" + id);
        db.close();
    }

    /**
     * Counts by stepping through each matching row instead of using count(*); an empty table gives
     * 0.
     */
    public int getweiducount() {
        int count = 0;
        String sql = "select * from jjmessage where isweidu='yes' ";
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cur = db.rawQuery(sql, null);
        while (cur.moveToNext()) {
            count++;
        }
        if (!cur.isClosed()) {
            cur.close();
        }
        db.close();
        return count;
    }

    /**
     * Returns one map per row from column name to string value (id, content, riqi, isweidu,
     * iswangye); no rows gives an empty list.
     */
    public List querymess() {
        List list = new ArrayList();
        String sql = "select * from jjmessage";
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cur = db.rawQuery(sql, null);
        while (cur.moveToNext()) {
            Map map = new HashMap();
            for (int i = 0; i < cur.getColumnCount(); i++) {
                String colNAme = cur.getColumnName(i);
                String colValue = cur.getString(i);
                map.put(colNAme, colValue);
            }
            list.add(map);
        }
        if (!cur.isClosed()) {
            cur.close();
        }
        db.close();
        return list;
    }
}
