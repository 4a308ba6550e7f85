/*
 * Returns 89 English words for physical traits, body functions and illnesses through a singleton
 * zero-argument function.
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * The internal modifier limits use to the same module. As an object it has a single shared
 * instance, but that instance holds no state.
 */
internal object VocabArrayContainerItem20Menu2Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // The array is rebuilt on each call, so callers may reorder it freely. "Loose  Stool ,
        // Motion" is a single element despite its comma, so counts and indices follow the quoted
        // strings rather than the commas; that entry sits at index 57.
        return arrayOf(
            "Blind", "Dumb", "Deaf", "Lame", "Bald", "Mad",
            "Lunacy", "Lean", "Dwarf", "One  Eyed",
            "Health", "Disease", "Plague", "Breath", "Voice", "Tears", "Sweat",
            "Spittle", "Phlegm", "Belching", "Hiccup", "Yawn", "Yawning", "Thirst",
            "Sneezing", "Vomit", "Sprain", "Swelling", "Urine", "Sleep",
            "Insomnia", "Hurt", "Pain", "Bleeding", "Wound", "Pus", "Pimple",
            "Boil", "Acne", "Tumour", "Gland", "Tonsil", "Wart", "Stature",
            "Cough", "Coryza", "Fever", "Typhus", "Dengue", "Jaundice", "Headache",
            "Stomachache", "Obesity", "Acidity", "Indigestion", "Constipation", "Worm", "Loose  Stool , Motion",
            "Piles", "Ringworm", "Scabies", "Itch", "Syphilis", "Sunstroke", "Giddiness",
            "Chill", "Hoarseness", "Anaemia", "Abortion", "Asthma", "Hunchback", "Leprosy",
            "Leucoderma", "Rheumatism", "Stone", "Gonorrhoea", "Narcolepsy", "Short  Sightedness", "Long  Sightedness",
            "Cataract", "Measles", "Dysentery", "Diarrhoea", "Cholera", "Typhoid", "Hernia",
            "Small  Pox", "Diabetes", "Epilepsy"
        )
    }
}
