/*
 * Defines the single-table SQLite schema behind MessageStatusStore: database "c2u" at version 1
 * holds message_status rows keyed by message uuid, with a required status and an optional time.
 */
package com.oppo.tunnel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class MessageStatusDbHelper extends SQLiteOpenHelper {

	MessageStatusDbHelper(Context context) {
		super(context, "c2u", null, 1);

	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		String createMessageStatusTable = "create table message_status(msg_uuid text primary key,msg_status integer not null,msg_time integer);";
		database.execSQL(createMessageStatusTable);
		database.setLockingEnabled(false);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.w("DatabaseHelper", "Upgrading database from version " + oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// Any version change drops the table and recreates it empty, so every stored status is
		// lost.
		db.execSQL("DROP TABLE IF EXISTS message_status");
		onCreate(db);

	}

}
