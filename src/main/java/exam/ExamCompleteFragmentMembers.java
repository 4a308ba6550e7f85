/*
 * Assigns the given Tracker to an ExamCompleteFragment's analyticsApi field, replacing any earlier
 * value.
 */
package exam;

import app.tracking.Tracker;
import com.learn.engspanish.ui.exam.ExamCompleteFragment;

public final class ExamCompleteFragmentMembers {
    public static void injectTracker(ExamCompleteFragment instance, Tracker tracker) {
        instance.analyticsApi = tracker;
    }
}
