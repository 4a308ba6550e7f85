/*
 * Declares event logging, user-property setting and flushing for tracking implementations.
 */
package app.tracking

interface Tracker {
  fun logEvent(name: String, params: Map<String, Any?>)

  fun setUserProperty(key: String, value: String)

  fun flush()

}
