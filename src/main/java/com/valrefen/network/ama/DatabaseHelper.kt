/*
 * Wraps SQLiteOpenHelper so database work runs under one shared read-write lock: writes go through
 * createWriteTransaction, and reads go through read or readRawQuery, each handing the opened
 * database to a caller's lambda or query. Cursor extensions look up a column by name and yield
 * null whenever the lookup or conversion throws.
 */
package com.valrefen.network.ama

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class DatabaseHelper(context: Context, dbName: String, dbVersion: Int) : SQLiteOpenHelper(context, dbName, null, dbVersion) {
	/**
	 * Readers may hold this together, while a writer excludes both readers and other writers.
	 */
	protected val rwl = ReentrantReadWriteLock()

	internal val dateFormat = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US)

	fun createWriteTransaction(action: (SQLiteDatabase) -> Unit) {
		val db = writableDatabase
		rwl.writeLock().lock()
		try {
			action(db)
		} finally {
			rwl.writeLock().unlock()
		}
	}

	fun read(action: (SQLiteDatabase) -> Unit) {
		val db = readableDatabase
		rwl.readLock().lock()
		try {
			action(db)
		} finally {
			rwl.readLock().unlock()
		}
	}

	/**
	 * A null argument becomes a null array, so no placeholders are bound.
	 */
	fun readRawQuery(query: String, selectionArg: String? = null) = readRawQuery(query, selectionArg?.let { arrayOf(it) })

	private fun readRawQuery(query: String, selectionArgs: Array<String>?): Cursor {
		val db = readableDatabase
		rwl.readLock().lock()
		try {
			return db.rawQuery(query, selectionArgs)
		} finally {
			rwl.readLock().unlock()
		}
	}

	/**
	 * An unknown name gives index -1, which makes getString throw, so null is returned.
	 */
	fun Cursor.getColumnValueString(columnName: String): String? = try {
		getString(getColumnIndex(columnName))
	} catch (e: Exception) {
		null
	}

	fun Cursor.getColumnValueLong(columnName: String): Long? = try {
		getLong(getColumnIndex(columnName))
	} catch (e: Exception) {
		null
	}
}
