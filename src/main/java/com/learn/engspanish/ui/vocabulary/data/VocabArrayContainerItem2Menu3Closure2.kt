/*
 * Returns the 110 Spanish occupation names paired by index with
 * VocabArrayContainerItem2Menu1Closure2. For example, index 0 "Maestro" pairs with "Teacher" and
 * index 109 "Barrendero" with "Sweeper".
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * A stateless singleton usable anywhere a () -> Array<String> is expected.
 */
internal object VocabArrayContainerItem2Menu3Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Spanish entries repeat where the English ones differ: "Editor" at 15 and 16 (Editor,
        // Publisher), "Pintor" at 76 and 77 (Painter, Dyer), and "Zapatero" at 107 and 108
        // (Shoemaker, Cobbler). Only the index links the two lists. Each call returns a newly
        // built array.
        return arrayOf(
            "Maestro", "Doctor", "Ingeniero", "Abogado", "Médico", "Dentista",
            "Cirujano", "Político", "Comerciante", "Gerente", "Poeta", "Escritor de prosa", "Escritor",
            "Autor", "Novelista", "Editor", "Editor", "Artista", "Bailarín", "Dramaturgo", "Mago", "Artista,pintor",
            "Fotógrafo", "Joyero", "Orfebre", "Contratista", "Dibujante", "Inspector", "Inspector sanitario", "Examinador",
            "Marinero", "Cajero", "Químico", "Dueño", "Propietario", "Sacerdote", "Tesorero",
            "Empleado", "Inspector de billetes de tren", "T. T. E.", "Vendedor al detal", "Corredor de bolsa", "Subastador", "Químico / Farmaceuta",
            "Vendedor de semillas", "Tendero", "Alguacil", "Agente", "Mezclador", "Vacunador", "Enfermera",
            "Cartero", "Mensajero", "Percusionista de tabla", "Compositor", "Impresor", "Agricultor", "Lechero",
            "Lechera", "Vendedor verde", "Carnicero", "Cocinero", "Repostero", "Panadero", "Camarero",
            "Sastre", "Lavandero", "Lavandera", "Barbero", "Jardinero", "Peón", "Vigilante",
            "Partera", "Albañil", "Mecánico", "Herrero", "Pintor", "Pintor", "Artesano",
            "Escultor", "Vidriero", "Carpintero", "Alfarero", "Tejedor", "Latonero", "Vendedor de Betel",
            "Petrolero", "Cardador", "Vendedor de periódicos", "Vendedor ambulante", "Chofer", "Conductor", "Carpeta",
            "Portador", "Cargador de agua", "Calígrafo", "Perfumista", "Mayordomo", "Tornero", "Pañero",
            "Cochero", "Enameller", "Operador", "Limpiador", "Culi", "Pescador", "Barquero",
            "Zapatero", "Zapatero", "Barrendero"
        )
    }
}
