/*
 * Declares the single-method handler contract and its Factory, whose defaultFactory is an
 * ActionHandler.Factory, so callers need not name the implementation.
 */
package app.push.handler

import actions.Action

fun interface ActionHandlerContract {

    fun handle()

    interface Factory {
        companion object {
            @JvmField
            val defaultFactory: Factory = ActionHandler.Factory()
        }

        fun create(
            callback: HandlerScope,
            action: Action,
        ): ActionHandlerContract
    }
}
