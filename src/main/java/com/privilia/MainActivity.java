package com.privilia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.privilia.leathergoods.machinery.R;

/**
 * Launcher screen: one button per product category. The tapped category is kept in category for
 * the list, pager and adapter that follow.
 */
public class MainActivity extends ActionBarActivity {

	/**
	 * Chosen category: 1 men's shoes, 2 women's shoes, 3 bags, 4 belts, 5 wallet.
	 */
	public static int category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Button order gives the category number, 1 to 5.
		int[] buttons = {R.id.btn_men_shoe, R.id.btn_women_shoe, R.id.btn_bags, R.id.btn_belts, R.id.btn_wallet};
		for (int i = 0; i < buttons.length; i++) {
			// The listener runs after the loop has finished, so it needs its own effectively final
			// copy of this button's number. The changing i cannot be captured.
			final int chosen = i + 1;
			findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This is static, so it holds the last tap for the whole process, and the next
					// screen reads it.
					category = chosen;
					startActivity(new Intent(MainActivity.this, Item_List_Activity.class));
				}
			});
		}
	}
}
