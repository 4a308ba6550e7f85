/*
 * Holds 63 verbs in 24 letter groups as fixed rows of four strings, and hands out one column of
 * one group at a time as a new String array. The fields of a row are, in order, the English verb,
 * the Spanish infinitive, the present pair and the past pair, and each pair is written as "I … /
 * yo …". The letter-keys array is indexed like the groups list, so keys()[5] is "F " and group 5
 * holds find, forget and fly. The groupN…, tenseN… and tableN… accessor sets all call the same
 * private column function with the same arguments, so they return equal arrays.
 */
package tables

/**
 * Common verbs by first letter (the verbs grid, its search and the verbs list of a letter): for each verb,
 * the English verb, its Spanish translation, and its present and past with "I" / "yo".
 * Group, tense and table N are the same letter group: keys()[N].
 */
object VerbTables {

    /**
     * 24 keys run from A to Y with no X or Z, and each ends in a space: "A " is index 0 and "Y "
     * index 23, in the same order as groups. A caller matching a bare letter must trim first,
     * since "A" is not equal to "A ".
     */
    private val letterKeys = arrayOf("A ", "B ", "C ", "D ", "E ", "F ", "G ", "H ", "I ", "J ", "K ", "L ", "M ", "N ", "O ", "P ", "Q ", "R ", "S ", "T ", "U ", "V ", "W ", "Y ")

