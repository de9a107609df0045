/*
 * Checks on Robolectric's application context that updating an id with no row changes nothing, and
 * that deleting one id drops only that row from the count, the name list and the static array.
 */
package com.example.sqliteimagedemo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {

	@Test
	public void updateDeleteAndNameRulesKeepToTheirRows() {
		DataBaseHandler db = new DataBaseHandler(RuntimeEnvironment.getApplication());
		for (String name : new String[] {"DRIER", "BELT STITCHER", "HEAT SETTER"}) {
			db.addChart(new Data_Source(name, new byte[] {1, 2}));
		}
		Data_Source missing = new Data_Source("EMBOSSING MACHINE", new byte[] {3});
		missing.setID(99);
		// The three inserts are expected to get ids 1 to 3, as the last assertion shows, so 99
		// matches no row and zero rows change.
		assertEquals(0, db.updateChart(missing));

		db.deleteChart(2);
		assertEquals(2, db.getChartsCount());
		assertEquals(2, db.getAllCharts_name().size());
		// The getAllCharts_name call above fills the static array with one entry per row: a
		// newline, a space, the id, a colon, two spaces and the name. Id 2, BELT STITCHER, is
		// gone.
		assertEquals(Arrays.asList("\n 1:  DRIER", "\n 3:  HEAT SETTER"), DataBaseHandler.array);
	}
}
