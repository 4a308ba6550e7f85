/*
 * Builds the key from ListenViewModel's class object, so the key follows any rename of that class.
 */
package listen;

import com.learn.engspanish.ui.listen.ListenViewModel;

public final class ListenViewModelKeyProvider {
  public static String getViewModelKey() {
    return ListenViewModel.class.getName();
  }
}
