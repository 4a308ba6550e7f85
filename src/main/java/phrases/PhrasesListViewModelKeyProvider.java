/*
 * Returns the phrase-list view model's class name as a key, unchanged by Dagger's null check.
 */
package phrases;

public final class PhrasesListViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.phrases.PhrasesListViewModel");
  }
}
