/*
 * Robolectric tests that start love_quotes with or without an "imageId" extra and check the whole
 * flow: each grid cell shows its quote over the sent image, tapping a cell starts Edit_love_quotes
 * with the cell's quote and image, the editor shows that text editably, and each resume sends a
 * screen view through the application's single tracker. The private helpers start the activity,
 * build the intent, inflate a cell and read back its image id. All tests share these helpers and
 * the IMAGE constant.
 */
package funny.quotes.about.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app's jobs, from its launcher activity as the manifest joins it. */
@RunWith(RobolectricTestRunner.class)
public class LoveQuotesTest {
    /**
     * A framework drawable id that tests send as "imageId" and then expect imageOf to report back.
     */
    private static final int IMAGE = android.R.drawable.star_on;

    /**
     * setup() runs the activity through create, start and resume, so onResume has already run once
     * when this returns.
     */
    private static ActivityController<love_quotes> start(Intent intent) {
        return Robolectric.buildActivity(love_quotes.class, intent).setup();
    }

    private static Intent withImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), love_quotes.class);
        return intent.putExtra("imageId", IMAGE);
    }

    /**
     * Passes null as the recycled view, so the adapter binds a fresh cell for position i whether
     * or not the grid has laid out children.
     */
    private static View cell(love_quotes activity, int i) {
        GridView grid = activity.findViewById(R.id.grideview);
        return grid.getAdapter().getView(i, null, grid);
    }

    private static int imageOf(View view) {
        ImageView image = view.findViewById(R.id.image);
        // A missing drawable yields 0, the same value the no-extra test expects. Otherwise the
        // result is the resource id Robolectric recorded when the drawable was created.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEveryQuoteOverTheSentImage() {
        love_quotes activity = start(withImage()).get();
        assertTrue(activity.getApplication() instanceof GoogleAnalyticsApplication);
        GridView grid = activity.findViewById(R.id.grideview);
        assertEquals(activity.quotes.length, grid.getAdapter().getCount());
        for (int i = 0; i < activity.quotes.length; i++) {
            View cell = cell(activity, i);
            String shown = ((TextView) cell.findViewById(R.id.txt)).getText().toString();
            assertEquals(activity.quotes[i], shown);
            // Fails on any leftover HTML entity such as "&amp;". The (?s) flag lets the pattern
            // span line breaks, so multi-line quotes are checked whole.
            assertFalse(shown, shown.matches("(?s).*&[a-z]+;.*"));
            assertEquals(IMAGE, imageOf(cell));
        }
    }

    @Test
    public void withoutTheExtraCellsGetNoImage() {
        // The empty intent carries no "imageId", so the activity must still keep one image entry
        // per quote, each 0.
        love_quotes activity = start(new Intent()).get();
        assertEquals(activity.quotes.length, activity.image.size());
        for (int id : activity.image) {
            assertEquals(0, id);
        }
        assertEquals(0, imageOf(cell(activity, 0)));
    }

    @Test
    public void tappingACellOpensTheEditorWithItsQuote() {
        love_quotes activity = start(withImage()).get();
        GridView grid = activity.findViewById(R.id.grideview);
        // Calls the grid's item-click listener directly with position 3 and id 3.
        grid.performItemClick(cell(activity, 3), 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Edit_love_quotes.class.getName(), started.getComponent().getClassName());
        assertEquals(IMAGE, started.getIntExtra("imageId", -1));
        assertEquals(activity.quotes[3], started.getStringExtra("quotes"));
        // Besides the image and the quote, the editor intent must carry the string "quotes" under
        // "class".
        assertEquals("quotes", started.getStringExtra("class"));
    }

    @Test
    public void editorShowsTheSentQuoteEditableOverTheSentImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Edit_love_quotes.class)
                .putExtra("imageId", IMAGE).putExtra("quotes", "Love is sharing your popcorn.");
        Edit_love_quotes editor = Robolectric.buildActivity(Edit_love_quotes.class, intent).setup().get();
        EditText text = editor.findViewById(R.id.edit_quote);
        assertEquals("Love is sharing your popcorn.", text.getText().toString());
        text.getText().append(" Always.");
        assertEquals("Love is sharing your popcorn. Always.", text.getText().toString());
        // Searches from the content root, which holds the editor layout's R.id.image view.
        assertEquals(IMAGE, imageOf(editor.findViewById(android.R.id.content)));
    }

    @Test
    public void eachResumeSendsAScreenViewThroughTheOneTracker() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // Dry run keeps hits from being sent, but the library still logs them, and the verbose
        // logger makes those log lines visible to waitForScreenViewHits.
        GoogleAnalytics.getInstance(app).setDryRun(true);
        GoogleAnalytics.getInstance(app).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);

        ActivityController<love_quotes> controller = start(withImage());
        // The pause and resume cycle adds a second onResume, so two screen-view hits are expected.
        controller.pause().resume();
        Tracker tracker = ((GoogleAnalyticsApplication) app).getDefaultTracker();
        assertSame(tracker, ((GoogleAnalyticsApplication) app).getDefaultTracker());
        assertEquals("Funny Text Quotes Screen", tracker.get("&cd"));
        assertEquals(2, waitForScreenViewHits(2));
    }

    /**
     * Polls up to 100 times, 100 ms apart, for about 10 s in total. Each pass idles the main
     * looper so posted work runs, then counts matching log lines. It stops as soon as wanted is
     * reached and otherwise returns the last count. If both hits appear by the third pass, it
     * returns 2 after about 300 ms.
     */
    private static int waitForScreenViewHits(int wanted) throws InterruptedException {
        int hits = 0;
        for (int tries = 0; tries < 100 && hits < wanted; tries++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // The log only grows and is rescanned in full each pass, so the count restarts at 0 to
            // avoid counting lines twice.
            hits = 0;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                if (item.msg.contains("Would have sent hit") && item.msg.contains("t=screenview")
                        && item.msg.contains("cd=Funny Text Quotes Screen")) {
                    hits++;
                }
            }
        }
        return hits;
    }
}
