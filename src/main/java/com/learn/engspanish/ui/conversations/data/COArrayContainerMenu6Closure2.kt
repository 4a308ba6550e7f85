/*
 * Returns a fifteen-line telephone dialogue when the object is called as a function. The array is
 * assembled from literals on every call, with no state kept.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu6Closure2 : () -> Array<String> {

    /**
     * No arguments and no side effects, so the call can be repeated freely; each call allocates a
     * new array.
     */
    override operator fun invoke(): Array<String> {
        // Fifteen entries. The label before the first colon is the only speaker marker, and the
        // name mentioned inside a text is not checked against it.
        return arrayOf(
            "Laura:   Hello?",

            "Jack:   Hi, is Heather there please?",

            "Laura:   Sorry, I think you have the wrong number.",

            "Jack:   Is this 555-555-0100?",

            "Laura:   Yes. Who are you looking for again?",

            "Jack:   Heather Johnson.",

            "Laura:   Oh, I thought you said Laura. Sorry about that. This is the right number, but Heather's not here right now.",

            "Jack:   Do you know where she went?",

            "Laura:   She went to the store to buy some groceries. Would you like to leave a message?",

            "Jack:   Yes, would you please tell her Eric Martin called?",

            "Laura:   Hi Eric, this is her roommate Kathy. I met you a couple months ago at the Christmas party.",

            "Jack:   Oh, yes. How are you?",

            "Laura:   Good. Heather will be back in about 20 minutes. I'll tell her you called.",

            "Jack:   OK. Thanks.",

            "Laura:   Bye bye."

        )
    }
}
