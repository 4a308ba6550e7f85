/*
 * Declares how a ConversationsDetailsFragment gets its injected members filled in.
 */
package conversation;

import com.learn.engspanish.ui.conversations.ConversationsDetailsFragment;

public interface ConversationsDetailsFragmentInjector {
  void inject(ConversationsDetailsFragment instance);
}
