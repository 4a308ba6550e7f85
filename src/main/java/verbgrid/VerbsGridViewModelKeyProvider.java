/*
 * Key is VerbsGridViewModel's fully qualified name, read from the class itself.
 */
package verbgrid;

import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridViewModel;

public final class VerbsGridViewModelKeyProvider {
  public static String getViewModelKey() {
    return VerbsGridViewModel.class.getName();
  }
}
