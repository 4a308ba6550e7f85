/*
 * Declares how a FaqFragment gets its injected members filled in.
 */
package faqinjectors;

import com.learn.engspanish.ui.faq.FaqFragment;

public interface FaqFragmentInjector {
  void inject(FaqFragment instance);
}
