/*
 * Keeps pending stat records in memory, keyed by increasing ids, and mirrors them to a private app
 * file as JSON written through XOutputStream. open loads the previous file, or starts empty when
 * the file is missing or unreadable. Callers then add records, read a copy with getAll and remove
 * the ids that were sent. add only marks the store dirty; the file is rewritten by flush, which
 * both removeById and removeAll call and which SendWorker calls when offline. disableFlush and
 * enableFlush let removeAll delete a whole batch with one write instead of one write per id.
 */
package com.lansavik.shua.stats;

import android.content.Context;

import com.common.log.Logger;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import z.hol.gq.GsonQuick;
import z.hol.io.xio.XInputStream;
import z.hol.io.xio.XOutputStream;

public class PersistentStatStore implements StatStore {
	/**
	 * Next id to hand out; it is saved as lastId so ids keep increasing across restarts.
	 */
	private AtomicLong nextId = new AtomicLong(0);

	private String filePath;

	private boolean flushEnabled = true;
	/**
	 * Once set it stays true, so after the first change every flush made while flushing is enabled
	 * rewrites the file.
	 */
	private boolean dirty = false;

	/**
	 * Hashtable synchronizes single puts and removes; snapshot clones the table so it can be
	 * iterated.
	 */
	private Hashtable<Long, StatRecord> records = new Hashtable<Long, StatRecord>();

	private PersistentStatStore(Context context, String path) {
		this.filePath = path;
	}

	public static PersistentStatStore open(Context context) {
		return open(context, ".st_v2.dat");
	}

	public static PersistentStatStore open(Context context, String filePath) {
		// The name is resolved against the app's private files directory, and the store keeps the
		// absolute path for later writes.
		Context app = context.getApplicationContext();

		File file = context.getFileStreamPath(filePath);
		PersistentStatStore store = readFile(app, file.getAbsolutePath());
		if (store == null) {
			store = new PersistentStatStore(app, file.getAbsolutePath());
		}

		return store;
	}

	@Override
	public void add(StatRecord record) {

		// getAndIncrement hands out the current value, so a fresh store numbers records 0, 1, 2,
		// and a reloaded store continues from its saved lastId.
		record.recordId = this.nextId.getAndIncrement();
		this.records.put(record.recordId, record);

		markDirty();
	}

	/**
	 * Writes the file at once unless flushing has been disabled.
	 */
	public void removeById(long recordId) {

		this.records.remove(recordId);

		markDirty();
		flush();
	}

	@Override
	public void removeAll(List<Long> idList) {
		// Flushing stays off during the loop, so a batch of ten ids costs one file write instead
		// of ten.
		disableFlush();
		for (Long id : idList) {
			removeById(id.longValue());
		}
		enableFlush();
		flush();
	}

	@Override
	public List<StatRecord> getAll() {
		// Builds a new list from a clone, so callers may iterate or clear it while other threads
		// add records; the order follows Hashtable iteration, not id order.
		List<StatRecord> records = new LinkedList<StatRecord>();

		if (!this.records.isEmpty()) {

			for (Map.Entry<Long, StatRecord> item : snapshot().entrySet()) {

				records.add(item.getValue());
			}
		}

		return records;
	}

	public void disableFlush() {
		flushEnabled = false;
	}

	public void enableFlush() {
		flushEnabled = true;
	}

	private void markDirty() {
		dirty = true;
	}

	/**
	 * Nothing is written while flushing is disabled, or before the first change since the store
	 * was opened.
	 */
	public void flush() {
		if (this.flushEnabled) {
			if (dirty) {
				writeFile(this, this.filePath);
			} else {
				this.dirty = false;
			}
		}
	}

	private synchronized Hashtable<Long, StatRecord> snapshot() {
		// Hashtable.clone makes a shallow copy, so the record objects are shared with the live
		// table.
		return this.records != null ? (Hashtable<Long, StatRecord>) this.records
				.clone() : new Hashtable<Long, StatRecord>();
	}

	/**
	 * Serializes lastId and a copy of the records with Gson, then writes the bytes through
	 * XOutputStream and replaces the file's contents. If Gson fails, an empty string is written
	 * instead. Write errors are logged or ignored, and the method returns true in every case.
	 */
	private static boolean writeFile(PersistentStatStore store, String filePath) {
		OutputStream out = null, xout = null;
		File file = new File(filePath);
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		Gson gson = GsonQuick.getGson();
		StoreSnapshot snapshot = new StoreSnapshot();
		snapshot.lastId = store.nextId.get();
		snapshot.records = store.snapshot();

		String json = null;
		try {
			json = gson.toJson(snapshot);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
		}

		if (json == null) {
			json = "";
		}

		try {
			out = new FileOutputStream(file);
			xout = new XOutputStream(out);
			xout.write(json.getBytes());
		} catch (FileNotFoundException e) {
			Logger.info(new String[] { "st file no found" });
		} catch (IOException e) {
			Logger.info(new String[] { "st file open error" });
		} catch (Exception e) {
		} finally {
			// Closes the wrapper stream before the raw file stream.
			if (xout != null) {
				try {
					xout.close();
				} catch (IOException e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}

		return true;
	}

	/**
	 * Always returns a store; a missing file or a read or parse failure leaves snapshot null,
	 * which gives an empty store whose ids start at 0.
	 */
	private static PersistentStatStore readFile(Context context, String path) {

		PersistentStatStore store = new PersistentStatStore(context, path);

		File file = new File(path);

		InputStream in = null;
		XInputStream xin = null;
		InputStreamReader reader = null;

		StoreSnapshot snapshot = null;

		try {
			in = new FileInputStream(file);
			xin = new XInputStream(in);

			reader = new InputStreamReader(xin);

			snapshot = GsonQuick.getGson().fromJson(reader, StoreSnapshot.class);

		} catch (Exception e) {
		} catch (Error e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}

			if (xin != null) {
				try {
					xin.close();
				} catch (IOException e) {
				}
			}

			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		// an unreadable store file is discarded
		if (file.exists() && snapshot == null) {
			file.delete();
		}

		if (snapshot != null) {
			do {
				if (snapshot.records == null) {
					break;
				}

				Collection<StatRecord> values = snapshot.records.values();

				if (values == null) {
					break;
				}

				// drop all records if any entry is not a StatRecord
				for (StatRecord v : values) {
					if (!(v instanceof StatRecord)) {
						snapshot.records.clear();
						break;
					}
				}
			} while (false);

			store.records = snapshot.records;
			// Restores the id counter so that new records do not reuse saved ids.
			store.nextId.set(snapshot.lastId);
		}

		return store;
	}

}
