/*
 * Runs Robolectric tests on the component module's entry points. They cover ComponentApi turning
 * app-scheme urls into fragments and activity starts, init storing settings and setting GameNetSdk
 * flags, the tab activity picking its page from an extra, and the mine and plan pages reacting to
 * clicks. They also cover YuGuStartJni's class loading and method lookup. Urls come from url(), a
 * started host from host(), and fragments are attached with show() so their views exist before any
 * assertion. The opaque prefix and keys are compared exactly as written, never interpreted.
 */
package com.torrerix.bus

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalvaza.start.navite.YuGuStartJni
import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.component.ComponentApi
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.data.PlanData
import com.torrerix.component.fragment.MineFragment
import com.torrerix.component.fragment.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The component module: pages by url, the tab screen, the mine and plan pages, the native start helper. */
@RunWith(RobolectricTestRunner::class)
class ComponentTest {

    // Opaque literals copied exactly from ComponentApi.kt (hidden strings, not decoded).
    private val prefix = "鼧愐鼧鴸v锤"
    /**
     * Extra key that ComponentTabActivity reads its page name from, as
     * tabActivityShowsThePageNamedInItsExtra relies on.
     */
    private val tabKey = "鼧慁"
    /**
     * Argument key under which PlanFragment receives its plan list as a Gson JSON array.
     */
    private val argsKey = "鼣感"

    private fun url(host: String, key: String? = null, value: String? = null): String =
        Uri.Builder().scheme("app").authority(host).apply { if (key != null) appendQueryParameter(key, value) }.build().toString()

