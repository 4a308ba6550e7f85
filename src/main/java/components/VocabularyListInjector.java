/*
 * Declares how a VocabularyListFragment gets its injected members filled in.
 */
package components;

import com.learn.engspanish.ui.vocabulary.VocabularyListFragment;

public interface VocabularyListInjector {
    void inject(VocabularyListFragment instance);
}
