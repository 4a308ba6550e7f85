/*
 * Holds the vocabulary word lists as a singleton of lazily built string arrays: a category title
 * list plus three arrays per numbered item. Each property is built the first time it is read and
 * the same array is returned after that. Most are built by separately declared initializer
 * functions, and items 10 to 12 are written out inline. In the inline sets, the first two arrays
 * carry identical English words and the third carries Spanish words at the same indices, so
 * callers can read one position across all three to get a word pair.
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * As a Kotlin object there is one shared instance. Every property is a val, but Array<String> is
 * mutable, so writing into an element changes it for every reader for the rest of the process.
 */
object VocabArrayContainer {
    // Category titles: Spanish and English separated by a newline
    val category: Array<String> by lazy {
        // Holds 20 entries, indexed 0 to 19 by the trailing markers. The shown item arrays sit one
        // number above their title: item10 holds fruits and index 9 is "Fruta\nFruits". Each title
        // has exactly one newline. The trailing comma after the last entry is legal Kotlin and
        // adds no element.
        arrayOf(
            "Relaciones\nRelations",//0
            "Profesiones y ocupaciones\nProfessions and Occupations",//1
            "Cereales\nCereals",//2
            "Vegetales\nVegetables",//3
            "Animales\nAnimals",//4
            "Aves\nBirds",//5
            "Vestidos\nDresses",//6
            "Partes del cuerpo\nParts of Body",//7
            "Flores\nFlowers",//8
            "Fruta\nFruits",//9
            "Especias\nSpices",//10
            "Gusanos e Insectos\nWorms and Insects",//11
            "Árboles\nTrees",//12
            "Edificios\nBuildings",//13
            "Adornos y joyas\nOrnaments and Jewels",//14
            "Minerales\nMinerals",//15
            "Papelería\nStationery",//16
            "Instrumentos musicales\nMusical Instruments",//17
            "Artículos del hogar\nHousehold Articles",//18
            "Enfermedades\nDiseases", //19
        )
    }

    /**
     * The initializer is a function value of type () -> Array<String>. lazy runs it once, on first
     * access, using its default synchronized mode, and caches the result. Its contents are defined
     * elsewhere.
     */
    val one_category: Array<String> by lazy(initializer = VocabArrayContainerOneCategoryClosure2)

