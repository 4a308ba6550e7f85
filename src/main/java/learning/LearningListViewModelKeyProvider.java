/*
 * Returns the learning-list view model's fully qualified class name as a string key.
 */
package learning;

public final class LearningListViewModelKeyProvider {
    public static String getViewModelKey() {
        return "com.learn.engspanish.ui.learning.LearningListViewModel";
    }
}
