/*
 * Declares the one call that fills a ListenGridFragment's injected fields.
 */
package listeninject;

import com.learn.engspanish.ui.listen.ListenGridFragment;

public interface ListenGridInjector {
  void inject(ListenGridFragment instance);
}
