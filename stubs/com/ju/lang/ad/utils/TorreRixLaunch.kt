// Stand-in for the maker's account SDK page launcher (not served). Its sign-in/account pages are not
// rebuilt: each call only shows a Toast naming the page that the real SDK would open.
package com.ju.lang.ad.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.torrerix.bus.R

object TorreRixLaunch {

    @JvmStatic
    fun openLogoutPage(activity: Activity?) {
        activity?.let { showPage(it, R.string.component_logout) }
    }

    @JvmStatic
    fun launchPolicyPage(context: Context) = showPage(context, R.string.component_privacy_policy)

    @JvmStatic
    fun launchAgreementPage(context: Context) = showPage(context, R.string.component_user_agreement)

    @JvmStatic
    fun launchUserFeedBackActivity(context: Context) = showPage(context, R.string.component_feedback)

    // The web bridge calls from its own thread: the Toast goes to the main thread.
    private fun showPage(context: Context, page: Int) {
        val text = context.getString(R.string.component_page_unavailable, context.getString(page))
        ThreadUtils.runOnUiThread { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
