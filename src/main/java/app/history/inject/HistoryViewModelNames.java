/*
 * Gives the history view model's fully qualified class name as text.
 */
package app.history.inject;

public final class HistoryViewModelNames {
    public static String getViewModelClassName() {
        return "com.learn.engspanish.ui.history.HistoryViewModel";
    }
}
