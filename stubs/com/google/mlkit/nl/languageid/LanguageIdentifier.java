// Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentifier (com.google.mlkit:language-id
// is not served): the member the app calls.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

public interface LanguageIdentifier {
    String UNDETERMINED_LANGUAGE_TAG = "und";

    /** The BCP-47 tag of the text's language, or "und" when no language reaches the confidence threshold. */
    Task<String> identifyLanguage(String text);
}
