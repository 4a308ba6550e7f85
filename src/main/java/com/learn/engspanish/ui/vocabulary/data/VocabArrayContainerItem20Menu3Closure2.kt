/*
 * Returns 89 Spanish terms for physical conditions, bodily functions and illnesses from a
 * singleton used as a no-argument function, building a new array on each call.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem20Menu3Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Positions line up with the English list in VocabArrayContainerItem20Menu1Closure2, so
        // index 0 is Ciego against Blind and index 88 is Epilepsia against Epilepsy. Some strings
        // keep leading or trailing spaces, as in the Saliva entry, and are returned unchanged.
        return arrayOf(
            "Ciego", "Tonto", "Sordo", "Cojo", "Calvo", "Loco",
            "Locura", "Delgado", "Enano", "Tuerto",
            "Salud", "Enfermedad", "Peste", "Aliento", "Voz", "Lágrimas", "Sudor",
            " Saliva ", "Flema ", "Eructos ", "Hipo ", "Bostezo ", "Bostezando ", "Sed ",
            "Estornudo ", "Vómito ", "Esguince ", "Hinchazón ", "Orina ", "Dormir",
            " Insomnio ", "Doloroso ", "Dolor ", "Sangrado", "Herida", "Pus", "Espinilla",
            "Hervir", "Acné", "Tumor", "Glándula", "Amígdala", "Verruga", "Estatura",
            "Tos", "Coriza", "Fiebre", "Tifus", "Dengue", "Ictericia", "Dolor de cabeza",
            "Dolor de estómago", "Obesidad", "Acidez", "Indigestión", "Estreñimiento", "Gusano", "Heces blandas",
            "Hemorroides", "Tiña", "Sarna", "Picazón", "Sífilis", "Insolación", "Mareo",
            "Calentura", "Ronquera ", "Anemia", "Aborto", "Asma", "Jorobado", "Lepra",
            "Leucoderma", "Reumatismo", "Piedra", "Gonorrea", "Narcolepsia", "Miopía", "Presbicia",
            "Catarata", "Sarampión", "Disentería ", "Diarrea", "Cólera", "Tifoidea ", "Hernia ",
            "Viruela ", "Diábetes", "Epilepsia"
        )
    }
}
