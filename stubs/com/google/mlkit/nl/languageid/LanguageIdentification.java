// Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentification (com.google.mlkit:language-id is
// not served). It tells English ("en") from Spanish ("es"), the two languages of this app, else "und": each
// language's confidence is the share of the text's words found among its most frequent words, a word with a
// Spanish-only letter (ñ, á, é, í, ó, ú, ü, ¿, ¡) counting for Spanish.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Tasks;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Unlike ML Kit, whose model covers many languages and runs off the calling thread, getClient
 * returns a client whose task is already complete, and the only tags it can produce are en, es and
 * und.
 */
public final class LanguageIdentification {
    private static final Set<String> ENGLISH = new HashSet<>(Arrays.asList((
        "the be to of and a in that have i it for not on with he as you do at this but his by from they we say"
        + " her she or an will my one all would there their what so up out if about who get which go me when"
        + " make can like time no just him know take people into year your good some could them see other than"
        + " then now look only come its over think also back after use two how our work first well way even new"
        + " want because any these give day most us is are was were am hello hi thank thanks please yes where why"
        + " has had been does did very much").split(" ")));
    private static final Set<String> SPANISH = new HashSet<>(Arrays.asList((
        "de la que el en y a los se del las un por con no una su para es al lo como mas o pero sus le ha me si"
        + " sin sobre este ya entre cuando todo esta ser son dos tambien fue habia era muy hasta desde mi"
        + " porque yo hay vez puede todos asi nos ni parte tiene uno donde bien tiempo mismo ese ahora cada vida"
        + " otro te otros aunque esa eso hace otra tan siempre tanto ella tres dijo gran menos hola gracias"
        + " buenos buenas noches tengo quiero estas usted tu soy estoy nosotros ellos").split(" ")));
    private static final String SPANISH_LETTERS = "ñáéíóúü¿¡";

    private LanguageIdentification() {}

    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return text -> Tasks.forResult(identify(text, options.confidenceThreshold));
    }

    static String identify(String text, float threshold) {
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}¿¡]+");
        int total = 0, english = 0, spanish = 0;
        for (String word : words) {
            if (word.isEmpty()) continue;
            total++;
            boolean spanishLetter = false;
            for (char c : word.toCharArray()) spanishLetter |= SPANISH_LETTERS.indexOf(c) >= 0;
            String plain = word.replace("¿", "").replace("¡", "").replace('á', 'a').replace('é', 'e')
                .replace('í', 'i').replace('ó', 'o').replace('ú', 'u');
            if (ENGLISH.contains(plain) && !spanishLetter) english++;
            if (SPANISH.contains(plain) || spanishLetter) spanish++;
        }
        // A tie gives und even at threshold 0: the text "no" is in both lists, so english and
        // spanish are both 1.
        if (total == 0 || english == spanish) return LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
        float confidence = (float) Math.max(english, spanish) / total;
        if (confidence < threshold) return LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
        return english > spanish ? "en" : "es";
    }
}
