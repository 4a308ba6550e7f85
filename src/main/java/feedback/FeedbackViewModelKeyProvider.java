/*
 * Returns FeedbackViewModel's class name, passed through Dagger's not-null check, as a key.
 */
package feedback;

public final class FeedbackViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.feedback.FeedbackViewModel");
  }
}
