/*
 * Shows the chapters of one book from the database and opens ChapterActivity for the chapter the
 * user taps. It reads a book index and name from the launching intent, asks DataBaseHelper for
 * that book's chapters, and lists each as "Kapitel " plus the chapter value. Each tap passes the
 * book id, the zero-based row position and a display title on to the next screen.
 */
package com.ixtarel.bibel;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class BookActivity extends Activity{

	/**
	 * Static, so it is shared by all instances and replaced with a new helper on each onCreate.
	 */
	private static DataBaseHelper myDbHelper;
	private int id;
	private String bookName;
	ArrayList<String> chapters;
	protected static final int SUB_ACTIVITY_REQUEST_CODE = 102;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.main);
        myDbHelper = new DataBaseHelper(this);
        
    	try {
    		myDbHelper.openDataBase();
    		
    	}catch(SQLException sqle){
    		throw sqle;
    	}
    	
        Bundle subBundle = getIntent().getExtras();
        // The incoming ID is shifted up by one before querying, so an extra of 0 asks for book 1.
        id = subBundle.getInt("ID")+1;
        bookName = subBundle.getString("BookName");
        TextView tv = (TextView) findViewById(R.id.viewTitle);
        tv.setText(bookName);
        Cursor chapterCursor = myDbHelper.getChaptersForBook(id);
        
        chapters = new ArrayList<String>();
        
        while (chapterCursor.moveToNext()) {
        	// Only the first column of each chapter row is read.
        	chapters.add("Kapitel " + chapterCursor.getString(0));
        }
        
        ListView lv1 = (ListView)findViewById(R.id.list);
        lv1.setAdapter(new ArrayAdapter<String>(this,R.layout.books, chapters));
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view,int position, long ID) {
        		try {
        			Intent i = new Intent(BookActivity.this, ChapterActivity.class);
        			Bundle myBundle = new Bundle();
			        myBundle.putInt("BOOKID", id);
			     
			        // The raw zero-based position is sent; ChapterActivity adds 1, so the first
			        // row (position 0) loads chapter 1.
			        myBundle.putInt("CHAPTERID", position);
			       
			 
			        // The title shows the one-based number, e.g. the third row gives the book name
			        // followed by " 3".
			        myBundle.putString("TITLE", bookName + " " + (position+1));
			        i.putExtras(myBundle);
        			startActivityForResult(i, SUB_ACTIVITY_REQUEST_CODE);
        		}catch(Exception ex) {
        			CharSequence text = ex.toString();
        			// A failure to start the chapter screen is shown as a short toast.
        			Toast.makeText(getBaseContext(), "Error: "+text, Toast.LENGTH_SHORT).show();
        		}
        	}
        });
    }

}
