/*
 * Holds the conversation phrase data as lazily built string arrays: one standalone array, fifteen
 * menu arrays and fifteen two-level arrays whose rows come from separate sources. Each two-level
 * array is assembled by arrayOf over its private row properties, so the first read of one forces
 * every row of that group while leaving all other groups unbuilt. The get functions at the end
 * return these same cached references, pairing getMenuN with getSubMenuN: menu1 with conversation,
 * menu2 with conversation_a, and so on through menu15 with conversation_n. No call order is
 * required, and any property may be read first.
 */
package com.learn.engspanish.ui.conversations.data

/**
 * As a Kotlin object this is one shared instance. Creating it runs none of the data code, because
 * every property uses a lazy delegate. In its default synchronized mode, a lazy computes its value
 * once on first read, even when several threads read at the same time, and returns that same
 * reference on every later read. If an initializer throws, the lazy stays uninitialized and the
 * next read runs the initializer again.
 */
object COArrayContainer {

    /**
     * Country stands apart from the menu and conversation pairs. Only getCountryPhrases reads it,
     * and nothing in this object combines it with the other arrays.
     */
    val Country: Array<String> by lazy { Country2.instance() }

    /**
     * menu1 is paired by accessor number with conversation, the first two-level group. Like every
     * menu property it is built separately from its group, so reading a menu never forces that
     * group's rows, and reading a group never forces its menu.
     */
    val menu1: Array<String> by lazy { COArrayContainerMenu1Closure2() }

    /**
     * These are the rows of the first group. Being private, they are read only by conversation,
     * which places con1 at index 0 through con11 at index 10. If one row's source throws while
     * conversation is being built, the rows before it stay cached and the next read of
     * conversation retries from the failed row onward.
     */
    private val con1: Array<String> by lazy { Con1.instance() }
    private val con2: Array<String> by lazy { Con2.instance() }
    private val con3: Array<String> by lazy { Con3.instance() }
    private val con4: Array<String> by lazy { Con4.instance() }
    private val con5: Array<String> by lazy { Con5.instance() }
    private val con6: Array<String> by lazy { Con6.instance() }
    private val con7: Array<String> by lazy { Con7.instance() }
    private val con8: Array<String> by lazy { Con8.instance() }
    private val con9: Array<String> by lazy { Con9.instance() }
    private val con10: Array<String> by lazy { Con10.instance() }
    private val con11: Array<String> by lazy { Con11.instance() }

    /**
     * Built on first read by evaluating con1 to con11 in order, so its size is 11 and
     * conversation[3] is con4. arrayOf stores references, not copies, so a caller that writes into
     * conversation[i][j] changes the cached row that every later reader of this group sees.
     */
    val conversation: Array<Array<String>> by lazy {
        arrayOf(con1, con2, con3, con4, con5, con6, con7, con8, con9, con10, con11)
    }

    //   Conversation A Kotlin Array Container
    val menu2: Array<String> by lazy { COArrayContainerMenu2Closure2() }
    /**
     * Rows of the group returned by getSubMenu2Phrases and paired with menu2. Each is built only
     * when conversation_a is first read, never on its own.
     */
    private val cona_1: Array<String> by lazy { Cona1.instance() }
    private val cona_2: Array<String> by lazy { Cona2.instance() }
    private val cona_3: Array<String> by lazy { Cona3.instance() }
    private val cona_4: Array<String> by lazy{Cona4.instance()}
    private val cona_5: Array<String> by lazy {Cona5.instance()}
    private val cona_6: Array<String> by lazy {Cona6.instance()}
    private val cona_7: Array<String> by lazy {Cona7.instance()}
    private val cona_8: Array<String> by lazy {Cona8.instance()}
    private val cona_9: Array<String> by lazy {Cona9.instance()}
    private val cona_10: Array<String> by lazy{ Cona10.instance()}
    private val cona_11: Array<String> by lazy { Cona11.instance() }
    private val cona_12: Array<String> by lazy { Cona12.instance()}
    private val cona_13: Array<String> by lazy { Cona13.instance()  }
    private val cona_14: Array<String> by lazy{ Cona14.instance()}
    private val cona_15: Array<String> by lazy { Cona15.instance() }

