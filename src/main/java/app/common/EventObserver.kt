/*
 * Calls the callback only when getContentIfNotHandled returns non-null content for the observed
 * SingleEvent.
 */
package app.common

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleEvent<T>> {
    override fun onChanged(event: SingleEvent<T>) {
        event?.getContentIfNotHandled()?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}
