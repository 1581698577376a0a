/*
 * Stores server profiles in one SQLite table and turns each row back into a Profile. Every public
 * call goes through withDb, which opens a helper on Core.app, runs a single query or write, and
 * closes it again, so Core.init must have set Core.app before any call. read depends on the column
 * order fixed by the CREATE TABLE statement, since the queries ask for all columns.
 */
package com.pellerio.vvvvpn.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pellerio.vvvvpn.Core

object ProfileManager {

    private class Helper(context: Context) : SQLiteOpenHelper(context, "profile.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE profile (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, " +
                    "host TEXT NOT NULL, remotePort INTEGER NOT NULL, password TEXT NOT NULL, method TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    // Each call opens the database of the current Core.app and closes it again, so no handle
    // outlives the application it was opened for.
    private fun <T> withDb(block: (SQLiteDatabase) -> T): T = Helper(Core.app).use { block(it.writableDatabase) }

    /**
     * Reads by index, and the queries pass null columns, so the indexes follow table order: id 0,
     * name 1, host 2, remotePort 3, password 4, method 5. Only name can be null.
     */
    private fun read(cursor: Cursor) = Profile().apply {
        id = cursor.getLong(0)
        setName(cursor.getString(1))
        host = cursor.getString(2)
        remotePort = cursor.getInt(3)
        password = cursor.getString(4)
        method = cursor.getString(5)
    }

    /**
     * Stores the profile and sets its id to the new row's id.
     */
    fun createProfile(profile: Profile): Profile {
        val values = ContentValues().apply {
            put("name", profile.getName())
            put("host", profile.host)
            put("remotePort", profile.remotePort)
            put("password", profile.password)
            put("method", profile.method)
        }
        // insertOrThrow throws instead of returning -1, so the id is set only when the row exists.
        // AUTOINCREMENT starts ids at 1, so the default profileId 0 never matches a row.
        profile.id = withDb { it.insertOrThrow("profile", null, values) }
        return profile
    }

    fun getProfile(id: Long): Profile? = withDb { db ->
        db.query("profile", null, "id = ?", arrayOf(id.toString()), null, null, null).use {
            // id is the primary key, so at most one row matches; an empty cursor gives null.
            if (it.moveToFirst()) read(it) else null
        }
    }

    /**
     * In the order they were created.
     */
    fun getAllProfiles(): List<Profile>? = withDb { db ->
        db.query("profile", null, null, null, null, null, "id").use {
            // The result is never null: an empty table gives an empty list.
            val profiles = ArrayList<Profile>()
            while (it.moveToNext()) profiles.add(read(it))
            profiles
        }
    }

    fun clear() {
        // A null where clause deletes every row; AUTOINCREMENT keeps counting, so later ids go on
        // from the last one.
        withDb { it.delete("profile", null, null) }
    }
}
