/*
 * Declares how a ContactUsFragment gets its injected members filled in.
 */
package contact;

import com.learn.engspanish.ui.contactus.ContactUsFragment;

public interface ContactUsFragmentInjector {
  void inject(ContactUsFragment instance);
}
