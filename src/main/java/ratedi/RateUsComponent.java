/*
 * Declares the one call that fills a RateUsFragment's injected fields.
 */
package ratedi;

import com.learn.engspanish.ui.rate.RateUsFragment;

public interface RateUsComponent {
  void inject(RateUsFragment instance);
}