    /**
     * The outer index is the letter index. Every row has exactly four strings, which column relies
     * on for field indexes 0..3. The groups for I, J, K, N, O, Q, U, V and Y hold two verbs each
     * and the other fifteen hold three, giving 63 in all.
     */
    private val groups = listOf(
        listOf(
            arrayOf("answer", "responder", "I answer / yo respondo", "I answered / yo respondí"),
            arrayOf("ask", "preguntar", "I ask / yo pregunto", "I asked / yo pregunté"),
            arrayOf("arrive", "llegar", "I arrive / yo llego", "I arrived / yo llegué")
        ),
        listOf(
            arrayOf("be", "ser", "I am / yo soy", "I was / yo fui"),
            arrayOf("buy", "comprar", "I buy / yo compro", "I bought / yo compré"),
            arrayOf("bring", "traer", "I bring / yo traigo", "I brought / yo traje")
        ),
        listOf(
            arrayOf("come", "venir", "I come / yo vengo", "I came / yo vine"),
            arrayOf("cook", "cocinar", "I cook / yo cocino", "I cooked / yo cociné"),
            arrayOf("close", "cerrar", "I close / yo cierro", "I closed / yo cerré")
        ),
        listOf(
            arrayOf("do", "hacer", "I do / yo hago", "I did / yo hice"),
            arrayOf("drink", "beber", "I drink / yo bebo", "I drank / yo bebí"),
            arrayOf("drive", "conducir", "I drive / yo conduzco", "I drove / yo conduje")
        ),
        listOf(
            arrayOf("eat", "comer", "I eat / yo como", "I ate / yo comí"),
            arrayOf("enter", "entrar", "I enter / yo entro", "I entered / yo entré"),
            arrayOf("explain", "explicar", "I explain / yo explico", "I explained / yo expliqué")
        ),
        listOf(
            arrayOf("find", "encontrar", "I find / yo encuentro", "I found / yo encontré"),
            arrayOf("forget", "olvidar", "I forget / yo olvido", "I forgot / yo olvidé"),
            arrayOf("fly", "volar", "I fly / yo vuelo", "I flew / yo volé")
        ),
        listOf(
            arrayOf("go", "ir", "I go / yo voy", "I went / yo fui"),
            arrayOf("give", "dar", "I give / yo doy", "I gave / yo di"),
            arrayOf("get", "obtener", "I get / yo obtengo", "I got / yo obtuve")
        ),
        listOf(
            arrayOf("have", "tener", "I have / yo tengo", "I had / yo tuve"),
            arrayOf("help", "ayudar", "I help / yo ayudo", "I helped / yo ayudé"),
            arrayOf("hear", "oír", "I hear / yo oigo", "I heard / yo oí")
        ),
        listOf(
            arrayOf("invite", "invitar", "I invite / yo invito", "I invited / yo invité"),
            arrayOf("improve", "mejorar", "I improve / yo mejoro", "I improved / yo mejoré")
        ),
        listOf(
            arrayOf("jump", "saltar", "I jump / yo salto", "I jumped / yo salté"),
            arrayOf("join", "unirse", "I join / yo me uno", "I joined / yo me uní")
        ),
        listOf(
            arrayOf("know", "saber", "I know / yo sé", "I knew / yo supe"),
            arrayOf("keep", "guardar", "I keep / yo guardo", "I kept / yo guardé")
        ),
        listOf(
            arrayOf("learn", "aprender", "I learn / yo aprendo", "I learned / yo aprendí"),
            arrayOf("live", "vivir", "I live / yo vivo", "I lived / yo viví"),
            arrayOf("leave", "salir", "I leave / yo salgo", "I left / yo salí")
        ),
        listOf(
            arrayOf("make", "hacer", "I make / yo hago", "I made / yo hice"),
            arrayOf("meet", "conocer", "I meet / yo conozco", "I met / yo conocí"),
            arrayOf("move", "mover", "I move / yo muevo", "I moved / yo moví")
        ),
        listOf(
            arrayOf("need", "necesitar", "I need / yo necesito", "I needed / yo necesité"),
            arrayOf("notice", "notar", "I notice / yo noto", "I noticed / yo noté")
        ),
        listOf(
            arrayOf("open", "abrir", "I open / yo abro", "I opened / yo abrí"),
            arrayOf("order", "pedir", "I order / yo pido", "I ordered / yo pedí")
        ),
        listOf(
            arrayOf("play", "jugar", "I play / yo juego", "I played / yo jugué"),
            arrayOf("pay", "pagar", "I pay / yo pago", "I paid / yo pagué"),
            arrayOf("put", "poner", "I put / yo pongo", "I put / yo puse")
        ),
        listOf(
            arrayOf("quit", "dejar", "I quit / yo dejo", "I quit / yo dejé"),
            arrayOf("question", "cuestionar", "I question / yo cuestiono", "I questioned / yo cuestioné")
        ),
        listOf(
            arrayOf("read", "leer", "I read / yo leo", "I read / yo leí"),
            arrayOf("run", "correr", "I run / yo corro", "I ran / yo corrí"),
            arrayOf("rest", "descansar", "I rest / yo descanso", "I rested / yo descansé")
        ),
        listOf(
            arrayOf("say", "decir", "I say / yo digo", "I said / yo dije"),
            arrayOf("see", "ver", "I see / yo veo", "I saw / yo vi"),
            arrayOf("sleep", "dormir", "I sleep / yo duermo", "I slept / yo dormí")
        ),
        listOf(
            arrayOf("take", "tomar", "I take / yo tomo", "I took / yo tomé"),
            arrayOf("tell", "contar", "I tell / yo cuento", "I told / yo conté"),
            arrayOf("think", "pensar", "I think / yo pienso", "I thought / yo pensé")
        ),
        listOf(
            arrayOf("use", "usar", "I use / yo uso", "I used / yo usé"),
            arrayOf("understand", "entender", "I understand / yo entiendo", "I understood / yo entendí")
        ),
        listOf(
            arrayOf("visit", "visitar", "I visit / yo visito", "I visited / yo visité"),
            arrayOf("vote", "votar", "I vote / yo voto", "I voted / yo voté")
        ),
        listOf(
            arrayOf("want", "querer", "I want / yo quiero", "I wanted / yo quise"),
            arrayOf("walk", "caminar", "I walk / yo camino", "I walked / yo caminé"),
            arrayOf("write", "escribir", "I write / yo escribo", "I wrote / yo escribí")
        ),
        listOf(
            arrayOf("yell", "gritar", "I yell / yo grito", "I yelled / yo grité"),
            arrayOf("yawn", "bostezar", "I yawn / yo bostezo", "I yawned / yo bostecé")
        )
    )

