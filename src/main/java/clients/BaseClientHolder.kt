package clients

import com.onesignal.OneSignalAPIClient
import com.onesignal.outcomes.data.OutcomeEventsService

/**
 * Base class that holds the API client shared by its subclasses.
 */
abstract class BaseClientHolder(
    val client: OneSignalAPIClient
) : OutcomeEventsService
