/*
 * Returns the 49 Spanish relationship terms that pair by index with
 * VocabArrayContainerItem1Menu2Closure2.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem1Menu3Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Indices 46 and 47 are both "Cliente", standing for "Customer" and "Client", so the
        // Spanish text alone cannot identify the English word. A new array comes back on each
        // call.
        return arrayOf(
            "Padre", "Madre", "Hermano", "Hermana", "Tío", "Tía",
            "Tío materno", "Tía materna", "Hermana de mamá",
            "Abuelo", "Abuela", "Abuelo materno", "Abuela materna",
            "Esposo", "Esposa", "Hijo", "Hija", "Sobrino", "Sobrina", "Suegro",
            "Suegra", "Cuñado", "Cuñada", "Yerno", "Nuera", "Hijo adoptivo", "Hija adoptiva", "Padrastro",
            "Madrastra", "Hermanastro", "Hermanastra", "Hijastro", "Hijastra", "Maestro", "Preceptor", "Discípulo",
            "Alumno", "Amor", "Amante", "Amigo", "Relación", "Pariente", "Propio", "Heredero", "Huésped",
            "Inquilino", "Cliente", "Cliente", "Paciente"
        )
    }
}
