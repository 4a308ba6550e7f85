/*
 * Returns 110 English occupation names whose order matches the 110 Spanish names of
 * VocabArrayContainerItem2Menu3Closure2, so one index selects both a word and its translation.
 */
package com.learn.engspanish.ui.vocabulary.data

/**
 * Implements () -> Array<String>, so callers can hold it as a plain function value and get the
 * list by calling it.
 */
internal object VocabArrayContainerItem2Menu1Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // Each call returns a fresh array. Commas inside quotes stay within one element:
        // "Artist,Painter" is index 21 and "Chemist / Druggist" is index 43. Index 38 "Train
        // Ticket Examiner ," and index 39 "T. T. E." are separate entries, matching the Spanish
        // "Inspector de billetes de tren" and "T. T. E.".
        return arrayOf(
            "Teacher", "Doctor", "Engineer", "Advocate", "Physician", "Dentist",
            "Surgeon", "Politician", "Merchant", "Manager", "Poet", "Prose  Writer",
            "Writer", "Author", "Novelist", "Editor", "Publisher", "Artist", "Dancer",
            "Dramatist", "Magician", "Artist,Painter", "Photographer", "Jeweller", "Goldsmith",
            "Contractor", "Draftsman", "Inspector", "Sanitary Inspector", "Examiner", "Sailor", "Cashier",
            "Chemist", "Landlord", "Proprietor", "Priest", "Treasurer", "Clerk",
            "Train Ticket Examiner ,", "T. T. E.", "Retailer", "Broker", "Auctioneer", "Chemist / Druggist",
            "Seedsman", "Shopkeeper", "Constable", "Agent", "Compounder", "Vaccinator", "Nurse", "Postman",
            "Messenger", "Tabla Player", "Compositor", "Printer", "Farmer", "Milkman", "Milkmaid", "Green Vendor",
            "Butcher", "Cook", "Confectioner", "Baker", "Waiter", "Tailor", "Washerman", "Washerwoman", "Barber",
            "Gardener", "Peon", "Watchman", "Midwife", "Mason", "Mechanic", "Blacksmith", "Painter", "Dyer",
            "Artisan", "Sculptor", "Glazier", "Carpenter", "Potter", "Weaver", "Brazier", "Betel  Seller",
            "Oilman", "Carder", "Newspaper Vendor", "Hawker", "Chauffeur", "Conductor", "Book  Binder", "Carrier",
            "Water Carrier", "Inkman", "Perfumer", "Butler", "Turner", "Draper", "Coachman", "Enameller",
            "Operator", "Cleaner", "Coolie", "Fisherman", "Boatman", "Shoemaker", "Cobbler", "Sweeper"
        )
    }
}
