/*
 * Supplies 32 English bird-related words, including the body parts "Wing" and "Feather", as a new
 * array on each invocation; each index lines up with the Spanish entry at the same index in
 * VocabArrayContainerItem6Menu3Closure2.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem6Menu1Closure2 : () -> Array<String> {
    /**
     * Keep the order in step with the Spanish list: "Hen" at index 0 pairs with "Gallina", and
     * "Lark" at index 31 pairs with "Alondra".
     */
    override fun invoke(): Array<String> = arrayOf(
        "Hen",
        "Chicken",
        "Duck",
        "Drake",
        "Duckling",
        "Peacock",
        "Peahen",
        "Pigeon",
        "Parrot",
        "Crow",
        "Owl",
        "Cuckoo",
        "Sparrow",
        "Swan",
        "Kite",
        "Vulture",
        "Eagle",
        "Bat",
        "Woodpecker",
        "Raven",
        "Partridge",
        "Dove",
        "Nightingale",
        "Weaver Bird",
        "Quail",
        "Hawk",
        "Crane",
        "Swallow",
        "Magpie",
        "Wing",
        "Feather",
        "Lark"
    )
}
