/*
 * Returns twenty vocabulary category labels as a new array on each call. Each label holds a
 * Spanish name, then the separator " || ", then an English name.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerOneCategoryClosure2 : () -> Array<String> {
    /**
     * Splitting a label on " || " gives the Spanish part first and the English part second. For
     * example, "Aves || Birds" gives "Aves" and then "Birds".
     */
    override fun invoke(): Array<String> = arrayOf(
        "Relaciones || Relations",
        "Profesiones y ocupaciones || Professions  and  Occupations",
        "Cereales || Cereals",
        "Vegetales || Vegetables",
        "Animales || Animals",
        "Aves || Birds",
        "Vestidos || Dresses",
        "Partes del cuerpo || Parts  of   Body",
        "Flores || Flowers",
        "Fruta || Fruits",
        "Especias || Spices",
        "Gusanos e Insectos || Worms  and  Insects",
        "Árboles || Trees",
        "Edificios || Buildings",
        "Adornos y joyas || Ornaments  and  Jewels",
        "Minerales || Minerals",
        "Papelería || Stationery",
        "Instrumentos musicales || Musical  Instruments",
        "Artículos del hogar || Household  Articles",
        "Enfermedades || Diseases",
    )
}
