/*
 * Stores named images as rows of one SQLite table and hands them back as Data_Source objects. The
 * helper creates the table on first open, and drops and rebuilds it when the version rises.
 * getAllCharts_name also refills the static array of "id: name" lines, which other screens read
 * right after the call.
 */
package com.example.sqliteimagedemo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHandler extends SQLiteOpenHelper{
	private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "charts_db";
    private static final String TABLE_CHARTS = "charts_table";
    
   private static final String KEY_ID = "id";
   private static final String KEY_IMAGE = "image";
   private static final String KEY_NAME = "name";
   List<Data_Source> chartList;
  
   
   /**
    * Static, so all handler instances and other screens share it. It is replaced only when
    * getAllCharts_name finds rows. On an empty table it keeps its old contents, or stays null if
    * it was never filled.
    */
   public static List<String> array;

	public DataBaseHandler(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}
	@Override
    public void onCreate(SQLiteDatabase db) {
        // Column order id, name, image matters, because the read methods select * and fetch by
        // index 0, 1 and 2. Since id is an INTEGER PRIMARY KEY, SQLite fills it in when an insert
        // omits it.
        String CREATE_CHARTS_TABLE = "CREATE TABLE IF NOT EXISTS " +TABLE_CHARTS+ "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
                + KEY_IMAGE + " BLOB" + ")";
       
        db.execSQL(CREATE_CHARTS_TABLE);
    }
    
    /**
     * Runs when DATABASE_VERSION is raised above the version stored on the device; every saved row
     * is lost with the dropped table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHARTS);
 
        // Create tables again
        onCreate(db);
    }
    
    /**
     * No id is put, so SQLite assigns the key, and the caller's _id is neither used nor updated.
     */
    public void addChart(Data_Source chart) {
    
	    SQLiteDatabase db = this.getWritableDatabase();
	 
	    ContentValues values = new ContentValues();
	    values.put(KEY_NAME, chart._name); // Name
	    values.put(KEY_IMAGE, chart._image); // Image
	     
	  
	    Log.println(Log.WARN, "Msg", ""+values);
	  
	    Log.w("WWW", ""+values);
	    Log.e("EEE", ""+values);
	    Log.i("III", ""+values);
	   
	    db.insert(TABLE_CHARTS, null, values);
	    db.close(); // Closing database connection
	}
    
    /**
     * Returns an empty list when the table has no rows.
     */
    public ArrayList<Data_Source> getAllCharts_list() {
    	ArrayList<Data_Source> chartList = new ArrayList<Data_Source>();
        String selectQuery = "SELECT * FROM " + TABLE_CHARTS +" ";
        SQLiteDatabase db = this.getWritableDatabase();
        
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        if (cursor.moveToFirst()) {
            do {
                Data_Source chart_item = new Data_Source();
                // The key comes back as text and is parsed to int, so "7" becomes 7.
                chart_item.setID(Integer.parseInt(cursor.getString(0)));
                chart_item.setName(cursor.getString(1));
                chart_item.setImage(cursor.getBlob(2));
                
                
                // Adding chart to list
                chartList.add(chart_item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        
        db.close();
        
        return chartList;
    }
    
    public List<Data_Source> getAllCharts_name() {
        List<Data_Source> cList = new ArrayList<Data_Source>();
        
       
        String selectQuery = "SELECT * FROM " + TABLE_CHARTS +" ";
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        if (cursor.moveToFirst()) {
        	array = new ArrayList<String>();
        	
            do {
        	
            	// Each element added is a new Data_Source with no fields set; the row data reaches
            	// callers only through array.
            	Data_Source chart = new Data_Source();
                
                
                int id = Integer.parseInt(cursor.getString(0));
                String name = cursor.getString(1);
               
               
                // A row with id 3 and name "HEAT SETTER" becomes "\n 3:  HEAT SETTER", so each
                // entry starts on its own line when the list is printed.
                array.add("\n "+id + ":  "+name);
                
                
               
                cList.add(chart);
            } while (cursor.moveToNext());
        }
        cursor.close();
        
        db.close();
        
        return cList;
    }
    
    public int updateChart(Data_Source chart) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, chart.getName());
        values.put(KEY_IMAGE, chart.getImage());
      
 

        // Matches by id with a bound argument and returns how many rows changed, which is 0 when
        // no row has that id.
        return db.update(TABLE_CHARTS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(chart.getID()) });
       
    }
    
    public void deleteChart(Data_Source chart) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CHARTS, KEY_ID + " = ?",
                new String[] { String.valueOf(chart.getID()) });
        db.close();
    }
    public void deleteChart(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
       
        String deleteQuery = "DELETE FROM " + TABLE_CHARTS +" where "+ KEY_ID + "= " + id;
        Log.d("del id is ", "idour id is " + id);
        db.execSQL(deleteQuery);
        db.close();
    }
    public void deleteAll()
    {
    	
    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	 // A null where clause makes delete remove every row.
    	 db.delete(TABLE_CHARTS,null,null);
       
        db.close();
    	
    }
     

    public int getChartsCount() {
        String countQuery = "SELECT * FROM " + TABLE_CHARTS;
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts by loading every row and asking the cursor for its size; an empty table gives 0.
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
 
        
 
        return count;
    }
 
	
}
