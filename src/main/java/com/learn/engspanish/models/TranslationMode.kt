/*
 * Lists the two translation modes, ONLINE and OFFLINE, which carry no extra data.
 */
package com.learn.engspanish.models

enum class TranslationMode {
    ONLINE,
    OFFLINE
}
