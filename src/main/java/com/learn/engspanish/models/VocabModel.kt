/*
 * Holds three mutable menu strings, each starting empty; as a plain class, equality is by
 * reference.
 */
package com.learn.engspanish.models

class VocabModel {
    var menu1: String = ""
    var menu2: String = ""
    var menu3: String = ""
}
