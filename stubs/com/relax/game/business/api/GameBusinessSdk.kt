// Stand-in for the maker's business SDK: the app's channel, WeChat app id and environment (production).
package com.relax.game.business.api

object GameBusinessSdk {

    @JvmStatic
    fun getDefaultChannel(): String = "official"

    /** No WeChat app id is registered for this build. */
    @JvmStatic
    fun getWXAppId(): String = ""

    @JvmStatic
    fun isTest(): Boolean = false
}
