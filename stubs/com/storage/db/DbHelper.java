/* Stand-in for the LiteOrm (litesuits) ORM under the name DbHelper: the same SQLite replacement as com.c.b.a.a_2. */
package com.storage.db;

import android.content.Context;

/** The ORM database reached under another name. */
public class DbHelper extends com.c.b.a.a_2 {

	public DbHelper(Context context, String name) {
		super(context, name);
	}

	public static DbHelper getInstance(Context context, String name) {
		return new DbHelper(context, name);
	}

	public <T> T queryById(String id, Class<T> cls) {
		return a(id, cls);
	}
}
