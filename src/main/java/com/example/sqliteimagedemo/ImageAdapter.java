/*
 * Turns each Data_Source record into a list_single row: the record's stored bytes are decoded into
 * a bitmap for the image view, and its name fills the text view.
 */
package com.example.sqliteimagedemo;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilia.leathergoods.machinery.R;

import java.util.List;

/**
 * One row per stored item: its name and its image decoded from the stored bytes.
 */
public class ImageAdapter extends ArrayAdapter<Data_Source> {
	public ImageAdapter(Activity context, List<Data_Source> data) {
		super(context, R.layout.list_single, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call, and attach is false so the ListView adds the row
		// itself.
		View row = LayoutInflater.from(getContext()).inflate(R.layout.list_single, parent, false);
		Data_Source chart = getItem(position);
		// The whole array, from offset 0 to its length, goes to the decoder as one encoded image.
		byte[] image = chart.getImage();
		((ImageView) row.findViewById(R.id.single_list_img)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
		((TextView) row.findViewById(R.id.single_list_txt)).setText(chart.getName());
		return row;
	}
}
