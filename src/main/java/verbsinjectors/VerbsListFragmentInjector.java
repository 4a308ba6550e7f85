/*
 * One method, inject, taking the VerbsListFragment whose dependencies are to be supplied.
 */
package verbsinjectors;

import com.learn.engspanish.ui.grammar.verb.details.VerbsListFragment;

public interface VerbsListFragmentInjector {
  void inject(VerbsListFragment instance);
}
