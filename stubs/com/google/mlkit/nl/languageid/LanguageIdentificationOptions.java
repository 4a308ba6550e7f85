// Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentificationOptions (language-id is not served).
package com.google.mlkit.nl.languageid;

/**
 * Keeps only the confidence threshold; ML Kit's builder also has setExecutor, which this stub
 * lacks.
 */
public class LanguageIdentificationOptions {
    final float confidenceThreshold;

    private LanguageIdentificationOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public static class Builder {
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float confidenceThreshold) {
            this.confidenceThreshold = confidenceThreshold;
            return this;
        }

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions(confidenceThreshold);
        }
    }
}
