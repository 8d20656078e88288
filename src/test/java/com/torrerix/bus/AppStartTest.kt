package com.torrerix.bus

import com.obraren.game.base.consts.GlobalConfig
import com.obraren.tools.ContentFragment
import com.torrerix.bus.databinding.FragmentContentBindingImpl
import com.torrerix.bus.ui.activity.MainActivity
import com.torrerix.component.ComponentApi
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start as the host does it: the application, the manifest's launcher, the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theApplicationSetsUpTheSdksAndTheLauncherIsMainActivity() {
        assertSame(app, GlobalConfig.APPLICATION)
        assertEquals(app.packageName, ComponentApi.productId)
        assertEquals("official", ComponentApi.channel)
        assertFalse(ComponentApi.isTest)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
    }

    @Test
    fun mainActivityBindsTheContentPageWhichStopsOnTheChargePagesBlankHiddenKey() {
        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        main.get().supportFragmentManager.executePendingTransactions()
        val content = main.get().supportFragmentManager.fragments.single() as ContentFragment
        assertTrue(content.requireArguments().getBoolean(""))
        // the rest of setup(): the content view is bound; building the tabs hands the charge page an event
        // whose hidden keys are all blank, so its boolean is read from the blank string put last
        val e = assertThrows(JSONException::class.java) { main.start() }
        assertTrue(content.binding is FragmentContentBindingImpl)
        assertTrue(e.stackTrace.any { it.className.endsWith("TorreRixChargeFragment") && it.methodName == "onSendData" })
    }
}