    /**
     * Starts the itemN_menu1/2/3 triples. Like one_category, these nine take their arrays from
     * external initializer functions, each run only when its property is first read.
     */
    val item1_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem1Menu1Closure2)

    val item1_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem1Menu2Closure2)

    val item1_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem1Menu3Closure2)

    val item2_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem2Menu1Closure2)

    val item2_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem2Menu2Closure2)

    val item2_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem2Menu3Closure2)

    /**
     * Item 3 to item 9 follow the same triple layout. In the shown inline sets, one index refers
     * to the same word in all three arrays of a triple.
     */
    val item3_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem3Menu1Closure2)

    val item3_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem3Menu2Closure2)

    val item3_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem3Menu3Closure2)

    val item4_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem4Menu1Closure2)

    val item4_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem4Menu2Closure2)

    val item4_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem4Menu3Closure2)

    val item5_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem5Menu1Closure2)

    val item5_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem5Menu2Closure2)

    val item5_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem5Menu3Closure2)

    val item6_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem6Menu1Closure2)

    val item6_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem6Menu2Closure2)

    val item6_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem6Menu3Closure2)

    val item7_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem7Menu1Closure2)

    val item7_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem7Menu2Closure2)

    val item7_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem7Menu3Closure2)

    val item8_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem8Menu1Closure2)

    val item8_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem8Menu2Closure2)

    val item8_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem8Menu3Closure2)

    val item9_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem9Menu1Closure2)

    val item9_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem9Menu2Closure2)

    val item9_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem9Menu3Closure2)

    /**
     * Fruit list with 46 entries, lining up with category index 9. The spacing is kept exactly as
     * written, including the double space in "Jack  Fruit", because callers get these strings
     * unchanged.
     */
    val item10_menu1: Array<String> by lazy {
        // arrayOf builds a fresh array inside the lazy block. Because the result is cached, it
        // runs once per process.
        arrayOf(
            "Apple", "Orange", "Mango", "Grape", "Banana", "Lichi", "Water Melon", "Musk Melon",
            "Pineapple", "Pomegranate", "Guava", "Black Berry", "Coconut", "Papaya", "Mountain Papaya",
            "Mosambi", "Malta", "Sweetpotato", "Tamarind", "Sugarcane", "Jack  Fruit", "Crab Apple",
            "Custard Apple", "Water Nut", "Plum", "Fig", "Peach", "Lime", "Pinus Gerardiana",
            "Sapodilla", "Sugar Beet", "Bokhara Plum", "Mulberry", "Cashewnut", "Currant", "Almond",
            "Groundnut", "Chestnut", "Date", "Pistachio", "Sweet Cherry", "Sour Cherry", "Euryle Forex",
            "Sago", "Apricot", "Poppy"
        )
    }

    /**
     * Same 46 words in the same order as item10_menu1. Changing one list without the other would
     * make index i name different words in the two arrays.
     */
    val item10_menu2: Array<String> by lazy {
        arrayOf(
            "Apple", "Orange", "Mango", "Grape", "Banana", "Lichi", "Water Melon", "Musk Melon",
            "Pineapple", "Pomegranate", "Guava", "Black Berry", "Coconut", "Papaya", "Mountain Papaya",
            "Mosambi", "Malta", "Sweetpotato", "Tamarind", "Sugarcane", "Jack  Fruit", "Crab Apple",
            "Custard Apple", "Water Nut", "Plum", "Fig", "Peach", "Lime", "Pinus Gerardiana",
            "Sapodilla", "Sugar Beet", "Bokhara Plum", "Mulberry", "Cashewnut", "Currant", "Almond",
            "Groundnut", "Chestnut", "Date", "Pistachio", "Sweet Cherry", "Sour Cherry", "Euryle Forex",
            "Sago", "Apricot", "Poppy"
        )
    }

    /**
     * Spanish counterparts by index, also 46 entries. For example, index 15 "Mosambi" pairs with
     * "Limón dulce", and index 21 "Crab Apple" pairs with "Manzano". Inserting or removing a word
     * here without the same change in both English lists shifts every later pair.
     */
    val item10_menu3: Array<String> by lazy {
        arrayOf(
            "Manzana",
            "Naranja",
            "Mango",
            "Uva",
            "Plátano",
            "Lichi",
            "Sandía",
            "Melón",
            "Piña",
            "Granada",
            "Guayaba",
            "Mora",
            "Coco",
            "Papaya",
            "Papaya de montaña",
            "Limón dulce",
            "Malta",
            "Batata",
            "Tamarindo",
            "Caña de azúcar",
            "Yaca",
            "Manzano",
            "Chirimoya",
            "Fruto seco",
            "Ciruela",
            "Higo",
            "Melocotón",
            "Lima",
            "Pinus Gerardiana",
            "Níspero",
            "Remolacha",
            "Ciruela Bokhara",
            "Mora blanca",
            "Merey",
            "Grosella",
            "Almendra",
            "Maní",
            "Castaña",
            "Dátil",
            "Pistacho",
            "Cereza dulce",
            "Cereza agria",
            "Euryle Forex",
            "Sagú",
            "Albaricoque",
            "Amapola"
        )
    }

    /**
     * Spice list with 38 entries, lining up with category index 10. Index 4, "Red Pepper ,
     * Chilli", is a single element that contains a comma.
     */
    val item11_menu1: Array<String> by lazy {
        arrayOf(
            "Cumin Seed", "Coriander Seed", "Salt", "Turmeric", "Red Pepper , Chilli", "Black Pepper",
            "Clove", "Cardamom", "Cassia", "Cinnamon", "Menthol", "Dry Ginger", "Asafoetida", "Aniseed",
            "Caraway", "Parsley", "Thymol", "Ginger", "Mace", "Nutmeg", "Poppy Seed", "Nigella", "Saffron",
            "Aloe", "Musk", "Vitriol", "Chirata", "Basil", "Origanum", "Phyllanthus Emblica", "Liquorice",
            "Catechu", "Betel  Nut", "Camphor", "Sandal", "Sago", "Yeast", "Litharge"
        )
    }

    /**
     * Identical copy of item11_menu1, entry for entry, so both English arrays give the same word
     * at each index.
     */
    val item11_menu2: Array<String> by lazy {
        arrayOf(
            "Cumin Seed", "Coriander Seed", "Salt", "Turmeric", "Red Pepper , Chilli", "Black Pepper",
            "Clove", "Cardamom", "Cassia", "Cinnamon", "Menthol", "Dry Ginger", "Asafoetida", "Aniseed",
            "Caraway", "Parsley", "Thymol", "Ginger", "Mace", "Nutmeg", "Poppy Seed", "Nigella", "Saffron",
            "Aloe", "Musk", "Vitriol", "Chirata", "Basil", "Origanum", "Phyllanthus Emblica", "Liquorice",
            "Catechu", "Betel  Nut", "Camphor", "Sandal", "Sago", "Yeast", "Litharge"
        )
    }

    /**
     * Spanish spice names, 38 entries aligned with the English lists. Index 4, "Pimiento rojo,
     * chile", matches the comma-bearing English entry. Index 16 keeps "Thymol" and index 26 keeps
     * "Chirata" in their English spelling.
     */
    val item11_menu3: Array<String> by lazy {
        arrayOf(
            "Semilla de comino",
            "Semilla de cilantro",
            "Sal",
            "Cúrcuma",
            "Pimiento rojo, chile",
            "Pimienta negra",
            "Clavo",
            "Cardamomo",
            "Casia",
            "Canela",
            "Mentol",
            "Jengibre seco",
            "Asafétida",
            "Anís",
            "Alcaravea",
            "Perejil",
            "Thymol",
            "Jengibre",
            "Macis",
            "Nuez moscada",
            "Semilla de amapola",
            "Neguilla",
            "Azafrán",
            "Áloe",
            "Abelmosco",
            "Vitriolo",
            "Chirata",
            "Albahaca",
            "Orégano",
            "Grosellero de la India",
            "Regaliz",
            "Catecú",
            "Nuez de betel",
            "Alcanfor",
            "Sándalo",
            "Sagú",
            "Levadura",
            "Litargirio"
        )
    }

    /**
     * Worms, insects and other creatures, 41 entries, lining up with category index 11. Several
     * entries contain a double space, such as "Grass  Hopper" and "Honey  Bee".
     */
    val item12_menu1: Array<String> by lazy {
        arrayOf(
            "Mosquito", "Fly", "Spider", "Web", "Butterfly", "Lizard", "Scorpion", "Glowworm",
            "Earthworm", "Cricket", "Grass  Hopper", "Locust", "Honey  Bee", "Bee", "Silk  Worm",
            "Cocoon", "Lice", "Nit", "Body  Lice", "Bug", "Termite", "Leech", "Fish", "Lobster", "Shark",
            "Crab", "Snail", "Oyster", "Frog", "Tadpole", "Turtle", "Snake", "Adder", "Boa", "Cobra",
            "Beetle", "Hippopotamus", "Crocodile", "Hood", "Poison", "Fangs"
        )
    }

    /**
     * Same 41 words as item12_menu1 in the same order.
     */
    val item12_menu2: Array<String> by lazy {
        arrayOf(
            "Mosquito", "Fly", "Spider", "Web", "Butterfly", "Lizard", "Scorpion", "Glowworm",
            "Earthworm", "Cricket", "Grass  Hopper", "Locust", "Honey  Bee", "Bee", "Silk  Worm",
            "Cocoon", "Lice", "Nit", "Body  Lice", "Bug", "Termite", "Leech", "Fish", "Lobster", "Shark",
            "Crab", "Snail", "Oyster", "Frog", "Tadpole", "Turtle", "Snake", "Adder", "Boa", "Cobra",
            "Beetle", "Hippopotamus", "Crocodile", "Hood", "Poison", "Fangs"
        )
    }

    /**
     * Spanish list, 41 entries aligned by index. Index 11 "Locust" maps to "Langosta (insecto)"
     * and index 23 "Lobster" maps to "Langosta". The parenthesised qualifier keeps the two Spanish
     * strings distinct. Index 13 starts with a lowercase letter and is returned as written.
     */
    val item12_menu3: Array<String> by lazy {
        arrayOf(
            "Mosquito",
            "Mosca",
            "Araña",
            "Telaraña",
            "Mariposa",
            "Lagartija",
            "Escorpión",
            "Luciérnaga",
            "Lombriz",
            "Grillo",
            "Saltamontes",
            "Langosta (insecto)",
            "Abeja melífera",
            "abeja",
            "Gusano de seda",
            "Capullo",
            "Piojos",
            "Liendre",
            "Piojos del cuerpo",
            "Bicho",
            "Termita",
            "Sanguijuela",
            "Pez",
            "Langosta",
            "Tiburón",
            "Cangrejo",
            "Caracol",
            "Ostra",
            "Rana",
            "Renacuajo",
            "Tortuga",
            "Serpiente",
            "Víbora",
            "Boa",
            "Cobra",
            "Escarabajo",
            "Hipopótamo",
            "Cocodrilo",
            "Capucha",
            "Veneno",
            "Colmillos"
        )
    }

    /**
     * Items 13 to 20 go back to external initializers. By the pairing shown for item10 to item12,
     * they line up with category indices 12 to 19.
     */
    val item13_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem13Menu1Closure2)

    val item13_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem13Menu2Closure2)

    val item13_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem13Menu3Closure2)

    val item14_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem14Menu1Closure2)

    val item14_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem14Menu2Closure2)

    val item14_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem14Menu3Closure2)

    val item15_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem15Menu1Closure2)

    val item15_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem15Menu2Closure2)

    val item15_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem15Menu3Closure2)

    val item16_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem16Menu1Closure2)

    val item16_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem16Menu2Closure2)

    val item16_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem16Menu3Closure2)

    val item17_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem17Menu1Closure2)

    val item17_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem17Menu2Closure2)

    val item17_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem17Menu3Closure2)

    val item18_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem18Menu1Closure2)

    val item18_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem18Menu2Closure2)

    val item18_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem18Menu3Closure2)

    val item19_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem19Menu1Closure2)

    val item19_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem19Menu2Closure2)

    val item19_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem19Menu3Closure2)

    val item20_menu1: Array<String> by lazy(initializer = VocabArrayContainerItem20Menu1Closure2)

    val item20_menu2: Array<String> by lazy(initializer = VocabArrayContainerItem20Menu2Closure2)

    /**
     * The last triple. Going by that pairing, item20 matches category index 19,
     * "Enfermedades\nDiseases", the final title. A twenty-first item would have no title entry
     * unless category also grows.
     */
    val item20_menu3: Array<String> by lazy(initializer = VocabArrayContainerItem20Menu3Closure2)
}
