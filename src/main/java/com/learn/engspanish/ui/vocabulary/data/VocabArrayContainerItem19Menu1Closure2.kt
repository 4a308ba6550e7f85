/*
 * Supplies a fixed list of 88 English household-item words as a stateless singleton that acts as a
 * zero-argument function returning Array<String>. Position i lines up with position i of
 * VocabArrayContainerItem19Menu3Closure2, which holds the Spanish terms in the same order.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem19Menu1Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        // arrayOf builds a new array on every call, so a caller that sorts or edits the result
        // leaves later calls unaffected. "Box" sits at both index 10 and index 42, so entries are
        // told apart by position rather than by text.
        return arrayOf(
            "Bed", "Cot", "Bed  sheet", "Quilt", "Pillow", "Bolster",
            "Pillow  Cover", "Almirah", "Cupboard", "Wardrobe",
            "Box", "Table", "Chair", "Lamp", "Flower  Vase", "Mat",
            "Door  Mat", "Lock", "Key", "Pen", "Stove", "Electric  Stove",
            "Fuel", "Chimney", "Pot ,  Container , Utensils", "Cauldron", "Ladle", "Pastry  board",
            "Rolling Pin", "Plate", "Dish", "Spoon", "Fork", "Cup", "Bottle",
            "Flagon", "Jar", "Tray", "Saucer", "Oven", "Match  Box", "Match  Stick",
            "Box", "Sieve", "Tong", "Basket", "Tap", "Mortar", "Pincers", "Churner",
            "Churn", "Mirror", "Comb", "Toothpick", "Tooth  Powder", "Soap", "Soap  Case",
            "Brush", "Bucket", "Iron", "Umbrella", "Stick", "Broom", "Sack", "Candle", "Rope",
            "String", "Button", "Needle", "Funnel", "Balance", "Safe", "Kerosene Oil", "Phial",
            "Hearth", "Censer", "Wick", "Wire", "Nut Cracker", "Spittoon", "Casket", "Ash",
            "Hubble  Bubble", "Hookah", "Ice  Box", "Swing", "Palanquin", "Perambulator"
        )
    }
}
