/*
 * Declares the one call that fills a LearningListFragment's injected fields.
 */
package learninginject;

import com.learn.engspanish.ui.learning.LearningListFragment;

public interface LearningListInjector {
    void inject(LearningListFragment instance);
}
