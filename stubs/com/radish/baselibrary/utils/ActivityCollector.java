// Stand-in for the radish base library (not served here): keeps the live activities so they can
// be finished together.
package com.radish.baselibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /** Finishes every kept activity. */
    public static void removeAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }

    /** Finishes every kept activity of the given class. */
    public static void removeAll(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (activity.getClass() == cls) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                sActivities.remove(activity);
            }
        }
    }
}
