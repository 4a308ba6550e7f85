/*
 * Returns the phrase-details view model's class name as a key, passed unchanged through Dagger's
 * null check.
 */
package phrasedetails;

public final class PhrasesDetailsViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.phrases.details.PhrasesDetailsViewModel");
  }
}
