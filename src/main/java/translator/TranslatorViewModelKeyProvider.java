/*
 * Key is a literal class name, so renaming the view model won't update it.
 */
package translator;

public final class TranslatorViewModelKeyProvider {
  public static String getViewModelKey() {
    return "com.learn.engspanish.ui.main.traductor.TranslatorViewModel";
  }
}