    /**
     * Copies field number column of every row in group into a new array, in row order; for
     * example, column(1, 1) gives ["ser", "comprar", "traer"]. A group outside 0..23 throws
     * IndexOutOfBoundsException from the list, and a column outside 0..3 throws
     * ArrayIndexOutOfBoundsException from the row. Each call builds a new array, so changing the
     * result leaves the table as it was.
     */
    private fun column(group: Int, column: Int) = groups[group].map { it[column] }.toTypedArray()

    /**
     * keys, letters and letterHeaders each return the letterKeys array itself, the same instance
     * on every call rather than a copy; its length, 24, equals the number of groups.
     */
    fun keys() = letterKeys
    /**
     * Returns the same array as keys(); index i names the group that groupI…, tenseI… and tableI…
     * read.
     */
    fun letters() = letterKeys
    /**
     * Returns the same array again; element 8, "I ", heads the two-verb group of invite and
     * improve.
     */
    fun letterHeaders() = letterKeys

    fun group0Words() = column(0, 0); fun group0Translations() = column(0, 1); fun group0Presents() = column(0, 2); fun group0Pasts() = column(0, 3)
    fun group1Words() = column(1, 0); fun group1Translations() = column(1, 1); fun group1Presents() = column(1, 2); fun group1Pasts() = column(1, 3)
    /**
     * Index 2, "C ": come, cook, close; group2Translations() gives [venir, cocinar, cerrar].
     */
    fun group2Words() = column(2, 0); fun group2Translations() = column(2, 1); fun group2Presents() = column(2, 2); fun group2Pasts() = column(2, 3)
    /**
     * Index 3, "D ": do, drink, drive; do translates as hacer, as make does in group 12, so a
     * lookup by the Spanish hacer finds two rows.
     */
    fun group3Words() = column(3, 0); fun group3Translations() = column(3, 1); fun group3Presents() = column(3, 2); fun group3Pasts() = column(3, 3)
    fun group4Words() = column(4, 0); fun group4Translations() = column(4, 1); fun group4Presents() = column(4, 2); fun group4Pasts() = column(4, 3)
    /**
     * Index 5, "F ": find, forget, fly, translated as encontrar, olvidar and volar.
     */
    fun group5Words() = column(5, 0); fun group5Translations() = column(5, 1); fun group5Presents() = column(5, 2); fun group5Pasts() = column(5, 3)
    fun group6Words() = column(6, 0); fun group6Translations() = column(6, 1); fun group6Presents() = column(6, 2); fun group6Pasts() = column(6, 3)
    fun group7Words() = column(7, 0); fun group7Translations() = column(7, 1); fun group7Presents() = column(7, 2); fun group7Pasts() = column(7, 3)
    /**
     * Index 8, "I ": only two rows, invite and improve, so every array returned here has length 2.
     */
    fun group8Words() = column(8, 0); fun group8Translations() = column(8, 1); fun group8Presents() = column(8, 2); fun group8Pasts() = column(8, 3)
    fun group9Words() = column(9, 0); fun group9Translations() = column(9, 1); fun group9Presents() = column(9, 2); fun group9Pasts() = column(9, 3)
    /**
     * Index 10, "K ": know and keep, translated as saber and guardar.
     */
    fun group10Words() = column(10, 0); fun group10Translations() = column(10, 1); fun group10Presents() = column(10, 2); fun group10Pasts() = column(10, 3)
    fun group11Words() = column(11, 0); fun group11Translations() = column(11, 1); fun group11Presents() = column(11, 2); fun group11Pasts() = column(11, 3)
    /**
     * Index 12, "M ": make, meet, move; make's row repeats the Spanish of do: hacer, hago and
     * hice.
     */
    fun group12Words() = column(12, 0); fun group12Translations() = column(12, 1); fun group12Presents() = column(12, 2); fun group12Pasts() = column(12, 3)
    /**
     * Index 13, "N ": two rows, need and notice, translated as necesitar and notar.
     */
    fun group13Words() = column(13, 0); fun group13Translations() = column(13, 1); fun group13Presents() = column(13, 2); fun group13Pasts() = column(13, 3)
    fun group14Words() = column(14, 0); fun group14Translations() = column(14, 1); fun group14Presents() = column(14, 2); fun group14Pasts() = column(14, 3)
    fun group15Words() = column(15, 0); fun group15Translations() = column(15, 1); fun group15Presents() = column(15, 2); fun group15Pasts() = column(15, 3)
    /**
     * Index 16, "Q ": quit and question; like put, quit keeps the same English form in both
     * tenses.
     */
    fun group16Words() = column(16, 0); fun group16Translations() = column(16, 1); fun group16Presents() = column(16, 2); fun group16Pasts() = column(16, 3)
    fun group17Words() = column(17, 0); fun group17Translations() = column(17, 1); fun group17Presents() = column(17, 2); fun group17Pasts() = column(17, 3)
    fun group18Words() = column(18, 0); fun group18Translations() = column(18, 1); fun group18Presents() = column(18, 2); fun group18Pasts() = column(18, 3)
    /**
     * Index 19, "T ": take, tell, think; group19Translations() is [tomar, contar, pensar].
     */
    fun group19Words() = column(19, 0); fun group19Translations() = column(19, 1); fun group19Presents() = column(19, 2); fun group19Pasts() = column(19, 3)
    /**
     * Index 20, "U ": two rows, use and understand.
     */
    fun group20Words() = column(20, 0); fun group20Translations() = column(20, 1); fun group20Presents() = column(20, 2); fun group20Pasts() = column(20, 3)
    /**
     * Index 21, "V ": visit and vote; with no "X " key, W follows at index 22.
     */
    fun group21Words() = column(21, 0); fun group21Translations() = column(21, 1); fun group21Presents() = column(21, 2); fun group21Pasts() = column(21, 3)
    fun group22Words() = column(22, 0); fun group22Translations() = column(22, 1); fun group22Presents() = column(22, 2); fun group22Pasts() = column(22, 3)
    /**
     * Index 23, the last group, "Y ": yell and yawn; any index above 23 makes column throw.
     */
    fun group23Words() = column(23, 0); fun group23Translations() = column(23, 1); fun group23Presents() = column(23, 2); fun group23Pasts() = column(23, 3)

