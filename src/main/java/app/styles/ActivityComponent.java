/*
 * Hilt activity-scoped component type. It serves as the member injector for the four listed
 * activities and as the source of the default ViewModel factories. getHiltInternalFactoryFactory
 * is answered by the abstract getViewModelFactories, which the generated subclass implements.
 */
package app.styles;

/** The ActivityComponent component's type; DaggerAppComponent builds it. */
public abstract class ActivityComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    com.learn.engspanish.grammar.GWebActivityInjector,
    com.learn.engspanish.ui.MainWrapperActivityInjector,
    com.learn.engspanish.ui.camera.CameraActivityInjector,
    com.learn.engspanish.ui.settings.SettingsActivityInjector {
  public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

  /**
   * The Hilt interface method is satisfied by delegating to getViewModelFactories.
   */
  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return getViewModelFactories();
  }
}

