/*
 * Dispatches one Action to the matching HandlerScope callback: a ScreenAction value goes to
 * onScreen, a PaywallState value goes to onPaywall, and anything else does nothing. The stateless
 * Factory treats all its instances as equal.
 */
package app.push.handler

import actions.Action
import actions.PaywallState
import actions.ScreenAction

class ActionHandler(
    private val callback: HandlerScope,
    private val action: Action,
) : ActionHandlerContract {

    override fun handle() {
        // The local val lets the is-branches below smart-cast the action.
        val action = action
        when (action) {
            is ScreenAction -> callback.onScreen(action.value())
            is PaywallState -> callback.onPaywall(action.value())
        }
    }

    class Factory : ActionHandlerContract.Factory {
        override fun create(
            callback: HandlerScope,
            action: Action,
        ): ActionHandlerContract {
            return ActionHandler(
                callback,
                action,
            )
        }

        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
