/*
 * Robolectric tests of the web-page code: each builds a fresh AppCompatActivity host where one is
 * needed, runs the main looper by hand so that receivers and posted work take effect, and reads
 * the results through Robolectric shadows. The battery tests send one shared Intent through the
 * application and check what LingDongChargeModule passes to its observers. The bridge test calls
 * MyWebFragment's JS methods through the interface its WebView registered.
 */
package com.torrerix.bus

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.ju.lang.ad.web.TorreRixWebView
import com.ju.lang.web.page.TorreRixChargeFragment
import com.ju.lang.web.page.charge.LingDongChargeData
import com.ju.lang.web.page.charge.LingDongChargeModule
import com.ju.lang.web.page.charge.constant.LingDongChargeConstants
import com.sigmob.sdk.mraid2.BlockedResourceInterceptor
import com.torrerix.audit.TorreRixAuditSdk
import com.torrerix.audit.js.TorreRixAuditJsInterface
import com.torrerix.bus.ui.fragment.MyWebFragment
import com.torrerix.bus.ui.fragment.WebInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The web pages: the charge tab, the battery events, MyWebFragment's JS bridge, the audit SDK, the ad interceptor. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * LingDongChargeModule is built on this context and broadcast() sends through it, so the
     * module's receiver gets each Intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Action and extra names are blank hidden strings: the receiver's filter matches action "".
    private val batteryBroadcast = Intent("").putExtra("", 57)

    /**
     * setup() takes the activity through create, start and resume, so the newest one built is the
     * one in front.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun broadcast() {
        app.sendBroadcast(batteryBroadcast)
        // Running the main looper delivers the Intent to registered receivers and runs what they
        // post, before the test reads events.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun chargeTabStopsReadingTheBatteryFromABlankServiceName() {
        val host = host()
        // commitNow attaches the fragment at once, so the failure is thrown inside this lambda; a
        // message naming BatteryManager places the null where the battery service was expected.
        val e = assertThrows(NullPointerException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, TorreRixChargeFragment()).commitNow()
        }
        assertTrue(e.message!!.contains("BatteryManager"))
    }

    @Test
    fun aBatteryBroadcastReachesTheSubscriberOncePerLevel() {
        val module = LingDongChargeModule(app)
        val events = mutableListOf<Any>()
        module.subscribeEvent { events.add(it) }
        ShadowLooper.idleMainLooper()

        broadcast()
        // level and scale are read under the same blank name: the level is always 100 %
        assertEquals(listOf(LingDongChargeData(LingDongChargeConstants.STATE_BATTERY_CHANGED, 100)), events)
        // The same extras again give the same level, and events keeps one item: a level equal to
        // the last one sent is not sent again.
        broadcast()
        assertEquals(1, events.size)
    }

    @Test
    fun withNoSubscriberTheEventIsDroppedAndTheLevelForgotten() {
        val module = LingDongChargeModule(app)
        val events = mutableListOf<Any>()
        // A named Observer, so that the very same instance can be handed to unsubscribeEvent.
        val gone = Observer<Any> { events.add(it) }
        module.subscribeEvent(gone)
        ShadowLooper.idleMainLooper()
        module.unsubscribeEvent(gone)

        broadcast()
        assertTrue(events.isEmpty())
        module.subscribeEvent { events.add(it) }
        ShadowLooper.idleMainLooper()
        broadcast() // the same level again is delivered: the failed post reset the last level
        assertEquals(listOf(LingDongChargeData(LingDongChargeConstants.STATE_BATTERY_CHANGED, 100)), events)
    }

    @Test
    fun myWebFragmentLoadsItsUrlAndThePageReachesWebInterface() {
        val host = host()
        val url = "https://example.com/fuli/index.html"
        val fragment = MyWebFragment().apply { setUrl(url) }
        // commitNow attaches the fragment at once, so its view and WebView exist for the lookups
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = fragment.requireView().findViewById<TorreRixWebView>(R.id.sign_fuli_webview)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // The page's JavaScript reaches native code through the object registered under
        // TorreRixJs; the test calls it directly instead of running script.
        val bridge = shadowOf(web).getJavascriptInterface("TorreRixJs") as TorreRixWebView.Bridge
        val header = JSONObject(bridge.call("getPheadString", null)!!)
        assertEquals(host.packageName, header.getString("packageName"))
        assertEquals(host.packageName, header.getString("productId"))
        assertEquals("1.0", header.getString("")) // the version under its blank hidden key

        // None of these pages opens here: each call should show a toast built from
        // component_page_unavailable with that page's name, e.g. the user agreement's for
        // openUserAgreement.
        mapOf(
            "openPrivacyPage" to R.string.component_privacy_policy,
            "openUserAgreement" to R.string.component_user_agreement,
            "userFeedback" to R.string.component_feedback,
        ).forEach { (method, page) ->
            bridge.call(method, "{}")
            ShadowLooper.idleMainLooper()
            assertEquals(host.getString(R.string.component_page_unavailable, host.getString(page)), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun savingABase64ImageStopsAtTheBlankPermissionName() {
        val json = JSONObject().put("", "data:image/png;base64,iVBORw0KGgo=")
        // no activity in front: no permission check, and base64ToBitmap splits on a blank separator
        val split = assertThrows(IllegalArgumentException::class.java) { TorreRixAuditJsInterface().downloadImageInPhotoByBase64(json) }
        assertEquals("bad base-64", split.message)
        // an activity in front: the storage permission name is blank, so the request is refused
        val activity = host()
        listOf({ WebInterface().downloadImageInPhotoByBase64(json) }, { TorreRixAuditJsInterface().downloadImageInPhotoByBase64(json) })
            .forEach { save ->
                val e = assertThrows(IllegalArgumentException::class.java) { save() }
                assertEquals("Permission request for permissions [] must not contain null or empty values", e.message)
            }
        // No request was recorded and no toast was shown, so the exception stopped the save before
        // either.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun auditSdkActivityIsTheOneInFront() {
        val first = host()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The second activity, resumed last, is the one the SDK reports.
        assertSame(second.get(), TorreRixAuditSdk.instance.activity)
        // Pausing, stopping and destroying the second hands the front back to the first.
        second.pause().stop().destroy()
        assertSame(first, TorreRixAuditSdk.instance.activity)
    }

    @Test
    fun interceptorAnswersBlockedScriptsLocallyAndLetsTheRestLoad() {
        val interceptor = BlockedResourceInterceptor()
        // A MRAID.js URL, query string included, gets a local response; app.js gets null, which
        // lets the WebView load it from the network.
        assertNotNull(interceptor.shouldInterceptRequest(null, "https://ad.example.com/sdk/MRAID.js?v=2"))
        assertNull(interceptor.shouldInterceptRequest(null, "https://ad.example.com/sdk/app.js"))
    }
}
