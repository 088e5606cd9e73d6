/*
 * Records a delivery state for each message so that a push seen again can be told apart from a new
 * one. A lazily created singleton wraps the helper. open must run before insert, delete, query,
 * markSent or deleteExpired, because they use the database field that open sets. insertUnsent
 * writes status 1 and markSent changes it to 0. loadAll and restoreAll copy the whole table to and
 * from a map of uuid to "status|time" strings.
 */
package com.oppo.tunnel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;

public class MessageStatusStore {

	private SQLiteDatabase database;

	private MessageStatusDbHelper dbHelper;

	private final static String[] columns = { "msg_uuid", "msg_status", "msg_time" };

	private final Object lock = new Object();

	private static MessageStatusStore instance = null;

	private MessageStatusStore() {
		dbHelper = new MessageStatusDbHelper(Application.context);
	}

	/**
	 * The first call builds the helper from Application.context, which must already be set; no
	 * database is opened until open.
	 */
	public static MessageStatusStore getInstance() {
		if (instance == null) {
			instance = new MessageStatusStore();
		}
		return instance;
	}

	/**
	 * insert new record into DB
	 * @param uuid
	 * @param status
	 * @param timestamp
	 * @return
	 */
	public long insert(String uuid, int status, long timestamp) {
		ContentValues vals = new ContentValues();
		vals.put("msg_uuid", uuid);
		vals.put("msg_status", status);
		vals.put("msg_time", timestamp);
		// msg_uuid is the primary key, so a duplicate uuid is rejected, and SQLiteDatabase.insert
		// reports this by returning -1 instead of throwing.
		return database.insert("message_status", null, vals);
	}

	/**
	 * insert a unsent record into DB
	 * @param uuid
	 * @param timestamp
	 * @return
	 */
	public long insertUnsent(String uuid, long timestamp) {
		ContentValues vals = new ContentValues();
		vals.put("msg_uuid", uuid);
		vals.put("msg_status", 1);
		vals.put("msg_time", timestamp);
		return database.insert("message_status", null, vals);
	}

	/**
	 * Each value is split on the pipe, so "1|5000" gives status 1 and time 5000; values without
	 * exactly two parts are skipped, and a non-numeric part throws NumberFormatException and ends
	 * the loop.
	 */
	public void restoreAll(HashMap map) {
		if (map != null && map.size() > 0) {
			Iterator it = map.keySet().iterator();
			String key;
			while (it.hasNext()) {
				key = (String) it.next();
				String value = (String) map.get(key); // status|time
				String[] temp = value.split("\\|");
				if (temp != null && temp.length == 2) {
					this.insert(key, Integer.parseInt(temp[0]), Long.parseLong(temp[1]));
				}
			}
		}
	}

	public boolean delete(String uuid) {
		String selection = "msg_uuid=?";
		int rowsAffected = database.delete("message_status", selection, new String[] { String.valueOf(uuid) });
		return rowsAffected > 0;
	}

	/**
	 * Query by message uuid
	 * @param uuid
	 * @return
	 */
	public Cursor queryByUuid(String uuid) {
		String selection = "msg_uuid=?";
		Cursor cursor = database.query("message_status", columns, selection, new String[] { String.valueOf(uuid) },
				null, null, null, null);
		if (cursor != null) {
			// The cursor is left on the first match; callers can still call moveToFirst, which
			// returns false when no row matched.
			cursor.moveToFirst();
		}
		return cursor;
	}

	public MessageStatusStore open() {
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	public boolean markSent(String uuid) {
		ContentValues cv = new ContentValues();
		cv.put("msg_status", 0);
		String selection = "msg_uuid=?";
		int rowsAffected = database.update("message_status", cv, selection, new String[] { String.valueOf(uuid) });
		return rowsAffected > 0;
	}

	/**
	 * Delete records before 7 days
	 */
	public void deleteExpired() {
		// The cutoff is now minus 604800000 ms (7 × 24 × 3600 × 1000), subtracted inside SQLite;
		// matching rows are then deleted one by one by uuid.
		Cursor c = database.query("message_status", columns, "msg_time < " + System.currentTimeMillis()
				+ "- 604800000", null, null, null, null);
		if (c != null && c.moveToFirst()) {
			do {
				String del_uuid = c.getString(c.getColumnIndex("msg_uuid"));
				database.delete("message_status", "msg_uuid=?", new String[] { String.valueOf(del_uuid) });
			} while (c.moveToNext());
		}
		c.close();
	}

	public HashMap loadAll() {
		HashMap<String, String> hm = new HashMap<String, String>();
		// Opens and closes on its own, so after it returns, the shared database field refers to a
		// closed database until open is called again.
		this.open();
		Cursor c = database.query("message_status", columns, null, null, null, null, null);
		if (c != null && c.moveToFirst()) {
			do {
				// Status 0 and time 5000 are stored as "0|5000", the format restoreAll parses.
				hm.put(c.getString(c.getColumnIndex("msg_uuid")), c
						.getInt(c.getColumnIndex("msg_status"))
						+ "|" + c.getLong(c.getColumnIndex("msg_time")));
			} while (c.moveToNext());
		}
		c.close();
		this.close();
		return hm;
	}

}
