/*
 * Returns 49 English family and relationship words, in the same order as the 49 Spanish terms of
 * VocabArrayContainerItem1Menu3Closure2.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem1Menu2Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Each call allocates a new array. An entry such as "Mother's sister" is one element, and
        // index 33 "Teacher" pairs with the Spanish "Maestro".
        return arrayOf(
            "Father", "Mother", "Brother", "Sister", "Uncle", "Aunt",
            "Maternal Uncle", "Maternal Aunt", "Mother's sister",
            "Grandfather", "Grandmother", "Maternal  grandfather", "Maternal  grandmother",
            "Husband", "Wife", "Son", "Daughter", "Nephew", "Niece", "Father  in  law",
            "Mother  in  law", "Brother  in  law", "Sister  in  law", "Son  in  law",
            "Daughter  in  law", "Adopted Son", "Adopted Daughter", "Step  father", "Step  mother",
            "Step  brother", "Step  sister", "Step  son", "Step  daughter", "Teacher", "Preceptor",
            "Disciple", "Pupil", "Love", "Lover", "Friend", "Relation", "Relative", "Own", "Heir", "Guest",
            "Tenant", "Customer", "Client", "Patient"
        )
    }
}
