package com.privilia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilia.leathergoods.machinery.R;

/**
 * One row per machine: its image and name, paired by index. ArrayAdapter's getItemId gives the
 * position, which Item_List_Activity takes as the tapped row.
 */
public class Item_List_View extends ArrayAdapter<String> {
	/**
	 * Image resource ids that pair with the names by index.
	 */
	private final Integer[] imageId;

	public Item_List_View(Activity context, String[] name, Integer[] imageId) {
		// The row count follows the name array only.
		super(context, R.layout.list_single, name);
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = LayoutInflater.from(getContext()).inflate(R.layout.list_single, parent, false);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.single_list_img);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.single_list_txt);
		// If imageId is shorter than the name array, the rows past its end throw
		// ArrayIndexOutOfBoundsException here.
		imageView.setImageResource(imageId[position]);
		txtTitle.setText(getItem(position));
		return rowView;
	}
}
