package app.history.inject;

import naming.ClassNames;

import resolve.NameResolver;

public final class HistoryViewModelResolver implements NameResolver {
    public static String resolveViewModelClassName() {
        return ClassNames.normalize(HistoryViewModelNames.getViewModelClassName());
    }
}