    /**
     * It holds 15 rows, and the index is the row suffix minus one: conversation_a[0] is cona_1 and
     * conversation_a[14] is cona_15. Reading conversation_a[15] throws
     * ArrayIndexOutOfBoundsException, so callers that map a selected position to a row must stay
     * below size.
     */
    val conversation_a: Array<Array<String>> by lazy {
        arrayOf(
            cona_1, cona_2, cona_3, cona_4, cona_5, cona_6, cona_7, cona_8,
            cona_9, cona_10, cona_11, cona_12, cona_13, cona_14, cona_15
        )
    }
    //   Out-ConversationA Kotlin Array Container



    //    Conversation B Kotlin Array Container
    val menu3: Array<String> by lazy { COArrayContainerMenu3Closure2() }
    /**
     * Rows of the group paired with menu3. There are 16 of them, conb_1 to conb_16, each read only
     * through conversation_b.
     */
    private val conb_1: Array<String> by lazy { Conb1.instance() }
    private val conb_2: Array<String> by lazy { Conb2.instance() }
    private val conb_3: Array<String> by lazy { Conb3.instance() }
    private val conb_4: Array<String> by lazy { Conb4.instance() }
    private val conb_5: Array<String> by lazy { Conb5.instance() }
    private val conb_6: Array<String> by lazy { Conb6.instance() }
    private val conb_7: Array<String> by lazy { Conb7.instance() }
    private val conb_8: Array<String> by lazy { Conb8.instance() }
    private val conb_9: Array<String> by lazy { Conb9.instance() }
    private val conb_10: Array<String> by lazy { Conb10.instance() }
    private val conb_11: Array<String> by lazy { Conb11.instance() }
    private val conb_12: Array<String> by lazy { Conb12.instance() }
    private val conb_13: Array<String> by lazy { Conb13.instance() }
    private val conb_14: Array<String> by lazy { Conb14.instance() }
    private val conb_15: Array<String> by lazy { Conb15.instance() }
    private val conb_16: Array<String> by lazy { Conb16.instance() }
    /**
     * Size 16. Index 15 holds conb_16 and index 0 holds conb_1. Appending a row means adding both
     * a private property and an entry in this list, or the new row is never reachable.
     */
    val conversation_b: Array<Array<String>> by lazy {
        arrayOf(
            conb_1, conb_2, conb_3, conb_4, conb_5, conb_6, conb_7, conb_8,
            conb_9, conb_10, conb_11, conb_12, conb_13, conb_14, conb_15, conb_16
        )
    }
//    Out-Conversation B Kotlin Array Container


    //  Conversation C Kotlin Array Container
    val menu4: Array<String> by lazy { COArrayContainerMenu4Closure2() }
    /**
     * Rows of the group paired with menu4. There are 17 of them, from conc_1 to conc_17.
     */
    private val conc_1: Array<String> by lazy { Conc1.instance() }
    private val conc_2: Array<String> by lazy { Conc2.instance() }
    private val conc_3: Array<String> by lazy { Conc3.instance() }
    private val conc_4: Array<String> by lazy { Conc4.instance() }
    private val conc_5: Array<String> by lazy { Conc5.instance() }
    private val conc_6: Array<String> by lazy { Conc6.instance() }
    private val conc_7: Array<String> by lazy { Conc7.instance() }
    private val conc_8: Array<String> by lazy { Conc8.instance() }
    private val conc_9: Array<String> by lazy { Conc9.instance() }
    private val conc_10: Array<String> by lazy { Conc10.instance() }
    private val conc_11: Array<String> by lazy { Conc11.instance() }
    private val conc_12: Array<String> by lazy { Conc12.instance() }
    private val conc_13: Array<String> by lazy { Conc13.instance() }
    private val conc_14: Array<String> by lazy { Conc14.instance() }
    private val conc_15: Array<String> by lazy { Conc15.instance() }
    private val conc_16: Array<String> by lazy { Conc16.instance() }
    private val conc_17: Array<String> by lazy { Conc17.instance() }
    /**
     * Size 17, so the last valid index is 16, which holds conc_17. Reading this also builds every
     * conc row that is not yet cached.
     */
    val conversation_c: Array<Array<String>> by lazy {
        arrayOf(
            conc_1, conc_2, conc_3, conc_4, conc_5, conc_6, conc_7, conc_8, conc_9,
            conc_10, conc_11, conc_12, conc_13, conc_14, conc_15, conc_16, conc_17
        )
    }
    // Out-Conversation C Kotlin Array Container

