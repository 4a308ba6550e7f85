/*
 * Declares the one call that fills a Rate2Fragment's injected fields.
 */
package ratedi;

import com.learn.engspanish.ui.rate.Rate2Fragment;

public interface Rate2Component {
  void inject(Rate2Fragment instance);
}
