package clients

import com.onesignal.w2_2

/**
 * Base class that holds the API client shared by its subclasses.
 */
abstract class BaseClientHolder(
    val client: w2_2
) : ClientContract
