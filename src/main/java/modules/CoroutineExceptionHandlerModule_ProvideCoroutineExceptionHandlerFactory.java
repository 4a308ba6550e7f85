/*
 * Static factory with no inputs that returns CoroutineModule's exception handler after Dagger's
 * null check. The scope factory takes a handler of this type as its only argument.
 */
package modules;

import di.modules.CoroutineModule;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Provides the handler that logs uncaught coroutine errors (di.modules.CoroutineModule). */
public final class CoroutineExceptionHandlerModule_ProvideCoroutineExceptionHandlerFactory {
  private CoroutineExceptionHandlerModule_ProvideCoroutineExceptionHandlerFactory() {}

  public static CoroutineExceptionHandler provideCoroutineExceptionHandler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideExceptionHandler());
  }
}
