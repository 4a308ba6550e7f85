/*
 * Supplies 80 English words for dwellings, rooms, building parts and public buildings as a
 * zero-argument function. The object is itself the function, so it can be passed wherever a () ->
 * Array<String> is expected or called directly with (). Each call allocates a new array.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem14Menu1Closure2 : () -> Array<String> {
    /**
     * Several entries keep two spaces between words, such as "Bath  Room" and "Peep  Hole", and
     * they are returned exactly as written.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Cottage", "Inn", "House", "Bungalow",
        "Building", "Palace", "Room", "Bedroom", "Sitting Room", "Drawing Room",
        "Reading Room", "Kitchen", "Bath  Room", "Latrine", "Store Room",
        "Verandah", "Gallery", "Courtyard", "Door", "Window", "Door  Frame",
        "Threshold", "Stair", "Terrace", "Roof", "Ceiling", "Shed", "Portico",
        "Floor", "Ventilator", "Railing", "Lattice", "Arch", "Chimney", "Plaster",
        "Foundation", "Plinth", "Beam", "Rafter", "Dais", "Hearth", "Peep  Hole",
        "Office", "Gutter", "Drain", "Granary", "Peg", "Cement", "Stone", "Bar",
        "Tile", "Chain", "Temple", "Mosque", "Church", "Cloister", "Dome",
        "Orphanage", "Hospital", "School", "College", "University", "Library",
        "Laboratory", "Picture  Hall", "Zoo", "Gymnasium", "Platform", "Factory",
        "Ice Factory", "Booking Office", "Urinal", "Lunatic Asylum", "Slaughter  House",
        "Fort", "Steeple", "Battlement", "Fountain", "Barrack", "Underground Cell"
    )
}
