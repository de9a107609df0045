/*
 * Lists the records that the database handler's getAllCharts_list returns, through ImageAdapter,
 * and its inquiry button opens Inquiry_Form.
 */
package com.privilia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ListView;

import com.example.sqliteimagedemo.DataBaseHandler;
import com.example.sqliteimagedemo.ImageAdapter;
import com.privilia.leathergoods.machinery.R;

/**
 * The saved items, each with its stored image and name, and the way on to the inquiry form.
 */
public class Charts_list extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charts_list);

		DataBaseHandler db = new DataBaseHandler(this);
		ListView list = (ListView) findViewById(R.id.list);
		// The rows are read once, here in onCreate, so records saved later appear only when this
		// screen is created again.
		list.setAdapter(new ImageAdapter(this, db.getAllCharts_list()));

		findViewById(R.id.btn_inquiry).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Charts_list.this, Inquiry_Form.class));
			}
		});
	}
}
