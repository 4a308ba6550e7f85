/*
 * Returns ExamViewModel's fully qualified class name as a string key.
 */
package exam;

public final class ExamViewModelKeyProvider {
    public static String getViewModelKey() {
        return "com.learn.engspanish.ui.exam.ExamViewModel";
    }
}
