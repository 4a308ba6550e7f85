/*
 * Names the BaseScope type that action handlers receive, adding no members.
 */
package app.push.handler

import scope.BaseScope

interface HandlerScope : BaseScope
