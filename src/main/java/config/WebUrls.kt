package config

/** Addresses of the app's web pages: privacy policy, terms of service, app information, contact. */
object WebUrls {
    private const val BASE = "https://www.example.com/cleaner"

    @JvmStatic
    fun privacyUrl() = "$BASE/privacy.html"

    @JvmStatic
    fun serviceUrl() = "$BASE/service.html"

    @JvmStatic
    fun infoUrl() = "$BASE/app-info.html"

    @JvmStatic
    fun contactUrl() = "$BASE/contact.html"
}
