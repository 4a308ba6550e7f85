/*
 * Supplies 67 English words for stationery, office items and furniture as a zero-argument
 * function. Because the object implements () -> Array<String>, it can be handed on as a value or
 * called as VocabArrayContainerItem17Menu1Closure2(), and arrayOf gives each call its own array.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem17Menu1Closure2 : () -> Array<String> {
    /**
     * Many entries carry two spaces between words, such as "Blank  Paper", and the strings are
     * returned unchanged.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Pen", "Paper", "Pencil", "Eraser", "Gum", "Register", "Crayon",
        "Blank  Paper", "Carbon  Paper", "Tracing Paper", "Blotting  Paper",
        "Packing Paper", "Daily Paper", "Weekly Paper", "Newspaper",
        "Monthly Magazine", "Paper  Cutter", "Paper  Weight", "Ink",
        "Inkpot", "Inkpad", "Blue Ink", "Black Ink",
        "Blue  Black Ink", "Nib", "Pin", "Pin  Cushion", "Drawing  Pin",
        "Copying Pencil", "Quill Pen", "Writing Pad", "Envelope", "Ledger",
        "Map", "File", "Tape", "Call  Bell", "Seal", "Rubber  Stamp",
        "Sealing  Wax", "Clip", "Punching Machine", "Bodkin", "Punch",
        "Divider", "Tag", "Ruler", "Cork", "Glue", "Holder", "Wire",
        "Waste  Paper Basket", "Almirah", "Pocket  Book", "Dictionary",
        "Card", "Post  Card", "Invitation Card", "Visiting Card",
        "Counterfoil", "Receipt  Book", "Postage  Stamp", "Revenue Stamp",
        "Stool", "Easy  Chair", "Table", "Bench"
    )
}
