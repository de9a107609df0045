package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for appcompat-v7's ActionBarActivity, which no registry here serves: a plain activity
 * base for the app's screens; the platform theme gives them their action bar.
 */
public class ActionBarActivity extends Activity {
}
