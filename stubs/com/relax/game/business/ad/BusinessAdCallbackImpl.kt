// Stand-in for the maker's ad SDK: the ad callback the callers extend.
package com.relax.game.business.ad

open class BusinessAdCallbackImpl {

    open fun onSuccess(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
    }

    open fun onFail() {
    }

    open fun onShow(ecpm: Int?) {
    }
}
