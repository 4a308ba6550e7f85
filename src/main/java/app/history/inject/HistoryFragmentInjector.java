/*
 * Contract for supplying a given HistoryFragment instance with its dependencies.
 */
package app.history.inject;

import com.learn.engspanish.ui.history.HistoryFragment;

public interface HistoryFragmentInjector {
    void inject(HistoryFragment historyFragment);
}
