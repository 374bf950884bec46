// Replacement of library LitePal for this project: a bean extending DataSupport is kept in an SQLite table named
// after its class, one column per field (text and numbers as they are, other objects as JSON text).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSupport {
    private static SQLiteDatabase db;
    private static Context owner;

    public static synchronized <T> List<T> findAll(Class<T> cls, long... ids) {
        StringBuilder where = new StringBuilder();
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "rowid IN (?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        if (ids.length > 0) where.append(')');
        return find(cls, ids.length > 0 ? where.toString() : null, ids.length > 0 ? args : null);
    }

    /** The rows that match conditions[0], a WHERE clause whose ? take the other conditions in turn. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static synchronized <T> List<T> find(Class<T> cls, String where, String[] args) {
        List<Field> fields = fields(cls);
        List<T> list = new ArrayList<>();
        try (Cursor c = table(cls, fields).query('"' + cls.getSimpleName() + '"', null, where, args, null, null, "rowid")) {
            while (c.moveToNext()) {
                T item = newInstance(cls);
                for (Field f : fields) {
                    int col = c.getColumnIndex(f.getName());
                    if (col >= 0 && !c.isNull(col)) f.set(item, read(c, col, f.getType()));
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    public static synchronized int deleteAll(Class<?> cls, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return table(cls, fields(cls)).delete('"' + cls.getSimpleName() + '"', where, args);
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) return;
        Class<?> cls = collection.iterator().next().getClass();
        List<Field> fields = fields(cls);
        SQLiteDatabase d = table(cls, fields);
        d.beginTransaction();
        try {
            for (T item : collection) {
                ContentValues values = new ContentValues();
                for (Field f : fields) {
                    Object v = f.get(item);
                    String column = '"' + f.getName() + '"';
                    if (v == null) values.putNull(column);
                    else if (v instanceof Number || v instanceof Boolean || v instanceof Character || v instanceof String)
                        values.put(column, v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString());
                    else values.put(column, JSON.toJSONString(v));
                }
                // Each item is inserted as a new row and gets no id back, unlike LitePal, whose
                // saveAll assigns ids and updates models already saved.
                d.insert('"' + cls.getSimpleName() + '"', null, values);
            }
            d.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            d.endTransaction();
        }
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static SQLiteDatabase table(Class<?> cls, List<Field> fields) {
        if (db == null || owner != appContext()) {
            owner = appContext();
            // The database name is fixed here instead of being read from litepal.xml.
            db = owner.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        // Each call only creates a missing table, so a field added later gets no column and its
        // rows fail to insert; LitePal alters tables when the configured version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + cls.getSimpleName() + "\" (");
        for (int i = 0; i < fields.size(); i++) {
            Class<?> t = fields.get(i).getType();
            boolean number = t.isPrimitive() && t != boolean.class && t != char.class || Number.class.isAssignableFrom(t);
            sql.append(i == 0 ? "" : ",").append('"').append(fields.get(i).getName()).append(number ? "\" NUMERIC" : "\" TEXT");
        }
        if (fields.isEmpty()) sql.append("baseobjid INTEGER");
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context for the database", e);
        }
    }

    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> c = cls.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private static Object read(Cursor c, int col, Class<?> t) {
        String s = c.getString(col);
        if (t == String.class) return s;
        if (t == int.class || t == Integer.class) return c.getInt(col);
        if (t == long.class || t == Long.class) return c.getLong(col);
        if (t == double.class || t == Double.class) return c.getDouble(col);
        if (t == float.class || t == Float.class) return c.getFloat(col);
        if (t == short.class || t == Short.class) return c.getShort(col);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(col);
        if (t == boolean.class || t == Boolean.class) return "1".equals(s);
        if (t == char.class || t == Character.class) return s.isEmpty() ? '\0' : s.charAt(0);
        return JSON.parseObject(s, t);
    }
}
