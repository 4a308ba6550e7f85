/*
 * Declares the one call that fills a PhrasesListFragment's injected fields.
 */
package phrasesdi;

import com.learn.engspanish.ui.phrases.PhrasesListFragment;

public interface PhrasesListComponent {
  void inject(PhrasesListFragment instance);
}
