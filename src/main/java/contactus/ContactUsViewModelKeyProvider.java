/*
 * Returns ContactUsViewModel's class name, passed through Dagger's not-null check, as a key.
 */
package contactus;

public final class ContactUsViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.contactus.ContactUsViewModel");
  }
}
