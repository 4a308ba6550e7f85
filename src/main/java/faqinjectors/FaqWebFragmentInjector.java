/*
 * Declares how a FaqWebFragment gets its injected members filled in.
 */
package faqinjectors;

import com.learn.engspanish.ui.faq.FaqWebFragment;

public interface FaqWebFragmentInjector {
  void inject(FaqWebFragment instance);
}