    //    Conversation D Kotlin Array Container
    val menu5: Array<String> by lazy { COArrayContainerMenu5Closure2() }
    /**
     * Rows of the group paired with menu5. There are 15 of them, from cond_1 to cond_15.
     */
    private val cond_1: Array<String> by lazy { Cond1.instance() }
    private val cond_2: Array<String> by lazy { Cond2.instance() }
    private val cond_3: Array<String> by lazy { Cond3.instance() }
    private val cond_4: Array<String> by lazy { Cond4.instance() }
    private val cond_5: Array<String> by lazy { Cond5.instance() }
    private val cond_6: Array<String> by lazy { Cond6.instance() }
    private val cond_7: Array<String> by lazy { Cond7.instance() }
    private val cond_8: Array<String> by lazy { Cond8.instance() }
    private val cond_9: Array<String> by lazy { Cond9.instance() }
    private val cond_10: Array<String> by lazy { Cond10.instance() }
    private val cond_11: Array<String> by lazy { Cond11.instance() }
    private val cond_12: Array<String> by lazy { Cond12.instance() }
    private val cond_13: Array<String> by lazy { Cond13.instance() }
    private val cond_14: Array<String> by lazy { Cond14.instance() }
    private val cond_15: Array<String> by lazy { Cond15.instance() }
    /**
     * Size 15. For example, conversation_d[9] is cond_10, and the whole group is built on the
     * first read of conversation_d.
     */
    val conversation_d: Array<Array<String>> by lazy {
        arrayOf(
            cond_1, cond_2, cond_3, cond_4, cond_5, cond_6, cond_7, cond_8,
            cond_9, cond_10, cond_11, cond_12, cond_13, cond_14, cond_15
        )
    }
    //    Out-Conversation D Kotlin Array Container


    //    Conversation E Kotlin Array Container
    val menu6: Array<String> by lazy { COArrayContainerMenu6Closure2() }
    /**
     * Rows of the group paired with menu6. There are 15 of them, from cone_1 to cone_15.
     */
    private val cone_1: Array<String> by lazy { Cone1.instance() }
    private val cone_2: Array<String> by lazy { Cone2.instance() }
    private val cone_3: Array<String> by lazy { Cone3.instance() }
    private val cone_4: Array<String> by lazy { Cone4.instance() }
    private val cone_5: Array<String> by lazy { Cone5.instance() }
    private val cone_6: Array<String> by lazy { Cone6.instance() }
    private val cone_7: Array<String> by lazy { Cone7.instance() }
    private val cone_8: Array<String> by lazy { Cone8.instance() }
    private val cone_9: Array<String> by lazy { Cone9.instance() }
    private val cone_10: Array<String> by lazy { Cone10.instance() }
    private val cone_11: Array<String> by lazy { Cone11.instance() }
    private val cone_12: Array<String> by lazy { Cone12.instance() }
    private val cone_13: Array<String> by lazy { Cone13.instance() }
    private val cone_14: Array<String> by lazy { Cone14.instance() }
    private val cone_15: Array<String> by lazy { Cone15.instance() }
    /**
     * Size 15. Index i holds cone_(i+1), so conversation_e[14] is the last row.
     */
    val conversation_e: Array<Array<String>> by lazy {
        arrayOf(
            cone_1, cone_2, cone_3, cone_4, cone_5, cone_6, cone_7, cone_8,
            cone_9, cone_10, cone_11, cone_12, cone_13, cone_14, cone_15
        )
    }

