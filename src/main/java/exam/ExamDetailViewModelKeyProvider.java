/*
 * Returns ExamDetailViewModel's fully qualified class name as a string key.
 */
package exam;

public final class ExamDetailViewModelKeyProvider {
    public static String getViewModelKey() {
        return "com.learn.engspanish.ui.exam.ExamDetailViewModel";
    }
}
