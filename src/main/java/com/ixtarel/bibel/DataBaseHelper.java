/*
 * Copies a prebuilt SQLite file from the assets into the app's database directory on first use,
 * opens it read-only, then runs queries for the books, a book's chapters and a chapter's verses.
 * openDataBase must run before any query method, because all of them use the database it opens.
 */
package com.ixtarel.bibel;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DataBaseHelper {

	private Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		myContext = context;
	}

	public void openDataBase() throws SQLException {
		File file = myContext.getDatabasePath("bibel.db");
		// The copy only happens when the file is absent; an existing file is opened as it is.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = myContext.getAssets().open("bibel.db")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				// Removing a partial copy makes the next call copy again rather than open a
				// truncated file.
				file.delete();
				throw new SQLException("bibel.db", e);
			}
		}
		myDataBase = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public Cursor getBooks() {
		return myDataBase.rawQuery("SELECT name FROM books ORDER BY id", null);
	}

	public Cursor getChaptersForBook(int bookId) {
		// DISTINCT gives one row per chapter number, in ascending order; for example, bookId 1
		// becomes "WHERE book = 1".
		return myDataBase.rawQuery("SELECT DISTINCT chapter FROM verses WHERE book = " + bookId + " ORDER BY chapter", null);
	}

	public Cursor getChapter(int bookId, int chapter) {
		// Returns the verse number in column 0 and its text in column 1, in verse order.
		return myDataBase.rawQuery("SELECT verse, text FROM verses WHERE book = " + bookId + " AND chapter = " + chapter + " ORDER BY verse", null);
	}
}
