/*
 * Lazily builds one analytics Tracker from the R.xml.analytics_tracker configuration and returns
 * that same shared instance to every caller of getDefaultTracker, with synchronization preventing
 * duplicate creation.
 */
package funny.quotes.about.life;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsApplication extends Application {
        private Tracker mTracker;
        public synchronized Tracker getDefaultTracker() {
            if (mTracker == null) {
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
                mTracker = analytics.newTracker(R.xml.analytics_tracker);
            }
            return mTracker;
        }
    }
