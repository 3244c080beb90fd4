/*
 * Keeps one process-wide list of activities, added without duplicates and removed explicitly, so
 * finishAll can call finish on each one not already finishing.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ActivityStack {
    /**
     * Static, so every caller of INSTANCE shares this list. Each activity stays referenced here
     * until removeActivity is called for it.
     */
    private static ArrayList<Activity> activities = new ArrayList();

    public final void addActivity(@NotNull Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }

    }

    public final void removeActivity(@NotNull Activity activity) {
        activities.remove(activity);
    }

    public final void finishAll() {

        // finish does not touch this list, so entries remain after finishAll until each is
        // removed.
        for (int i = 0, len = activities.size(); i < len; ++i) {
            if (!activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }

    }

    public static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStack() {
    }
}