    //    Out-Conversation E Kotlin Array Container
    val menu7: Array<String> by lazy { COArrayContainerMenu7Closure2() }
    /**
     * Rows of the group paired with menu7 and returned by getSubMenu7Phrases. At 12 rows it is the
     * smallest group after the first one, which has 11.
     */
    private val conf_1: Array<String> by lazy { Conf1.instance() }
    private val conf_2: Array<String> by lazy { Conf2.instance() }
    private val conf_3: Array<String> by lazy { Conf3.instance() }
    private val conf_4: Array<String> by lazy { Conf4.instance() }
    private val conf_5: Array<String> by lazy { Conf5.instance() }
    private val conf_6: Array<String> by lazy { Conf6.instance() }
    private val conf_7: Array<String> by lazy { Conf7.instance() }
    private val conf_8: Array<String> by lazy { Conf8.instance() }
    private val conf_9: Array<String> by lazy { Conf9.instance() }
    private val conf_10: Array<String> by lazy { Conf10.instance() }
    private val conf_11: Array<String> by lazy { Conf11.instance() }
    private val conf_12: Array<String> by lazy { Conf12.instance() }
    /**
     * Size 12, so valid indexes run from 0 to 11. conversation_f[11] is conf_12.
     */
    val conversation_f: Array<Array<String>> by lazy {
        arrayOf(
            conf_1, conf_2, conf_3, conf_4, conf_5, conf_6,
            conf_7, conf_8, conf_9, conf_10, conf_11, conf_12
        )
    }


    //    Conversation G Kotlin Array Container
    val menu8: Array<String> by lazy { COArrayContainerMenu8Closure2() }
    /**
     * Rows of the group paired with menu8. There are 19 of them, from cong_1 to cong_19.
     */
    private val cong_1: Array<String> by lazy { Cong1.instance() }
    private val cong_2: Array<String> by lazy { Cong2.instance() }
    private val cong_3: Array<String> by lazy { Cong3.instance() }
    private val cong_4: Array<String> by lazy { Cong4.instance() }
    private val cong_5: Array<String> by lazy { Cong5.instance() }
    private val cong_6: Array<String> by lazy { Cong6.instance() }
    private val cong_7: Array<String> by lazy { Cong7.instance() }
    private val cong_8: Array<String> by lazy { Cong8.instance() }
    private val cong_9: Array<String> by lazy { Cong9.instance() }
    private val cong_10: Array<String> by lazy { Cong10.instance() }
    private val cong_11: Array<String> by lazy { Cong11.instance() }
    private val cong_12: Array<String> by lazy { Cong12.instance() }
    private val cong_13: Array<String> by lazy { Cong13.instance() }
    private val cong_14: Array<String> by lazy { Cong14.instance() }
    private val cong_15: Array<String> by lazy { Cong15.instance() }
    private val cong_16: Array<String> by lazy { Cong16.instance() }
    private val cong_17: Array<String> by lazy { Cong17.instance() }
    private val cong_18: Array<String> by lazy { Cong18.instance() }
    private val cong_19: Array<String> by lazy { Cong19.instance() }

    /**
     * Size 19. conversation_g[18] is cong_19, and the first read builds all 19 rows in listed
     * order.
     */
    val conversation_g: Array<Array<String>> by lazy {
        arrayOf(
            cong_1, cong_2, cong_3, cong_4, cong_5, cong_6, cong_7, cong_8, cong_9, cong_10,
            cong_11, cong_12, cong_13, cong_14, cong_15, cong_16, cong_17, cong_18, cong_19
        )
    }
    //      Out-Conversation G Kotlin Array Container

