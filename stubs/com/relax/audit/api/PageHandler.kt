// Stand-in for the maker's audit SDK page handler (not served): holds the listener the app sets to give its version name.
package com.relax.audit.api

object PageHandler {
    var pageActionListener: PageActionListener? = null
}

interface PageActionListener {
    fun getVersionName(): String
}
