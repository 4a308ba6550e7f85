package app.styles;

/** The view-model component type; DaggerAppComponent builds it. */
public abstract class ViewModelComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