    //    Conversation H Kotlin Array Container
    val menu9: Array<String> by lazy { COArrayContainerMenu9Closure2() }
    /**
     * Rows of the group paired with menu9. There are 14 of them, from conh_1 to conh_14.
     */
    private val conh_1: Array<String> by lazy { Conh1.instance() }
    private val conh_2: Array<String> by lazy { Conh2.instance() }
    private val conh_3: Array<String> by lazy { Conh3.instance() }
    private val conh_4: Array<String> by lazy { Conh4.instance() }
    private val conh_5: Array<String> by lazy { Conh5.instance() }
    private val conh_6: Array<String> by lazy { Conh6.instance() }
    private val conh_7: Array<String> by lazy { Conh7.instance() }
    private val conh_8: Array<String> by lazy { Conh8.instance() }
    private val conh_9: Array<String> by lazy { Conh9.instance() }
    private val conh_10: Array<String> by lazy { Conh10.instance() }
    private val conh_11: Array<String> by lazy { Conh11.instance() }
    private val conh_12: Array<String> by lazy { Conh12.instance() }
    private val conh_13: Array<String> by lazy { Conh13.instance() }
    private val conh_14: Array<String> by lazy { Conh14.instance() }

    /**
     * Size 14. Index 13 holds conh_14, and index 14 is out of range.
     */
    val conversation_h: Array<Array<String>> by lazy {
        arrayOf(
            conh_1, conh_2, conh_3, conh_4, conh_5, conh_6, conh_7,
            conh_8, conh_9, conh_10, conh_11, conh_12, conh_13, conh_14
        )
    }
    //    Out-Conversation H Kotlin Array Container



    //     Conversation I Kotlin Array Container
    val menu10: Array<String> by lazy { COArrayContainerMenu10Closure2() }
    /**
     * Rows of the group paired with menu10. There are 16 of them, from coni_1 to coni_16.
     */
    private val coni_1: Array<String> by lazy { Coni1.instance() }
    private val coni_2: Array<String> by lazy { Coni2.instance() }
    private val coni_3: Array<String> by lazy { Coni3.instance() }
    private val coni_4: Array<String> by lazy { Coni4.instance() }
    private val coni_5: Array<String> by lazy { Coni5.instance() }
    private val coni_6: Array<String> by lazy { Coni6.instance() }
    private val coni_7: Array<String> by lazy { Coni7.instance() }
    private val coni_8: Array<String> by lazy { Coni8.instance() }
    private val coni_9: Array<String> by lazy { Coni9.instance() }
    private val coni_10: Array<String> by lazy { Coni10.instance() }
    private val coni_11: Array<String> by lazy { Coni11.instance() }
    private val coni_12: Array<String> by lazy { Coni12.instance() }
    private val coni_13: Array<String> by lazy { Coni13.instance() }
    private val coni_14: Array<String> by lazy { Coni14.instance() }
    private val coni_15: Array<String> by lazy { Coni15.instance() }
    private val coni_16: Array<String> by lazy { Coni16.instance() }
    /**
     * Size 16. coni_16 sits at index 15.
     */
    val conversation_i: Array<Array<String>> by lazy {
        arrayOf(
            coni_1, coni_2, coni_3, coni_4, coni_5, coni_6, coni_7, coni_8,
            coni_9, coni_10, coni_11, coni_12, coni_13, coni_14, coni_15, coni_16
        )
    }
    //    Out-Conversation I Kotlin Array Container

//    Conversation J Kotlin Array Container

    val menu11: Array<String> by lazy { COArrayContainerMenu11Closure2() }

