/*
 * Declares the one call that fills a PhrasesDetailsFragment's injected fields.
 */
package phrasedetailsdi;

import com.learn.engspanish.ui.phrases.details.PhrasesDetailsFragment;

public interface PhrasesDetailsComponent {
  void inject(PhrasesDetailsFragment instance);
}
