package app.exam.nav;

import com.learn.engspanish.ui.exam.ExamCompleteFragment;

/**
 * Member-injection entry point: an implementing component fills the injected fields of an
 * ExamCompleteFragment.
 */
public interface ExamCompleteFragmentInjector {
    void inject(ExamCompleteFragment instance);
}
