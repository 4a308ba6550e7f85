/*
 * Key is VerbsListViewModel's fully qualified name, read from the class itself.
 */
package verblist;

import com.learn.engspanish.ui.grammar.verb.details.VerbsListViewModel;

public final class VerbsListViewModelKeyProvider {
  public static String getViewModelKey() {
    return VerbsListViewModel.class.getName();
  }
}
