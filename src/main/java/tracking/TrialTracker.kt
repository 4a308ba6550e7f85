package tracking

import logging.Logger2

/** Notes in the log that a free trial was started (the analytics events go through LogEventUseCase). */
object TrialTracker {
    fun markTrialStarted() = Logger2.info("subscription trial started")
}