    /**
     * setup() takes a plain AppCompatActivity through create, start and resume, so it can host
     * fragments and record the activities it starts.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * commitNow runs the transaction synchronously, so the fragment's view and binding exist when
     * this returns; the same fragment is returned for chaining.
     */
    private fun <F : Fragment> AppCompatActivity.show(fragment: F): F =
        fragment.also { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /**
     * Expected toast text is the component_page_unavailable format filled with the page's own
     * title string, e.g. the privacy policy title for tvPrivacy.
     */
    private fun pageToast(activity: Activity, page: Int) = activity.getString(R.string.component_page_unavailable, activity.getString(page))

    @Test
    fun provideFragmentGivesMinePageAndAPlainFragmentWhenReflectionFails() {
        // Only the mine host maps to a real page. The loop below compares javaClass exactly, so
        // each other host must fall back to a bare Fragment, not a subclass, null or an exception.
        assertTrue(ComponentApi.provideFragment(url("mine")) is MineFragment)
        // "travel" and prefixed hosts name classes through hidden strings: reflection fails
        listOf("travel", prefix + "PlanFragment", "news").forEach {
            assertEquals(it, Fragment::class.java, ComponentApi.provideFragment(url(it)).javaClass)
        }
    }

    @Test
    fun jumpToActivityStartsThePrefixedClassWithTabOrContent() {
        val activity = host()
        // The query value has an opaque head before "mine"; only "mine" is expected to reach the
        // tab extra.
        ComponentApi.jumpToActivity(activity, url(prefix + "ComponentTabActivity", "鼧愐", "鼧鴸v锤mine"))
        // nextStartedActivity removes the latest start from the shadow's queue, so each later call
        // sees the next start or null.
        val tab = shadowOf(activity).nextStartedActivity
        // the class is the prefix before the whole host, itself prefixed
        assertEquals(prefix + prefix + "ComponentTabActivity", tab.component!!.className)
        assertEquals("mine", tab.getStringExtra(tabKey))

        // A different query key sends the value to the "鼧愐" extra instead of the tab key, and the
        // bean given as third argument must come back as a Serializable extra.
        ComponentApi.jumpToActivity(activity, url(prefix + "CalendarActivity", "鼧愐鼦邾", "plan-1"), JsonAdapterBean())
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(prefix + prefix + "CalendarActivity", page.component!!.className)
        assertEquals("plan-1", page.getStringExtra("鼧愐"))
        assertTrue(page.getSerializableExtra("") is JsonAdapterBean)

        // Without the prefix on the host nothing is started, so the queue stays empty.
        ComponentApi.jumpToActivity(activity, url("ComponentTabActivity", "鼧愐", "mine"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun initHandsItsSettingsOn() {
        // ComponentApi keeps these settings between calls. After both calls enableLog has followed
        // the fourth argument, the host has switched between two opaque values, and needRetry is
        // only checked after the first call.
        ComponentApi.init("p-7", "store", true, false)
        assertEquals("p-7", ComponentApi.productId)
        assertEquals("store", ComponentApi.channel)
        assertEquals("鼣缱鼢鶟v锤鼤", ComponentApi.host)
        assertFalse(GameNetSdk.enableLog)
        assertTrue(GameNetSdk.needRetry)
        ComponentApi.init("p-7", "store", false, true)
        assertEquals("鼢緄鼡裹v锤鼤", ComponentApi.host)
        assertTrue(GameNetSdk.enableLog)
    }

    @Test
    fun tabActivityShowsThePageNamedInItsExtra() {
        // Each call builds a fresh tab activity whose intent carries the tab name and returns
        // whatever fills fl_container; !! turns a missing fragment into a test failure.
        fun shown(tab: String) = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent().putExtra(tabKey, tab))
            .setup().get().supportFragmentManager.findFragmentById(R.id.fl_container)!!
        assertTrue(shown("mine") is MineFragment)
        // An unknown tab such as "calendar" still gets a container fragment, of exactly class
        // Fragment.
        assertEquals(Fragment::class.java, shown("calendar").javaClass)
    }

    @Test
    fun mineRowsOpenTheAccountPages() {
        val activity = host()
        val mine = activity.show(MineFragment())
        // Each account row is expected to show a toast naming its page rather than open a screen;
        // the map pairs every row view with the title its toast names.
        mapOf(
            mine.binding.tvPrivacy to R.string.component_privacy_policy,
            mine.binding.tvAgreement to R.string.component_user_agreement,
            mine.binding.tvFeedback to R.string.component_feedback,
            mine.binding.tvLogout to R.string.component_logout,
        ).forEach { (row: View, page) ->
            row.performClick()
            // The toast is posted through the main looper, so it is drained before the latest
            // toast text is read.
            ShadowLooper.idleMainLooper()
            assertEquals(pageToast(activity, page), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aPlanRowOpensTheCalendarWhichStopsOnItsSharedBlankKey() {
        val activity = host()
        // The plan list is put in the arguments before the fragment is attached.
        val plan = PlanFragment().apply {
            arguments = Bundle().apply { putString(argsKey, Gson().toJson(listOf(PlanData("西湖一日游", "2024-05-01", "坐公交去西湖")))) }
        }
        activity.show(plan)
        // The list is measured and laid out by hand at 1080x1920, so position 0 has a view holder
        // to click.
        plan.binding.rvPlan.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        plan.binding.rvPlan.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, started.component!!.className)
        // all five extras share one blank key: only the end colour is left, and is read as the background image
        assertEquals(setOf(""), started.extras!!.keySet())
        // Starting the calendar with that intent is expected to throw NotFoundException during
        // setup, naming resource id 0xffffffff.
        val e = assertThrows(Resources.NotFoundException::class.java) { Robolectric.buildActivity(CalendarActivity::class.java, started).setup() }
        assertEquals("Resource ID #0xffffffff", e.message)

        // Without extras the calendar starts with an empty title; back press then sets RESULT_OK
        // and finishes it.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        assertEquals("", calendar.binding.tvTitle.text.toString())
        calendar.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).resultCode)
        assertTrue(calendar.isFinishing)
    }

    @Test
    fun nativeStartHelperDoesNotLoadWithItsBlankLibraryName() {
        // A failure in a static initialiser is thrown as is on the first load and as
        // NoClassDefFoundError on later loads in the same JVM, so either subtype is accepted.
        val e = assertThrows(LinkageError::class.java) { Class.forName("com.dalvaza.start.navite.YuGuStartJni") }
        assertTrue(e.toString(), e is UnsatisfiedLinkError || e is NoClassDefFoundError)
    }

    @Test
    @Config(instrumentedPackages = ["com.dalvaza"])
    fun getMethodLooksUpBoxedIntegerAndBooleanAsPrimitives() {
        // Boxed Integer parameter types are expected to match substring(int, int):
        // "bus".substring(1, 3) gives "us".
        val substring = YuGuStartJni.getMethod("java.lang.String", "substring", arrayOf(Int::class.javaObjectType, Int::class.javaObjectType))
        assertEquals("us", substring.invoke("bus", 1, 3))
        val valueOf = YuGuStartJni.getMethod("java.lang.String", "valueOf", arrayOf(Boolean::class.javaObjectType))
        assertEquals("true", valueOf.invoke(null, true))
        // Long is not turned into a primitive here, so no matching substring exists and getMethod
        // returns null instead of throwing.
        assertNull(YuGuStartJni.getMethod("java.lang.String", "substring", arrayOf(Long::class.javaObjectType)))
    }
}
