package app.exam.nav;

import com.learn.engspanish.ui.exam.ExamGridFragment;

/**
 * Member-injection entry point: an implementing component fills the injected fields of an
 * ExamGridFragment.
 */
public interface ExamGridFragmentInjector {
    void inject(ExamGridFragment instance);
}
