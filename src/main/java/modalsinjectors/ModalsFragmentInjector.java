/*
 * Declares the one call that fills a ModalsFragment's injected fields.
 */
package modalsinjectors;

import com.learn.engspanish.ui.grammar.modals.ModalsFragment;

public interface ModalsFragmentInjector {
  void inject(ModalsFragment instance);
}