    /**
     * Rows of the group paired with menu11. At 24 rows, conj_1 to conj_24, this is the largest
     * group, so its first read does the most work of any accessor.
     */
    private val conj_1: Array<String> by lazy { Conj1.instance() }
    private val conj_2: Array<String> by lazy { Conj2.instance() }
    private val conj_3: Array<String> by lazy { Conj3.instance() }
    private val conj_4: Array<String> by lazy { Conj4.instance() }
    private val conj_5: Array<String> by lazy { Conj5.instance() }
    private val conj_6: Array<String> by lazy { Conj6.instance() }
    private val conj_7: Array<String> by lazy { Conj7.instance() }
    private val conj_8: Array<String> by lazy { Conj8.instance() }
    private val conj_9: Array<String> by lazy { Conj9.instance() }
    private val conj_10: Array<String> by lazy { Conj10.instance() }
    private val conj_11: Array<String> by lazy { Conj11.instance() }
    private val conj_12: Array<String> by lazy { Conj12.instance() }
    private val conj_13: Array<String> by lazy { Conj13.instance() }
    private val conj_14: Array<String> by lazy { Conj14.instance() }
    private val conj_15: Array<String> by lazy { Conj15.instance() }
    private val conj_16: Array<String> by lazy { Conj16.instance() }
    private val conj_17: Array<String> by lazy { Conj17.instance() }
    private val conj_18: Array<String> by lazy { Conj18.instance() }
    private val conj_19: Array<String> by lazy { Conj19.instance() }
    private val conj_20: Array<String> by lazy { Conj20.instance() }
    private val conj_21: Array<String> by lazy { Conj21.instance() }
    private val conj_22: Array<String> by lazy { Conj22.instance() }
    private val conj_23: Array<String> by lazy { Conj23.instance() }
    private val conj_24: Array<String> by lazy { Conj24.instance() }

    /**
     * Size 24. Index 23 holds conj_24, and the list keeps the suffix order, so position and suffix
     * always differ by one.
     */
    val conversation_j: Array<Array<String>> by lazy {
        arrayOf(
            conj_1, conj_2, conj_3, conj_4, conj_5, conj_6, conj_7, conj_8,
            conj_9, conj_10, conj_11, conj_12, conj_13, conj_14, conj_15, conj_16,
            conj_17, conj_18, conj_19, conj_20, conj_21, conj_22, conj_23, conj_24
        )
    }


    //      Out-Conversation J Kotlin Array Container

    //    Conversation K Kotlin Array Container

    val menu12: Array<String> by lazy { COArrayContainerMenu12Closure2() }

    /**
     * Rows of the group paired with menu12. There are 19 of them, from conk_1 to conk_19.
     */
    private val conk_1: Array<String> by lazy { Conk1.instance() }
    private val conk_2: Array<String> by lazy { Conk2.instance() }
    private val conk_3: Array<String> by lazy { Conk3.instance() }
    private val conk_4: Array<String> by lazy { Conk4.instance() }
    private val conk_5: Array<String> by lazy { Conk5.instance() }
    private val conk_6: Array<String> by lazy { Conk6.instance() }
    private val conk_7: Array<String> by lazy { Conk7.instance() }
    private val conk_8: Array<String> by lazy { Conk8.instance() }
    private val conk_9: Array<String> by lazy { Conk9.instance() }
    private val conk_10: Array<String> by lazy { Conk10.instance() }
    private val conk_11: Array<String> by lazy { Conk11.instance() }
    private val conk_12: Array<String> by lazy { Conk12.instance() }
    private val conk_13: Array<String> by lazy { Conk13.instance() }
    private val conk_14: Array<String> by lazy { Conk14.instance() }
    private val conk_15: Array<String> by lazy { Conk15.instance() }
    private val conk_16: Array<String> by lazy { Conk16.instance() }
    private val conk_17: Array<String> by lazy { Conk17.instance() }
    private val conk_18: Array<String> by lazy { Conk18.instance() }
    private val conk_19: Array<String> by lazy { Conk19.instance() }

    /**
     * Size 19. conversation_k[18] is conk_19.
     */
    val conversation_k: Array<Array<String>> by lazy {
        arrayOf(
            conk_1, conk_2, conk_3, conk_4, conk_5, conk_6, conk_7, conk_8, conk_9, conk_10,
            conk_11, conk_12, conk_13, conk_14, conk_15, conk_16, conk_17, conk_18, conk_19
        )
    }
    //    Out-Conversation K Kotlin Array Container


