package com.learn.engspanish

/**
 * Starts stubs/translation-server once per test JVM and points app.styles.BuildConfig's server URLs at it
 * (TestRunSetup calls start() when the run starts, before BuildConfig is first read; a class
 * loader of Robolectric's that calls it later finds the URLs set). The server ends with the JVM.
 */
object TranslationServerStandIn {
    private val server: Process by lazy {
        // Port 0 lets the server choose a free port. Its first stdout line, "listening on <base>",
        // is read below.
        val process = ProcessBuilder("python3", "stubs/translation-server/server.py", "0", "--until-stdin-closes")
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val base = process.inputStream.bufferedReader().readLine()?.substringAfter("listening on ")
            ?: error("the stand-in server did not start")
        // Paths are appended directly after base, so base has to end in '/'.
        System.setProperty("azure.translator.url", "${base}translator/text/v3.0/")
        System.setProperty("language.detection.url", "${base}translator/text/v3.0/")
        System.setProperty("lingvanex.url", "${base}lingvanex/")
        System.setProperty("computer.vision.url", "${base}computervision/")
        process
    }

    fun start() {
        // computer.vision.url is the last property set, so its presence means the server already
        // runs in this JVM.
        if (System.getProperty("computer.vision.url") == null) server
    }
}
