/*
 * Lists the book names from the database and opens BookActivity for the tapped book. onCreate
 * opens the helper, copies each name from the books cursor into the adapter and binds it to the
 * list; onItemClick then reads the same adapter.
 */
package com.ixtarel.bibel;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class BibelActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Kept as a field so onItemClick can look up the name at the clicked position.
	 */
	ArrayAdapter<String> books;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		myDbHelper.openDataBase();
		books = new ArrayAdapter<String>(this, R.layout.books);
		Cursor c = myDbHelper.getBooks();
		while (c.moveToNext()) {
			books.add(c.getString(0));
		}
		ListView lv1 = (ListView) findViewById(R.id.list);
		lv1.setAdapter(books);
		lv1.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Sends the zero-based list position as "ID" and the displayed name as "BookName".
		startActivity(new Intent(this, BookActivity.class).putExtra("ID", position).putExtra("BookName", books.getItem(position)));
	}
}
