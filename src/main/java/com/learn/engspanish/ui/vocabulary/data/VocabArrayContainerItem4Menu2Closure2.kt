/*
 * Supplies English vegetable names as a 31-element string array, built anew each time this object
 * is invoked; each index lines up with the Spanish entry at the same index in
 * VocabArrayContainerItem4Menu3Closure2.
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * Because the object itself implements () -> Array<String>, it can be passed wherever such a
 * function is expected without wrapping it in a lambda.
 */
internal object VocabArrayContainerItem4Menu2Closure2 : () -> Array<String> {
    /**
     * Index 3 is a single entry that carries two names separated by a comma.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Potato",
        "Cauliflower",
        "Cabbage",
        "Lady Finger , Okra",
        "Pea",
        "Spinach",
        "Brinjal",
        "Trichosanthes Dioica",
        "Luffa",
        "Pumpkin",
        "Bitter Gourd",
        "Cucurbit Gourd",
        "Colocesia Antiquorum",
        "Turnip",
        "Bean",
        "Yam",
        "Red Pumpkin Gourd",
        "Mushroom",
        "Tomato",
        "Onion",
        "Chilli",
        "Coriander",
        "Mint",
        "Ginger",
        "Cucumber",
        "Lemon",
        "Carrot",
        "Raddish",
        "Lettuce",
        "Corn  Ear",
        "Belladona"
    )
}
