/*
 * Declares the one call that fills a ListenDetailsFragment's injected fields.
 */
package listeninject;

import com.learn.engspanish.ui.listen.ListenDetailsFragment;

public interface ListenDetailsInjector {
  void inject(ListenDetailsFragment instance);
}
