package logging

import timber.log.Timber

/**
 * The app's logging facade: every call goes to Timber, whose planted trees decide what is kept.
 */
object Logger2 {

    abstract class Tree : Timber.Tree()

    val logger: Timber.Forest get() = Timber
    val instance: Timber.Forest get() = Timber

    fun log(message: Any?) = Timber.i(message.toString())

    fun log(tag: String, message: String?) = Timber.tag(tag).i(message)

    fun d(t: Throwable?) = Timber.d(t)

    fun logError(t: Throwable?) = Timber.e(t)

    fun logError(message: String?) = Timber.e(message)

    fun logException(t: Throwable?) = Timber.e(t)

    fun logDebug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun logWarning(message: String) = Timber.w(message)

    fun info(message: String) = Timber.i(message)
}
