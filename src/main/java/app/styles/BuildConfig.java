package app.styles;

/**
 * Build settings (written by hand: the Maven build makes none).
 */
public final class BuildConfig {
    public static final boolean ENABLE_ADS = true;
}
