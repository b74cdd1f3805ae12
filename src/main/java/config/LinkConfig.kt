package config

/** The consent text's links: the pages of [WebUrls]. */
object LinkConfig {
    @JvmStatic
    fun getPrivacyPolicyLink() = WebUrls.privacyUrl()

    @JvmStatic
    fun getServiceClause() = WebUrls.serviceUrl()

    @JvmStatic
    fun getAppInformations() = WebUrls.infoUrl()
}
