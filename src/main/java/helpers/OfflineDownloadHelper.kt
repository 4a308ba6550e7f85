package helpers

/** Singleton that DaggerAppComponent injects into TraductorFragment; the app calls no member of it. */
class OfflineDownloadHelper
