package com.learn.engspanish.ui.vocabulary.data

object VocabArrayContainer {
    // Category titles: Spanish and English separated by a newline
    val category: Array<String> by lazy {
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

    val one_category: Array<String> by lazy(initializer = oneCategoryInitializer)

    val item1_menu1: Array<String> by lazy(initializer = item1Menu1Initializer)

    val item1_menu2: Array<String> by lazy(initializer = item1Menu2Initializer)

    val item1_menu3: Array<String> by lazy(initializer = item1Menu3Initializer)

    val item2_menu1: Array<String> by lazy(initializer = item2Menu1Initializer)

    val item2_menu2: Array<String> by lazy(initializer = item2Menu2Initializer)

    val item2_menu3: Array<String> by lazy(initializer = item2Menu3Initializer)

    val item3_menu1: Array<String> by lazy(initializer = item3Menu1Initializer)

    val item3_menu2: Array<String> by lazy(initializer = item3Menu2Initializer)

    val item3_menu3: Array<String> by lazy(initializer = item3Menu3Initializer)

    val item4_menu1: Array<String> by lazy(initializer = item4Menu1Initializer)

    val item4_menu2: Array<String> by lazy(initializer = item4Menu2Initializer)

    val item4_menu3: Array<String> by lazy(initializer = item4Menu3Initializer)

    val item5_menu1: Array<String> by lazy(initializer = item5Menu1Initializer)

    val item5_menu2: Array<String> by lazy(initializer = item5Menu2Initializer)

    val item5_menu3: Array<String> by lazy(initializer = item5Menu3Initializer)

    val item6_menu1: Array<String> by lazy(initializer = item6Menu1Initializer)

    val item6_menu2: Array<String> by lazy(initializer = item6Menu2Initializer)

    val item6_menu3: Array<String> by lazy(initializer = item6Menu3Initializer)

    val item7_menu1: Array<String> by lazy(initializer = item7Menu1Initializer)

    val item7_menu2: Array<String> by lazy(initializer = item7Menu2Initializer)

    val item7_menu3: Array<String> by lazy(initializer = item7Menu3Initializer)

    val item8_menu1: Array<String> by lazy(initializer = item8Menu1Initializer)

    val item8_menu2: Array<String> by lazy(initializer = item8Menu2Initializer)

    val item8_menu3: Array<String> by lazy(initializer = item8Menu3Initializer)

    val item9_menu1: Array<String> by lazy(initializer = item9Menu1Initializer)

    val item9_menu2: Array<String> by lazy(initializer = item9Menu2Initializer)

    val item9_menu3: Array<String> by lazy(initializer = item9Menu3Initializer)

    val item10_menu1: Array<String> by lazy {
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

    val item11_menu1: Array<String> by lazy {
        arrayOf(
            "Cumin Seed", "Coriander Seed", "Salt", "Turmeric", "Red Pepper , Chilli", "Black Pepper",
            "Clove", "Cardamom", "Cassia", "Cinnamon", "Menthol", "Dry Ginger", "Asafoetida", "Aniseed",
            "Caraway", "Parsley", "Thymol", "Ginger", "Mace", "Nutmeg", "Poppy Seed", "Nigella", "Saffron",
            "Aloe", "Musk", "Vitriol", "Chirata", "Basil", "Origanum", "Phyllanthus Emblica", "Liquorice",
            "Catechu", "Betel  Nut", "Camphor", "Sandal", "Sago", "Yeast", "Litharge"
        )
    }

    val item11_menu2: Array<String> by lazy {
        arrayOf(
            "Cumin Seed", "Coriander Seed", "Salt", "Turmeric", "Red Pepper , Chilli", "Black Pepper",
            "Clove", "Cardamom", "Cassia", "Cinnamon", "Menthol", "Dry Ginger", "Asafoetida", "Aniseed",
            "Caraway", "Parsley", "Thymol", "Ginger", "Mace", "Nutmeg", "Poppy Seed", "Nigella", "Saffron",
            "Aloe", "Musk", "Vitriol", "Chirata", "Basil", "Origanum", "Phyllanthus Emblica", "Liquorice",
            "Catechu", "Betel  Nut", "Camphor", "Sandal", "Sago", "Yeast", "Litharge"
        )
    }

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

    val item12_menu1: Array<String> by lazy {
        arrayOf(
            "Mosquito", "Fly", "Spider", "Web", "Butterfly", "Lizard", "Scorpion", "Glowworm",
            "Earthworm", "Cricket", "Grass  Hopper", "Locust", "Honey  Bee", "Bee", "Silk  Worm",
            "Cocoon", "Lice", "Nit", "Body  Lice", "Bug", "Termite", "Leech", "Fish", "Lobster", "Shark",
            "Crab", "Snail", "Oyster", "Frog", "Tadpole", "Turtle", "Snake", "Adder", "Boa", "Cobra",
            "Beetle", "Hippopotamus", "Crocodile", "Hood", "Poison", "Fangs"
        )
    }

    val item12_menu2: Array<String> by lazy {
        arrayOf(
            "Mosquito", "Fly", "Spider", "Web", "Butterfly", "Lizard", "Scorpion", "Glowworm",
            "Earthworm", "Cricket", "Grass  Hopper", "Locust", "Honey  Bee", "Bee", "Silk  Worm",
            "Cocoon", "Lice", "Nit", "Body  Lice", "Bug", "Termite", "Leech", "Fish", "Lobster", "Shark",
            "Crab", "Snail", "Oyster", "Frog", "Tadpole", "Turtle", "Snake", "Adder", "Boa", "Cobra",
            "Beetle", "Hippopotamus", "Crocodile", "Hood", "Poison", "Fangs"
        )
    }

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

    val item13_menu1: Array<String> by lazy(initializer = item13Menu1Initializer)

    val item13_menu2: Array<String> by lazy(initializer = item13Menu2Initializer)

    val item13_menu3: Array<String> by lazy(initializer = item13Menu3Initializer)

    val item14_menu1: Array<String> by lazy(initializer = item14Menu1Initializer)

    val item14_menu2: Array<String> by lazy(initializer = item14Menu2Initializer)

    val item14_menu3: Array<String> by lazy(initializer = item14Menu3Initializer)

    val item15_menu1: Array<String> by lazy(initializer = item15Menu1Initializer)

    val item15_menu2: Array<String> by lazy(initializer = item15Menu2Initializer)

    val item15_menu3: Array<String> by lazy(initializer = item15Menu3Initializer)

    val item16_menu1: Array<String> by lazy(initializer = item16Menu1Initializer)

    val item16_menu2: Array<String> by lazy(initializer = item16Menu2Initializer)

    val item16_menu3: Array<String> by lazy(initializer = item16Menu3Initializer)

    val item17_menu1: Array<String> by lazy(initializer = item17Menu1Initializer)

    val item17_menu2: Array<String> by lazy(initializer = item17Menu2Initializer)

    val item17_menu3: Array<String> by lazy(initializer = item17Menu3Initializer)

    val item18_menu1: Array<String> by lazy(initializer = item18Menu1Initializer)

    val item18_menu2: Array<String> by lazy(initializer = item18Menu2Initializer)

    val item18_menu3: Array<String> by lazy(initializer = item18Menu3Initializer)

    val item19_menu1: Array<String> by lazy(initializer = item19Menu1Initializer)

    val item19_menu2: Array<String> by lazy(initializer = item19Menu2Initializer)

    val item19_menu3: Array<String> by lazy(initializer = item19Menu3Initializer)

    val item20_menu1: Array<String> by lazy(initializer = item20Menu1Initializer)

    val item20_menu2: Array<String> by lazy(initializer = item20Menu2Initializer)

    val item20_menu3: Array<String> by lazy(initializer = item20Menu3Initializer)
}
