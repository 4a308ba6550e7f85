/*
 * Declares how a GrammarFragment gets its injected members filled in.
 */
package grammarinjectors;

import com.learn.engspanish.ui.grammar.GrammarFragment;

public interface GrammarFragmentInjector {
  void inject(GrammarFragment instance);
}
