// Stand-in for the maker's ad SDK (an ad service is not rebuilt): it shows no ad. A load with a
// callback reports onFail, so the callers' own fail path runs; feed and interstitial requests are logged.
package com.relax.game.business.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.relax.game.business.data.BusinessAdData

object BusinessAdLoader {

    private const val TAG = "BusinessAdLoader"

    @JvmStatic
    fun loadAd(activity: Activity, adData: BusinessAdData, callback: BusinessAdCallbackImpl) {
        Log.i(TAG, "ad ${adData.type} at '${adData.position}': no ad")
        Handler(Looper.getMainLooper()).post { callback.onFail() }
    }

    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup, position: String) {
        Log.i(TAG, "feed ad at '$position': no ad")
    }

    @JvmStatic
    fun loadInteractionAd(activity: Activity, position: String) {
        Log.i(TAG, "interstitial ad at '$position': no ad")
    }
}