    //    Conversation L Kotlin Array Container
    val menu13: Array<String> by lazy { COArrayContainerMenu13Closure2() }
    /**
     * Rows of the group paired with menu13, drawn from two kinds of source. conl_1 and conl_10 to
     * conl_15 come from an instance() call, while conl_2 to conl_9 come from a call with no
     * arguments. Both must yield Array<String>, and the outer array does not distinguish them.
     */
    private val conl_1: Array<String> by lazy { Conl1.instance() }
    private val conl_2: Array<String> by lazy { COArrayContainerConl2Closure2() }
    private val conl_3: Array<String> by lazy { COArrayContainerConl3Closure2() }
    private val conl_4: Array<String> by lazy { COArrayContainerConl4Closure2() }
    private val conl_5: Array<String> by lazy { COArrayContainerConl5Closure2() }
    private val conl_6: Array<String> by lazy { COArrayContainerConl6Closure2() }
    private val conl_7: Array<String> by lazy { COArrayContainerConl7Closure2() }
    private val conl_8: Array<String> by lazy { COArrayContainerConl8Closure2() }
    private val conl_9: Array<String> by lazy { COArrayContainerConl9Closure2() }
    private val conl_10: Array<String> by lazy { Conl10.instance() }
    private val conl_11: Array<String> by lazy { Conl11.instance() }
    private val conl_12: Array<String> by lazy { Conl12.instance() }
    private val conl_13: Array<String> by lazy { Conl13.instance() }
    private val conl_14: Array<String> by lazy { Conl14.instance() }
    private val conl_15: Array<String> by lazy { Conl15.instance() }

    /**
     * Size 15. The mixed sources make no difference here: conversation_l[1] is conl_2 and
     * conversation_l[14] is conl_15.
     */
    val conversation_l: Array<Array<String>> by lazy {
        arrayOf(
            conl_1, conl_2, conl_3, conl_4, conl_5, conl_6, conl_7, conl_8,
            conl_9, conl_10, conl_11, conl_12, conl_13, conl_14, conl_15
        )
    }


    //    Out-Conversation L Kotlin Array Container

    //  Conversation M Kotlin Array Container

    val menu14: Array<String> by lazy { COArrayContainerMenu14Closure2() }

    /**
     * Rows of the group paired with menu14. All 14 come from calls with no arguments rather than
     * from instance().
     */
    private val conm_1: Array<String> by lazy { COArrayContainerConm1Closure2() }
    private val conm_2: Array<String> by lazy { COArrayContainerConm2Closure2() }
    private val conm_3: Array<String> by lazy { COArrayContainerConm3Closure2() }
    private val conm_4: Array<String> by lazy { COArrayContainerConm4Closure2() }
    private val conm_5: Array<String> by lazy { COArrayContainerConm5Closure2() }
    private val conm_6: Array<String> by lazy { COArrayContainerConm6Closure2() }
    private val conm_7: Array<String> by lazy { COArrayContainerConm7Closure2() }
    private val conm_8: Array<String> by lazy { COArrayContainerConm8Closure2() }
    private val conm_9: Array<String> by lazy { COArrayContainerConm9Closure2() }
    private val conm_10: Array<String> by lazy { COArrayContainerConm10Closure2() }
    private val conm_11: Array<String> by lazy { COArrayContainerConm11Closure2() }
    private val conm_12: Array<String> by lazy { COArrayContainerConm12Closure2() }
    private val conm_13: Array<String> by lazy { COArrayContainerConm13Closure2() }
    private val conm_14: Array<String> by lazy { COArrayContainerConm14Closure2() }

    /**
     * Size 14. conversation_m[13] is conm_14.
     */
    val conversation_m: Array<Array<String>> by lazy {
        arrayOf(
            conm_1, conm_2, conm_3, conm_4, conm_5, conm_6, conm_7,
            conm_8, conm_9, conm_10, conm_11, conm_12, conm_13, conm_14
        )
    }


//    Out-Conversation M Kotlin Array Container

//    Conversation N Kotlin Array Container

    val menu15: Array<String> by lazy { COArrayContainerMenu15Closure2() }

