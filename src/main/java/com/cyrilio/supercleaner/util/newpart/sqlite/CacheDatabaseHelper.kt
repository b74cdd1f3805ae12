package com.cyrilio.supercleaner.util.newpart.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's own cache database; it holds no tables of its own. */
class CacheDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "cache_info.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
