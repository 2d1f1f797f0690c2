/* Stand-in for the LiteOrm (litesuits) ORM under its obfuscated names, which no registry serves: a small replacement over SQLite with only the calls the app makes. */
package com.c.b.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.c.b.a.a.c_2;
import com.c.b.a.a.f;
import com.c.b.a.a.g;
import com.c.b.a.a.j;
import com.c.b.a.a.k;
import com.c.b.a.a.m;
import com.c.b.a.b.d;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * DataBase: stores objects of annotated classes in SQLite, one table per class (@m names it, else
 * the class name). Every instance field is a column (@c_2 names it, else the field name) unless
 * it is static, transient or marked @g; @k marks the key, @f gives a default, @j adds NOT NULL.
 */
public class a_2 {

	private final SQLiteOpenHelper helper;
	private final Set<Class<?>> created = new HashSet<>();

	public a_2(Context context, String name) {
		helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** save: inserts the object, replacing the row with the same key. */
	public long a(Object entity) {
		SQLiteDatabase db = table(entity.getClass());
		return db.insertWithOnConflict(tableName(entity.getClass()), null, values(entity, null),
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** save: saves every object of the collection in one transaction; returns how many were saved. */
	public int a(Collection<?> entities) {
		if (entities == null || entities.isEmpty()) {
			return 0;
		}
		SQLiteDatabase db = table(entities.iterator().next().getClass());
		int n = 0;
		db.beginTransaction();
		try {
			for (Object o : entities) {
				if (a(o) != -1) {
					n++;
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return n;
	}

	/** queryCount: the number of stored rows of the class. */
	public int a(Class<?> cls) {
		return (int) DatabaseUtils.queryNumEntries(table(cls), tableName(cls));
	}

	/** queryById: the object whose key equals id, or null. */
	public <T> T a(String id, Class<T> cls) {
		ArrayList<T> list = query(cls, column(key(cls)) + "=?", new String[] {id});
		return list.isEmpty() ? null : list.get(0);
	}

	/** query: the objects matching the builder's where clause. */
	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> a(d builder) {
		return query((Class<T>) builder.table, builder.where, args(builder.whereArgs));
	}

	/** update: writes the listed columns of the object to the row with its key. */
	public int a(Object entity, com.c.b.a.d.a_2 columns, com.c.b.a.d.b_2 conflict) {
		Class<?> cls = entity.getClass();
		SQLiteDatabase db = table(cls);
		Field key = key(cls);
		Object id = get(key, entity);
		return db.updateWithOnConflict(tableName(cls), values(entity, columns.columns),
				column(key) + "=?", new String[] {String.valueOf(id)}, conflict.sqlite);
	}

	public void close() {
		helper.close();
	}

	private <T> ArrayList<T> query(Class<T> cls, String where, String[] args) {
		ArrayList<T> list = new ArrayList<>();
		Cursor c = table(cls).query(tableName(cls), null, where, args, null, null, null);
		try {
			Map<String, Field> fields = fields(cls);
			while (c.moveToNext()) {
				T obj = newInstance(cls);
				for (Map.Entry<String, Field> e : fields.entrySet()) {
					int i = c.getColumnIndex(e.getKey());
					if (i >= 0 && !c.isNull(i)) {
						set(e.getValue(), obj, c, i);
					}
				}
				list.add(obj);
			}
		} finally {
			c.close();
		}
		return list;
	}

	// Synchronized: a second thread must not query a table that the first is still creating.
	private synchronized SQLiteDatabase table(Class<?> cls) {
		SQLiteDatabase db = helper.getWritableDatabase();
		if (created.add(cls)) {
			Field key = key(cls);
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
					.append(tableName(cls)).append(" (");
			boolean first = true;
			for (Map.Entry<String, Field> e : fields(cls).entrySet()) {
				Field fd = e.getValue();
				if (!first) {
					sql.append(", ");
				}
				first = false;
				sql.append(e.getKey()).append(' ').append(sqlType(fd.getType()));
				if (fd.equals(key)) {
					sql.append(" PRIMARY KEY");
				}
				if (fd.getAnnotation(j.class) != null) {
					sql.append(" NOT NULL");
				}
				f def = fd.getAnnotation(f.class);
				if (def != null) {
					sql.append(" DEFAULT ").append(DatabaseUtils.sqlEscapeString(def.a()));
				}
			}
			db.execSQL(sql.append(')').toString());
		}
		return db;
	}

	private static String tableName(Class<?> cls) {
		m t = cls.getAnnotation(m.class);
		return t != null ? t.a() : cls.getSimpleName();
	}

	private static String column(Field fd) {
		c_2 c = fd.getAnnotation(c_2.class);
		return c != null ? c.a() : fd.getName();
	}

	private static Field key(Class<?> cls) {
		for (Field fd : fields(cls).values()) {
			if (fd.getAnnotation(k.class) != null) {
				return fd;
			}
		}
		throw new IllegalArgumentException(cls.getName() + " has no primary key");
	}

	private static Map<String, Field> fields(Class<?> cls) {
		Map<String, Field> map = new LinkedHashMap<>();
		for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field fd : c.getDeclaredFields()) {
				int mod = fd.getModifiers();
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || fd.isSynthetic()
						|| fd.getAnnotation(g.class) != null || sqlType(fd.getType()) == null) {
					continue;
				}
				fd.setAccessible(true);
				map.put(column(fd), fd);
			}
		}
		return map;
	}

	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == long.class || t == short.class || t == byte.class
				|| t == boolean.class || t == Integer.class || t == Long.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
			return "REAL";
		}
		return null;
	}

	private static ContentValues values(Object entity, String[] only) {
		Set<String> wanted = null;
		if (only != null) {
			wanted = new HashSet<>();
			for (String s : only) {
				wanted.add(s);
			}
		}
		ContentValues cv = new ContentValues();
		for (Map.Entry<String, Field> e : fields(entity.getClass()).entrySet()) {
			if (wanted != null && !wanted.contains(e.getKey())) {
				continue;
			}
			Object v = get(e.getValue(), entity);
			String col = e.getKey();
			if (v == null) {
				if (e.getValue().getAnnotation(f.class) == null) {
					cv.putNull(col);
				}
			} else if (v instanceof Boolean) {
				cv.put(col, (Boolean) v ? 1 : 0);
			} else if (v instanceof Number) {
				if (v instanceof Float || v instanceof Double) {
					cv.put(col, ((Number) v).doubleValue());
				} else {
					cv.put(col, ((Number) v).longValue());
				}
			} else {
				cv.put(col, v.toString());
			}
		}
		return cv;
	}

	private static Object get(Field fd, Object obj) {
		try {
			return fd.get(obj);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field fd, Object obj, Cursor c, int i) {
		Class<?> t = fd.getType();
		Object v;
		if (t == String.class) {
			v = c.getString(i);
		} else if (t == int.class || t == Integer.class) {
			v = c.getInt(i);
		} else if (t == long.class || t == Long.class) {
			v = c.getLong(i);
		} else if (t == short.class) {
			v = c.getShort(i);
		} else if (t == byte.class) {
			v = (byte) c.getInt(i);
		} else if (t == boolean.class || t == Boolean.class) {
			v = c.getInt(i) != 0;
		} else if (t == float.class || t == Float.class) {
			v = c.getFloat(i);
		} else {
			v = c.getDouble(i);
		}
		try {
			fd.set(obj, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static <T> T newInstance(Class<T> cls) {
		try {
			Constructor<T> ctor = cls.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String[] args(Object[] args) {
		if (args == null) {
			return null;
		}
		String[] s = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			s[i] = String.valueOf(args[i]);
		}
		return s;
	}
}
