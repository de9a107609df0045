/*
 * Drives the app under Robolectric the way a user would, starting from the manifest's launcher
 * intent and going through category button, machine list, pager, saved list and inquiry form. Each
 * screen is started by follow from the intent that the previous screen recorded, so a test fails
 * as soon as a tap opens nothing. The screens share state through the static MainActivity.category
 * and View_Pager_activity.itemAdded, and through the database on the application context, which
 * the tests read directly with their own DataBaseHandler.
 */
package com.privilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sqliteimagedemo.DataBaseHandler;
import com.example.sqliteimagedemo.Data_Source;
import com.google.android.gms.ads.InterstitialAd;
import com.privilia.leathergoods.machinery.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, each started from the launcher and followed screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
	/**
	 * DataBaseHandler instances built on this context see the same rows that the screens write.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void newUser() {
		// itemAdded is static and outlives a single test, so each test starts from 0.
		View_Pager_activity.itemAdded = 0;
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views exist and its
		// listeners are set before it is returned.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the given one asked for, as the system would. */
	private static Activity follow(Activity from) throws Exception {
		// getNextStartedActivity consumes the recorded intent: a second call returns null, and
		// later tests use that to prove that nothing more was started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was opened from " + from.getClass().getSimpleName(), next);
		return start(next);
	}

	private Activity launcher() throws Exception {
		// Whichever activity the manifest declares as launcher is the one started.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	private Item_List_Activity listFor(int categoryButton) throws Exception {
		Activity main = launcher();
		// The click sets MainActivity.category before the list screen is created.
		main.findViewById(categoryButton).performClick();
		return (Item_List_Activity) follow(main);
	}

	private static View_Pager_activity tapRow(Item_List_Activity list, int row) throws Exception {
		ListView rows = (ListView) list.findViewById(R.id.list);
		// For an ArrayAdapter the item id equals the position, so row 5 is reported as id 5.
		rows.performItemClick(null, row, rows.getItemIdAtPosition(row));
		return (View_Pager_activity) follow(list);
	}

	/** Saves the machines on the given pages and opens the saved list. */
	private static Charts_list save(View_Pager_activity pager, int... pages) throws Exception {
		for (int page : pages) {
			// The pager has to show a page before the favourite click, because the machine that
			// gets saved is the one on the current page.
			pager.viewPager.setCurrentItem(page);
			pager.findViewById(R.id.imgbtn_favourite).performClick();
		}
		pager.findViewById(R.id.imgbtn_next).performClick();
		return (Charts_list) follow(pager);
	}

	private static String rowText(ListView list, int row) {
		// A null convertView makes the adapter build the row directly, with no need for the
		// ListView to lay it out.
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(R.id.single_list_txt)).getText().toString();
	}

	@Test
	public void eachCategoryButtonListsItsOwnMachines() throws Exception {
		int[] buttons = {R.id.btn_men_shoe, R.id.btn_women_shoe, R.id.btn_bags, R.id.btn_belts, R.id.btn_wallet};
		// Row counts in button order. For example, bags is third with 23 rows, so row 22 must read
		// bags_name[22].
		int[] rows = {34, 30, 23, 14, 12};
		String[][] names = {Item_List_Activity.men_shoe_name, Item_List_Activity.women_shoe_name,
				Item_List_Activity.bags_name, Item_List_Activity.belts_name, Item_List_Activity.wallet_name};
		for (int i = 0; i < buttons.length; i++) {
			Item_List_Activity list = listFor(buttons[i]);
			assertEquals(i + 1, MainActivity.category);
			// Each category's list screen must set a background on img_listAct.
			assertNotNull(list.findViewById(R.id.img_listAct).getBackground());
			ListView machines = (ListView) list.findViewById(R.id.list);
			assertEquals(rows[i], machines.getAdapter().getCount());
			assertEquals(names[i][rows[i] - 1], rowText(machines, rows[i] - 1));
		}
	}

	@Test
	public void pagerOpensOnTappedMachineAndSavesIt() throws Exception {
		View_Pager_activity pager = tapRow(listFor(R.id.btn_bags), 5);
		// Tapping row 5 opens the pager on page 5.
		assertEquals(5, pager.viewPager.getCurrentItem());

		pager.findViewById(R.id.imgbtn_next).performClick();
		// With nothing saved, next only shows this toast and starts no screen.
		assertEquals("Please add item to list", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(pager).getNextStartedActivity());

		save(pager, 5);
		List<Data_Source> rows = new DataBaseHandler(app).getAllCharts_list();
		assertEquals(1, rows.size());
		assertEquals(Item_List_Activity.bags_name[5], rows.get(0).getName());
		byte[] jpeg = rows.get(0).getImage();
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the stored image bytes are JPEG-encoded.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
	}

	@Test
	public void savedListShowsMachinesFromTwoPagesAndOpensInquiry() throws Exception {
		// Belts pages 2 and 9 are saved, and the saved list shows them in that order.
		Charts_list saved = save(tapRow(listFor(R.id.btn_belts), 0), 2, 9);
		ListView rows = (ListView) saved.findViewById(R.id.list);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals(Item_List_Activity.belts_name[2], rowText(rows, 0));
		assertEquals(Item_List_Activity.belts_name[9], rowText(rows, 1));
		ImageView image = (ImageView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.single_list_img);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

		saved.findViewById(R.id.btn_inquiry).performClick();
		assertTrue(follow(saved) instanceof Inquiry_Form);
	}

	@Test
	public void inquirySendsOneMailWithEverySavedItemThenStartsEmpty() throws Exception {
		AccountManager accounts = AccountManager.get(app);
		// Only the account of type com.google is expected to fill the email field. The other
		// account is there to show that it is passed over.
		shadowOf(accounts).addAccount(new Account("buyer@example.com", "com.google"));
		shadowOf(accounts).addAccount(new Account("Phone", "com.example.phone"));
		View_Pager_activity pager = tapRow(listFor(R.id.btn_wallet), 0);
		Charts_list saved = save(pager, 3, 10);
		saved.findViewById(R.id.btn_inquiry).performClick();
		Inquiry_Form form = (Inquiry_Form) follow(saved);
		assertEquals("buyer@example.com", form.email.getText().toString());

		form.name.setText("Asha");
		form.address.setText("12 Mill Road");
		form.message.setText("Prices please");
		EditText[] required = {form.email, form.contact, form.company};
		// Each pass refills all three required fields and then empties one. setError(null) clears
		// the previous pass's error, so the check sees only this click.
		for (EditText empty : required) {
			form.email.setText("buyer@example.com");
			form.contact.setText("5550100");
			form.company.setText("Tannery Works Ltd");
			empty.setText("");
			empty.setError(null);
			form.submit_inquiry.performClick();
			assertNotNull(empty.getError());
			assertNull(shadowOf(form).getNextStartedActivity());
		}

		form.company.setText("Tannery Works Ltd");
		form.submit_inquiry.performClick();
		Intent chooser = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A second null here proves that exactly one chooser, and so one mail, was started.
		assertNull(shadowOf(form).getNextStartedActivity());
		String body = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// Saved items are numbered from 1 in the body, in the order they were saved, so
		// wallet_name[3] is 1 and wallet_name[10] is 2.
		for (String field : new String[] {"Asha", "5550100", "12 Mill Road", "Tannery Works Ltd", "Prices please",
				"\n 1:  " + Item_List_Activity.wallet_name[3], "\n 2:  " + Item_List_Activity.wallet_name[10]}) {
			assertTrue(body, body.contains(field));
		}
		// Sending empties the database.
		assertEquals(0, new DataBaseHandler(app).getChartsCount());

		// The pager opened earlier is still alive and again refuses next, as it does for a user
		// who has saved nothing.
		pager.findViewById(R.id.imgbtn_next).performClick();
		assertEquals("Please add item to list", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void interstitialsLoadOnListPagerAndInquiryScreens() throws Exception {
		Item_List_Activity list = listFor(R.id.btn_men_shoe);
		View_Pager_activity pager = tapRow(list, 0);
		Charts_list saved = save(pager, 0);
		saved.findViewById(R.id.btn_inquiry).performClick();
		for (Activity screen : new Activity[] {list, pager, follow(saved)}) {
			// mInterstitialAd is a private field declared on each screen's own class, so it is
			// read by reflection from that class.
			Field ad = screen.getClass().getDeclaredField("mInterstitialAd");
			ad.setAccessible(true);
			// isLoaded becomes true only after the load posted to the main looper has run.
			assertTrue(((InterstitialAd) ad.get(screen)).isLoaded());
		}
	}
}
