package app.styles;

/**
 * Build settings (written by hand: the Maven build makes none).
 */
public final class BuildConfig {
    public static final boolean ENABLE_ADS = true;

    // Outside servers: a run or a test points them at the stand-in server (stubs/translation-server).
    public static final String AZURE_TRANSLATOR_URL =
            System.getProperty("azure.translator.url", "https://text-service.example/translator/text/v3.0/");
    public static final String LANGUAGE_DETECTION_URL =
            System.getProperty("language.detection.url", "https://text-service.example/translator/text/v3.0/");
    public static final String LINGVANEX_URL =
            System.getProperty("lingvanex.url", "https://lingvanex-translate.p.rapidapi.com/");
    public static final String COMPUTER_VISION_URL =
            System.getProperty("computer.vision.url", "https://vision-service.example/computervision/");
    // The help page (FaqWebFragment adds "feedback-en" or "feedback-es").
    public static final String FAQ_URL = System.getProperty("faq.url", "https://forms.example/");
}
