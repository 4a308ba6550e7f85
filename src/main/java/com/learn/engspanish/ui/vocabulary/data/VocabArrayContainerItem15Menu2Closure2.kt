/*
 * Supplies 33 English words for metals, jewellery and gems as a zero-argument function that
 * returns a new array on each call.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem15Menu2Closure2 : () -> Array<String> {
    /**
     * Some single entries hold two terms split by a comma, such as "Necklace , Garland" at index
     * 5.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Gold", "Silver", "Diamond",
        "Jewellery", "Chain", "Necklace , Garland", "Bangle", "Bracelet",
        "Wristlet", "Ear Stud", "Tops", "Nose  Pin", "Nose  Ring", "Ring",
        "Head  Locket", "Armlet", "Belt", "Tiara , Crown", "Medal", "Brooch",
        "Clip", "Hair  Pin", "Cat's eye", "Pearl", "Mother of pearl",
        "Sapphire", "Ruby", "Coral", "Emerald", "Opal", "Topaz", "Turquoise",
        "Quartz"
    )
}
