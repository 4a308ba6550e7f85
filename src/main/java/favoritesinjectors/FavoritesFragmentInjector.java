/*
 * Declares how a FavoritesFragment gets its injected members filled in.
 */
package favoritesinjectors;

import com.learn.engspanish.ui.favorites.FavoritesFragment;

public interface FavoritesFragmentInjector {
  void inject(FavoritesFragment instance);
}
