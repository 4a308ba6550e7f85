/*
 * Declares how a ConversationsGridFragment gets its injected members filled in.
 */
package conversation;

import com.learn.engspanish.ui.conversations.ConversationsGridFragment;

public interface ConversationsGridFragmentInjector {
  void inject(ConversationsGridFragment instance);
}
