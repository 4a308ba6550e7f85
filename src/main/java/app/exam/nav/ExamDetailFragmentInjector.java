package app.exam.nav;

import com.learn.engspanish.ui.exam.ExamDetailFragment;

/**
 * Member-injection entry point: an implementing component fills the injected fields of an
 * ExamDetailFragment.
 */
public interface ExamDetailFragmentInjector {
    void inject(ExamDetailFragment instance);
}
