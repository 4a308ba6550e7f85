/*
 * Declares how a VocabularyDetailsFragment gets its injected members filled in.
 */
package components;

import com.learn.engspanish.ui.vocabulary.VocabularyDetailsFragment;

public interface VocabularyDetailsInjector {
    void inject(VocabularyDetailsFragment instance);
}
