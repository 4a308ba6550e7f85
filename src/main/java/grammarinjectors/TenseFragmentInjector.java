/*
 * Declares how a TenseFragment gets its injected members filled in.
 */
package grammarinjectors;

import com.learn.engspanish.ui.grammar.TenseFragment;

public interface TenseFragmentInjector {
  void inject(TenseFragment instance);
}