    /**
     * tense0Verbs, group0Words and table0Column1 all call column(0, 0), so each returns an equal
     * new array [answer, ask, arrive].
     */
    fun tense0Verbs() = column(0, 0); fun tense0Translations() = column(0, 1); fun tense0Pronouns() = column(0, 2); fun tense0Conjugations() = column(0, 3)
    fun tense1Verbs() = column(1, 0); fun tense1Translations() = column(1, 1); fun tense1Pronouns() = column(1, 2); fun tense1Conjugations() = column(1, 3)
    fun tense2Verbs() = column(2, 0); fun tense2Translations() = column(2, 1); fun tense2Pronouns() = column(2, 2); fun tense2Conjugations() = column(2, 3)
    fun tense3Verbs() = column(3, 0); fun tense3Translations() = column(3, 1); fun tense3Pronouns() = column(3, 2); fun tense3Conjugations() = column(3, 3)
    fun tense4Verbs() = column(4, 0); fun tense4Translations() = column(4, 1); fun tense4Pronouns() = column(4, 2); fun tense4Conjugations() = column(4, 3)
    fun tense5Verbs() = column(5, 0); fun tense5Translations() = column(5, 1); fun tense5Pronouns() = column(5, 2); fun tense5Conjugations() = column(5, 3)
    fun tense6Verbs() = column(6, 0); fun tense6Translations() = column(6, 1); fun tense6Pronouns() = column(6, 2); fun tense6Conjugations() = column(6, 3)
    fun tense7Verbs() = column(7, 0); fun tense7Translations() = column(7, 1); fun tense7Pronouns() = column(7, 2); fun tense7Conjugations() = column(7, 3)
    fun tense8Verbs() = column(8, 0); fun tense8Translations() = column(8, 1); fun tense8Pronouns() = column(8, 2); fun tense8Conjugations() = column(8, 3)
    fun tense9Verbs() = column(9, 0); fun tense9Translations() = column(9, 1); fun tense9Pronouns() = column(9, 2); fun tense9Conjugations() = column(9, 3)
    fun tense10Verbs() = column(10, 0); fun tense10Translations() = column(10, 1); fun tense10Pronouns() = column(10, 2); fun tense10Conjugations() = column(10, 3)
    fun tense11Verbs() = column(11, 0); fun tense11Translations() = column(11, 1); fun tense11Pronouns() = column(11, 2); fun tense11Conjugations() = column(11, 3)
    /**
     * tense12Translations is [hacer, conocer, mover], equal to group12Translations and
     * table12Column2.
     */
    fun tense12Verbs() = column(12, 0); fun tense12Translations() = column(12, 1); fun tense12Pronouns() = column(12, 2); fun tense12Conjugations() = column(12, 3)
    fun tense13Verbs() = column(13, 0); fun tense13Translations() = column(13, 1); fun tense13Pronouns() = column(13, 2); fun tense13Conjugations() = column(13, 3)
    fun tense14Verbs() = column(14, 0); fun tense14Translations() = column(14, 1); fun tense14Pronouns() = column(14, 2); fun tense14Conjugations() = column(14, 3)
    fun tense15Verbs() = column(15, 0); fun tense15Translations() = column(15, 1); fun tense15Pronouns() = column(15, 2); fun tense15Conjugations() = column(15, 3)
    fun tense16Verbs() = column(16, 0); fun tense16Translations() = column(16, 1); fun tense16Pronouns() = column(16, 2); fun tense16Conjugations() = column(16, 3)
    fun tense17Verbs() = column(17, 0); fun tense17Translations() = column(17, 1); fun tense17Pronouns() = column(17, 2); fun tense17Conjugations() = column(17, 3)
    fun tense18Verbs() = column(18, 0); fun tense18Translations() = column(18, 1); fun tense18Pronouns() = column(18, 2); fun tense18Conjugations() = column(18, 3)
    fun tense19Verbs() = column(19, 0); fun tense19Translations() = column(19, 1); fun tense19Pronouns() = column(19, 2); fun tense19Conjugations() = column(19, 3)
    fun tense20Verbs() = column(20, 0); fun tense20Translations() = column(20, 1); fun tense20Pronouns() = column(20, 2); fun tense20Conjugations() = column(20, 3)
    fun tense21Verbs() = column(21, 0); fun tense21Translations() = column(21, 1); fun tense21Pronouns() = column(21, 2); fun tense21Conjugations() = column(21, 3)
    fun tense22Verbs() = column(22, 0); fun tense22Translations() = column(22, 1); fun tense22Pronouns() = column(22, 2); fun tense22Conjugations() = column(22, 3)
    fun tense23Verbs() = column(23, 0); fun tense23Translations() = column(23, 1); fun tense23Pronouns() = column(23, 2); fun tense23Conjugations() = column(23, 3)

