/*
 * Static factory that passes the exception handler to CoroutineModule.provideCoroutineScope and
 * null-checks the scope it gets back. The handler's type is the one the exception-handler factory
 * returns.
 */
package modules;

import di.modules.CoroutineModule;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

/** Provides the app-wide coroutine scope (di.modules.CoroutineModule) that outlives the screens. */
public final class ScopeModule_ProvideScopeFactory {
  private ScopeModule_ProvideScopeFactory() {}

  public static CoroutineScope provideScope(CoroutineExceptionHandler exceptionHandler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        CoroutineModule.INSTANCE.provideCoroutineScope(exceptionHandler));
  }
}
