package app.contacts.sync

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * Test stand-in for a system provider: each URI's first path segment is a table of an in-memory
 * database, a trailing number selects the row with that _id; rows of [children] tables referring
 * to a deleted row (parent table to child table and the column holding its id) go with it.
 */
open class TableProvider(private val schema: List<String>, private val children: List<Pair<String, Pair<String, String>>> = emptyList()) : ContentProvider() {
  lateinit var db: SQLiteDatabase

  override fun onCreate(): Boolean {
    db = SQLiteDatabase.create(null)
    schema.forEach(db::execSQL)
    return true
  }

  private fun where(uri: Uri, selection: String?): String? =
    if (uri.pathSegments.size > 1) "_id = ${uri.lastPathSegment!!.toLong()}" + (selection?.let { " AND ($it)" } ?: "") else selection

  override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
    db.query(uri.pathSegments[0], projection, where(uri, selection), args, null, null, sort)

  override fun insert(uri: Uri, values: ContentValues?): Uri =
    ContentUris.withAppendedId(uri, db.insertOrThrow(uri.pathSegments[0], null, values))

  override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
    db.update(uri.pathSegments[0], values, where(uri, selection), args)

  override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
    val table = uri.pathSegments[0]
    val ids = ArrayList<Long>()
    db.query(table, arrayOf("_id"), where(uri, selection), args, null, null, null).use { while (it.moveToNext()) ids += it.getLong(0) }
    for (id in ids) children.filter { it.first == table }.forEach { (_, child) -> db.delete(child.first, "${child.second} = ?", arrayOf(id.toString())) }
    return db.delete(table, where(uri, selection), args)
  }

  override fun getType(uri: Uri): String? = null
}
