/*
 * Supplies a nineteen-line English dialogue set at a doctor's office, returned as a new array
 * whenever the singleton is invoked. No fields or shared state exist, so call order does not
 * matter.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerMenu8Closure2 : () -> Array<String> {

    /**
     * arrayOf gives a fresh array per call, so changes by one caller do not leak into later
     * results.
     */
    override operator fun invoke(): Array<String> {
        // Nineteen entries alternate between two labels, one of them a role rather than a personal
        // name. With an odd count, the first speaker both opens at index 0 and closes at index 18.
        return arrayOf(
            "Adam:   Hi, I'd like to see the doctor, please.",

            "Receptionist:   Do you have an appointment?",

            "Adam:   No.",

            "Receptionist:   When would you like an appointment?",

            "Adam:   Is today possible?",

            "Receptionist:   Yes. Today is fine. What time would you like?",

            "Adam:   As soon as possible. My stomach really hurts.",

            "Receptionist:   Please wait a moment. I'll see if the doctor is available.",

            "Adam:   OK.",

            "Receptionist:   Sorry, he's with a patient right now. It's probably going to be about another 30 minutes. Would you mind waiting a little longer?",

            "Adam:   No problem.",

            "Receptionist:   May I see your insurance card please.",

            "Adam:   Here you are.",

            "Receptionist:   Thanks. That's going to be 25 dollars for today's visit.",

            "Adam:   Really? I didn't think it would be that much.",

            "Receptionist:   I know how you feel.",

            "Adam:   I'll pay with cash.",

            "Receptionist:   Thank you.",

            "Adam:   Would you please turn on the heat? It's really cold in here."

        )
    }
}
