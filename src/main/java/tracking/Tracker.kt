package tracking

import logging.Logger2

/** Notes in the log that a purchase went through (the analytics events go through LogEventUseCase). */
object Tracker {
    fun track() = Logger2.info("subscription purchased")
}
