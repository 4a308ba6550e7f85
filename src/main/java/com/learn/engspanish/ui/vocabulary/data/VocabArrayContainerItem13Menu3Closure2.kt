/*
 * Supplies the 34 Spanish counterparts of the Item13 Menu1 plant words, in the same order, as a
 * zero-argument function.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem13Menu3Closure2 : () -> Array<String> {
    /**
     * arrayOf allocates a new array on each call, so a caller that edits the result leaves later
     * calls unchanged.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Baniano", "Polyalthia", "Mango", "Guayaba",
        "Tamarindo", "Acacia Arábica", "Teca", "Conífera", "Cactus", "Germen", "Piedra",
        "Raíz", "Semilla", "Grano de polen", "Tubo polínico", "Polen", "Brote", "Injerto",
        "Hoja", "Flor", "Espina", "Madera", "Pulpa", "Resina", "Fibra", "Pino",
        "Corteza", "Piel", "Rama", "Tallo", "Bonote", "Bambú", "Abedul", "Jugo"
    )
}
