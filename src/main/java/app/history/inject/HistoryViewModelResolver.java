/*
 * Returns the history view model class name after Dagger's non-null check for provided values.
 */
package app.history.inject;

public final class HistoryViewModelResolver {
    public static String resolveViewModelClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HistoryViewModelNames.getViewModelClassName());
    }
}
