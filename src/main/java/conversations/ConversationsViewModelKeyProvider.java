/*
 * Returns ConversationsViewModel's fully qualified class name as a string key.
 */
package conversations;

public final class ConversationsViewModelKeyProvider {
  public static String getViewModelKey() {
    return "com.learn.engspanish.ui.conversations.ConversationsViewModel";
  }
}
