/*
 * Supplies the 67 Spanish counterparts of the Item17 Menu1 stationery words, in the same order, as
 * a zero-argument function that builds a new array on each call.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem17Menu3Closure2 : () -> Array<String> {
    /**
     * Periódico occurs at 12 and 14 (Daily Paper, Newspaper) and Punzón at 42 and 43 (Bodkin,
     * Punch), and one string, "Gabinete, armario", holds two terms at index 52.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Bolígrafo", "Papel", "Lápiz", "Borrador", "Chicle", "Registro", "Lápiz de color",
        "Hoja en blanco", "Papel carbón", "Papel de trazar", "Papel secante",
        "Papel de embalaje", "Periódico", "Periódico semanal", "Periódico",
        "Revista mensual", "Cortador de papel", "Gramaje del papel", "Tinta",
        "Tintero", "Almohadilla de tinta", "Tinta azul", "Tinta negra",
        "Tinta negra azul", "Punta", "Alfiler", "Alfiletero", "Chincheta",
        "Lápiz para copiar", "Pluma", "Bloc de notas", "Sobre", "Libro de cuentas",
        "Mapa", "Archivo", "Cinta", "Campanilla", "Sello", "Sello de goma",
        "Cera de sellado", "Clip", "Perforadora", "Punzón", "Punzón", "Divisor",
        "Etiqueta", "Regla", "Corcho", "Pegamento", "Contenedor", "Cable",
        "Papelera", "Gabinete, armario", "Libro de bolsillo", "Diccionario",
        "Tarjeta", "Postal", "Tarjeta de invitación", "Tarjeta de visitante",
        "Talonario", "Libro de recibos", "Sello de correos", "Sello de ingresos",
        "Taburete", "Butaca", "Mesa", "Banco"
    )
}
