/*
 * Declares the one call that fills a Rate1Fragment's injected fields.
 */
package ratedi;

import com.learn.engspanish.ui.rate.Rate1Fragment;

public interface Rate1Component {
  void inject(Rate1Fragment instance);
}
