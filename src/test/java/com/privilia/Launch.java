/*
 * Starts the activity that the manifest names as launcher under Robolectric, lays its window out
 * at 480 by 800 pixels and draws it into a bitmap. The bitmap is written as PNG to
 * target/launcher.png, and the activity's class name is printed. NATIVE graphics mode makes Bitmap
 * and Canvas render real pixels, so the image shows the screen as drawn.
 */
package com.privilia;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, under Robolectric, and draws its first screen to
 * target/launcher.png: the README's start command, not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
		// setup() carries the activity through create, start and resume, so its views are in place
		// before drawing.
		Activity screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
		View root = screen.getWindow().getDecorView();
		// EXACTLY fixes the size at 480 by 800 whatever the content asks for. Layout has to follow
		// with the same bounds so that draw fills the whole bitmap.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The relative path resolves against the working directory. If target does not exist,
		// FileOutputStream throws and no image is written.
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + launcher + "; its screen is drawn in target/launcher.png");
	}
}
