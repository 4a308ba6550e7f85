/*
 * One method, inject, taking the VerbsGridFragment whose dependencies are to be supplied.
 */
package verbsinject;

import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridFragment;

public interface VerbsGridInjector {
  void inject(VerbsGridFragment instance);
}
