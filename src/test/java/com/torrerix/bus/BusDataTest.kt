/*
 * Drives the bus screens and BusMainViewModel against a local HTTP server. The server is started
 * before each test, after the database is reset, and stopped after it. Each test acts through the
 * UI or the view model, then waits on a condition with TestSupport.waitFor before checking adapter
 * data, view visibility or LiveData values.
 */
package com.torrerix.bus

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obraren.tools.dao.entity.BusInfo
import com.sun.net.httpserver.HttpServer
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
import com.torrerix.bus.ui.fragment.BusNearByFragment
import com.torrerix.bus.viewmodel.BusMainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Bus data from the server stand-in: the nearby tab, the search screen, real-time buses, no server. */
@RunWith(RobolectricTestRunner::class)
class BusDataTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
        // A new server for each test lets the last test stop it early without affecting the
        // others.
        server = TestSupport.startServer()
    }

    @After
    fun tearDown() {
        // A zero delay waits for no open exchanges to finish.
        server.stop(0)
    }

    @Test
    fun nearbyTabListsTheLinesOfTheCity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BusNearByFragment()
        // commitNow attaches the fragment synchronously, so its binding and adapter exist on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val adapter = fragment.binding.rvBug.adapter as BaseQuickAdapter<*, *>
        TestSupport.waitFor { adapter.data.isNotEmpty() }
        // The list is compared in the order the adapter holds, so any change to that order fails
        // this check.
        assertEquals(listOf("1路", "52路", "特2路"), adapter.data.map { (it as BusInfo).busStation })
    }

    @Test
    fun searchFindsLinesByKeywordAndShowsTheEmptyViewForNone() {
        val intent = Intent().putExtra("", "深圳")
        val activity = Robolectric.buildActivity(BusSearchActivity::class.java, intent).setup().get()
        val adapter = activity.binding.rcyView.adapter as BaseQuickAdapter<*, *>
        // no recent search yet: the screen says so before the user searches
        TestSupport.waitFor { activity.binding.emptyView.visibility == View.VISIBLE }

        // The first search goes through the keyboard's search action and the second through the
        // button, so both triggers are covered; keyword 1 matches two lines.
        activity.binding.edtSearch.setText("1")
        activity.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitFor { adapter.data.isNotEmpty() }
        assertEquals(listOf("1路", "高峰专线12号"), adapter.data.map { (it as BusInfo).busStation })
        assertEquals(View.VISIBLE, activity.binding.rcyView.visibility)

        activity.binding.edtSearch.setText("999")
        activity.binding.btnSearch.performClick()
        // A keyword with no match must replace the list with the empty view, not just leave the
        // old rows.
        TestSupport.waitFor { activity.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.rcyView.visibility)
    }

    @Test
    fun realTimeBusesOfALineComeWithStationsAndMinutes() {
        val viewModel = BusMainViewModel()
        viewModel.requestBusRealTime("北京", "天安门西")
        TestSupport.waitFor { viewModel.busRealTimeData.value != null }

        val buses = viewModel.busRealTimeData.value!!.data!!.filter { it.lines == "1路" }
        assertTrue(buses.isNotEmpty())
        buses.forEach {
            assertEquals("天安门西", it.endSn)
            // dropLast(1) strips a one-character unit, so 3 followed by a unit gives 3. Any other
            // non-numeric rest throws NumberFormatException and fails the test.
            assertTrue(it.surplus.dropLast(1).toInt() in 0..9)
            assertTrue(it.travelTime.dropLast(1).toInt() >= 0)
        }
    }

    @Test
    fun theDetailScreenAsksForRealTimeBusesOfItsLine() {
        val line = BusInfo().apply {
            city = "北京"
            busStation = "1路"
            startEndRoute = "老山公交场站"
            endStartRoute = "天安门西"
            startEndRouteInfo = "老山公交场站,八宝山,天安门西"
            endStartRouteInfo = "天安门西,八宝山,老山公交场站"
        }
        // a line the server runs no bus of toward that terminal: the "no bus" view
        val quiet = Robolectric.buildActivity(BusDetailActivity::class.java,
            Intent().putExtra("", BusInfo().apply { city = "北京"; busStation = "999路"; endStartRoute = "天安门西" })).setup().get()
        // The progress view hiding marks the end of the request, and only then is the no-bus view
        // checked.
        TestSupport.waitFor { quiet.binding.progress.visibility == View.GONE }
        assertEquals(View.VISIBLE, quiet.binding.middleTv.visibility)

        // buses of the line arrive, and showing them stops on Color.parseColor of a blank hidden colour
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            // Setup and waiting both sit inside assertThrows, so the exception is caught wherever
            // in that path it is raised.
            val detail = Robolectric.buildActivity(BusDetailActivity::class.java, Intent().putExtra("", line)).setup().get()
            TestSupport.waitFor { detail.binding.progress.visibility == View.GONE }
        }
        assertTrue(error.stackTrace.any { it.methodName == "parseColor" })
    }

    @Test
    fun anUnreachableServerGivesAnEmptyList() {
        // Stopping the server before the request makes the connection fail; the list must come
        // back empty rather than stay null.
        server.stop(0)
        val viewModel = BusMainViewModel()
        viewModel.requestBusDataByCity("上海")
        TestSupport.waitFor { viewModel.busLiveData.value != null }
        assertTrue(viewModel.busLiveData.value!!.isEmpty())
    }
}
