/*
 * Key is a literal class name, so a rename of the view model won't update it.
 */
package vocabulary;

public final class VocabularyDetailsViewModelKeyProvider {
    public static String getViewModelKey() {
        return "com.learn.engspanish.ui.vocabulary.VocabularyDetailsViewModel";
    }
}