    /**
     * Rows of the group paired with menu15. All 15 come from calls with no arguments.
     */
    private val conn_1: Array<String> by lazy { COArrayContainerConn1Closure2() }
    private val conn_2: Array<String> by lazy { COArrayContainerConn2Closure2() }
    private val conn_3: Array<String> by lazy { COArrayContainerConn3Closure2() }
    private val conn_4: Array<String> by lazy { COArrayContainerConn4Closure2() }
    private val conn_5: Array<String> by lazy { COArrayContainerConn5Closure2() }
    private val conn_6: Array<String> by lazy { COArrayContainerConn6Closure2() }
    private val conn_7: Array<String> by lazy { COArrayContainerConn7Closure2() }
    private val conn_8: Array<String> by lazy { COArrayContainerConn8Closure2() }
    private val conn_9: Array<String> by lazy { COArrayContainerConn9Closure2() }
    private val conn_10: Array<String> by lazy { COArrayContainerConn10Closure2() }
    private val conn_11: Array<String> by lazy { COArrayContainerConn11Closure2() }
    private val conn_12: Array<String> by lazy { COArrayContainerConn12Closure2() }
    private val conn_13: Array<String> by lazy { COArrayContainerConn13Closure2() }
    private val conn_14: Array<String> by lazy { COArrayContainerConn14Closure2() }
    private val conn_15: Array<String> by lazy { COArrayContainerConn15Closure2() }

    /**
     * Size 15. conversation_n[14] is conn_15. This is the last group reached by the accessors
     * below.
     */
    val conversation_n: Array<Array<String>> by lazy {
        arrayOf(
            conn_1, conn_2, conn_3, conn_4, conn_5, conn_6, conn_7, conn_8,
            conn_9, conn_10, conn_11, conn_12, conn_13, conn_14, conn_15
        )
    }

    // Accessors read by ConversationsViewModel: topic titles, English lines and their Spanish lines per topic
    fun getCountryPhrases() = Country
    /**
     * Each menu accessor returns the property itself with the inferred type Array<String>. The
     * first call runs that menu's lazy build, and every later call returns the identical array, so
     * callers share and can mutate one instance.
     */
    fun getMenu1Phrases() = menu1
    fun getMenu2Phrases() = menu2
    fun getMenu3Phrases() = menu3
    fun getMenu4Phrases() = menu4
    fun getMenu5Phrases() = menu5
    fun getMenu6Phrases() = menu6
    fun getMenu7Phrases() = menu7
    fun getMenu8Phrases() = menu8
    fun getMenu9Phrases() = menu9
    fun getMenu10Phrases() = menu10
    fun getMenu11Phrases() = menu11
    fun getMenu12Phrases() = menu12
    fun getMenu13Phrases() = menu13
    fun getMenu14Phrases() = menu14
    fun getMenu15Phrases() = menu15
    /**
     * Sub-menu numbers are offset from the conversation letters. getSubMenu1Phrases returns
     * conversation and getSubMenu2Phrases returns conversation_a, so for N from 2 to 15
     * getSubMenuN returns the group lettered N-1; for example, 8 gives g and 15 gives n.
     */
    fun getSubMenu1Phrases() = conversation
    fun getSubMenu2Phrases() = conversation_a
    fun getSubMenu3Phrases() = conversation_b
    fun getSubMenu4Phrases() = conversation_c
    fun getSubMenu5Phrases() = conversation_d
    fun getSubMenu6Phrases() = conversation_e
    fun getSubMenu7Phrases() = conversation_f
    fun getSubMenu8Phrases() = conversation_g
    fun getSubMenu9Phrases() = conversation_h
    fun getSubMenu10Phrases() = conversation_i
    fun getSubMenu11Phrases() = conversation_j
    fun getSubMenu12Phrases() = conversation_k
    fun getSubMenu13Phrases() = conversation_l
    fun getSubMenu14Phrases() = conversation_m
    /**
     * This returns the same reference as reading conversation_n directly. Calling either one first
     * builds the group, and the other then sees the cached array.
     */
    fun getSubMenu15Phrases() = conversation_n
}
