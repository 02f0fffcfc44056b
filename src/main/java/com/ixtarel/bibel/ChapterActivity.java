/*
 * Shows the verses of one chapter under a title and an ad banner. It reads BOOKID, CHAPTERID and
 * TITLE from the launching intent, queries DataBaseHelper for that chapter and builds one HTML
 * string with a line per verse. That HTML is rendered into an EditText made read-only.
 */
package com.ixtarel.bibel;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ChapterActivity extends Activity {

	protected static final int SUB_ACTIVITY_REQUEST_CODE = 101;
	private static DataBaseHelper myDbHelper;
	private int bookID;
	private int chapterID;
	StringBuffer texto;
	/** banner reference **/
    private AdView adView;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.chapter);
        
        adView = (AdView)findViewById(R.id.adView);
        AdRequest re = new AdRequest();             
        adView.loadAd(re);  
        
        myDbHelper = new DataBaseHelper(this);
        
    	try {
    		myDbHelper.openDataBase();
    		
    	}catch(SQLException sqle){
    		throw sqle;
    	}
    	Bundle subBundle = getIntent().getExtras();
        bookID = subBundle.getInt("BOOKID");
        // CHAPTERID arrives as a zero-based list position, so 0 becomes chapter 1.
        chapterID = subBundle.getInt("CHAPTERID") + 1;
        String title = subBundle.getString("TITLE");
        TextView tv = (TextView) findViewById(R.id.chapterTitle);
        tv.setText(title);
        
    	Cursor versicles = myDbHelper.getChapter(bookID, chapterID);
    	texto = new StringBuffer();
    	while (versicles.moveToNext()) {
        	// Column 0 is shown in bold before column 1, and each verse ends with a line break.
        	texto.append("<b>" + versicles.getString(0) + "</b> " + versicles.getString(1) + "<br>" );
        }
    	
    	EditText textView = (EditText)findViewById(R.id.editText1);
    	// Removing the key listener stops typing, so the text cannot be edited.
    	textView.setKeyListener(null);
    	// Html.fromHtml turns the b and br tags into bold spans and line breaks.
    	textView.setText(Html.fromHtml(texto.toString()));
    }

}