    /**
     * Column numbers here start at 1, one more than the field index: table0Column1 reads field 0
     * and table0Column4 reads field 3.
     */
    fun table0Column1() = column(0, 0); fun table0Column2() = column(0, 1); fun table0Column3() = column(0, 2); fun table0Column4() = column(0, 3)
    fun table1Column1() = column(1, 0); fun table1Column2() = column(1, 1); fun table1Column3() = column(1, 2); fun table1Column4() = column(1, 3)
    fun table2Column1() = column(2, 0); fun table2Column2() = column(2, 1); fun table2Column3() = column(2, 2); fun table2Column4() = column(2, 3)
    fun table3Column1() = column(3, 0); fun table3Column2() = column(3, 1); fun table3Column3() = column(3, 2); fun table3Column4() = column(3, 3)
    fun table4Column1() = column(4, 0); fun table4Column2() = column(4, 1); fun table4Column3() = column(4, 2); fun table4Column4() = column(4, 3)
    fun table5Column1() = column(5, 0); fun table5Column2() = column(5, 1); fun table5Column3() = column(5, 2); fun table5Column4() = column(5, 3)
    fun table6Column1() = column(6, 0); fun table6Column2() = column(6, 1); fun table6Column3() = column(6, 2); fun table6Column4() = column(6, 3)
    fun table7Column1() = column(7, 0); fun table7Column2() = column(7, 1); fun table7Column3() = column(7, 2); fun table7Column4() = column(7, 3)
    fun table8Column1() = column(8, 0); fun table8Column2() = column(8, 1); fun table8Column3() = column(8, 2); fun table8Column4() = column(8, 3)
    fun table9Column1() = column(9, 0); fun table9Column2() = column(9, 1); fun table9Column3() = column(9, 2); fun table9Column4() = column(9, 3)
    fun table10Column1() = column(10, 0); fun table10Column2() = column(10, 1); fun table10Column3() = column(10, 2); fun table10Column4() = column(10, 3)
    fun table11Column1() = column(11, 0); fun table11Column2() = column(11, 1); fun table11Column3() = column(11, 2); fun table11Column4() = column(11, 3)
    fun table12Column1() = column(12, 0); fun table12Column2() = column(12, 1); fun table12Column3() = column(12, 2); fun table12Column4() = column(12, 3)
    fun table13Column1() = column(13, 0); fun table13Column2() = column(13, 1); fun table13Column3() = column(13, 2); fun table13Column4() = column(13, 3)
    fun table14Column1() = column(14, 0); fun table14Column2() = column(14, 1); fun table14Column3() = column(14, 2); fun table14Column4() = column(14, 3)
    fun table15Column1() = column(15, 0); fun table15Column2() = column(15, 1); fun table15Column3() = column(15, 2); fun table15Column4() = column(15, 3)
    fun table16Column1() = column(16, 0); fun table16Column2() = column(16, 1); fun table16Column3() = column(16, 2); fun table16Column4() = column(16, 3)
    fun table17Column1() = column(17, 0); fun table17Column2() = column(17, 1); fun table17Column3() = column(17, 2); fun table17Column4() = column(17, 3)
    fun table18Column1() = column(18, 0); fun table18Column2() = column(18, 1); fun table18Column3() = column(18, 2); fun table18Column4() = column(18, 3)
    fun table19Column1() = column(19, 0); fun table19Column2() = column(19, 1); fun table19Column3() = column(19, 2); fun table19Column4() = column(19, 3)
    fun table20Column1() = column(20, 0); fun table20Column2() = column(20, 1); fun table20Column3() = column(20, 2); fun table20Column4() = column(20, 3)
    fun table21Column1() = column(21, 0); fun table21Column2() = column(21, 1); fun table21Column3() = column(21, 2); fun table21Column4() = column(21, 3)
    fun table22Column1() = column(22, 0); fun table22Column2() = column(22, 1); fun table22Column3() = column(22, 2); fun table22Column4() = column(22, 3)
    fun table23Column1() = column(23, 0); fun table23Column2() = column(23, 1); fun table23Column3() = column(23, 2); fun table23Column4() = column(23, 3)
}
