/*
 * Returns FavoritesViewModel's class name, passed through Dagger's not-null check, as a key.
 */
package favorites;

public final class FavoritesViewModelKeyProvider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides("com.learn.engspanish.ui.favorites.FavoritesViewModel");
  }
}
