/*
 * Checks that collected lines, search history and bus cards persist in the local database, and
 * that the screens listing them stay in step with it. Tests seed data through BusRecordViewModel
 * or BusCardViewModel. They host the route and nearby tabs in a bare AppCompatActivity, or build
 * the collection, detail and search activities. They then poll with TestSupport.waitFor, because
 * lists arrive asynchronously. stored() reads what a fresh view model loads, so it checks storage
 * rather than a screen's in-memory list, and setUp resets the database before each test.
 */
package com.torrerix.bus

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obraren.tools.dao.entity.BusCard
import com.obraren.tools.dao.entity.BusInfo
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.ui.activity.BusCollectActivity
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
import com.torrerix.bus.ui.fragment.BusNearByFragment
import com.torrerix.bus.ui.fragment.BusRouteFragment
import com.torrerix.bus.ui.fragment.CollectFragment
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.torrerix.bus.viewmodel.BusRecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Local storage: collected lines, search history and bus cards. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * A sample line in 北京. Only busStation varies between calls, so rows are told apart by it.
     */
    private fun line(name: String = "1路") = BusInfo().apply {
        city = "北京"
        busStation = name
        runningTime = "05:00-23:00"
        ticketPrice = "2元"
        startEndRoute = "老山公交场站"
        endStartRoute = "天安门西"
        startEndRouteInfo = "老山公交场站,八宝山,天安门西"
        endStartRouteInfo = "天安门西,八宝山,老山公交场站"
    }

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
    }

    /**
     * Returns the controller rather than the activity, so tests can pause, stop and restart the
     * host around visits to other screens.
     */
    private fun host(fragment: Fragment): ActivityController<AppCompatActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller
    }

    /**
     * Reads line names from the adapter's data rather than from views, so rows that are not laid
     * out still count.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.map { (it as BusInfo).busStation }

    private fun RecyclerView.clickChild(position: Int, id: Int) = row(position).findViewById<View>(id).performClick()

    private fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** Deletes the first of [list]'s two rows, confirmed, and waits for the list that the database sends next. */
    private fun deleteFirstOfTwo(list: RecyclerView) {
        TestSupport.waitFor { list.rows().size == 2 }
        list.clickChild(0, R.id.btn_delete)
        confirmLatestDialog()
        // The old data list is kept so that the wait below needs a new list instance, not just the
        // same one changed in place, before counting one row.
        val removed = (list.adapter as BaseQuickAdapter<*, *>).data
        TestSupport.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data !== removed && list.rows().size == 1 }
    }

    /** The line names that a new screen reads from the database. */
    private fun stored(list: (BusRecordViewModel) -> LiveData<MutableList<BusInfo>>): List<String> {
        // A fresh view model and a no-op forever observer make the LiveData active so it loads;
        // the observer is removed once a value arrives.
        val live = list(BusRecordViewModel())
        val observer = Observer<MutableList<BusInfo>> {}
        live.observeForever(observer)
        TestSupport.waitFor { live.value != null }
        live.removeObserver(observer)
        return live.value!!.map { it.busStation }
    }

    @Test
    fun deletingOneOfTwoRowsLeavesTheOtherListedAndStored() {
        // Both names are collected and added to history, so each list below starts with two rows.
        val records = BusRecordViewModel()
        listOf("1路", "52路").forEach { records.collectBus(line(it)); records.addSearchHistory(line(it)) }

        val routeTab = BusRouteFragment()
        host(routeTab)
        deleteFirstOfTwo(routeTab.binding.rcyView)
        assertEquals(listOf("52路"), routeTab.binding.rcyView.rows())
        assertEquals(View.VISIBLE, routeTab.binding.rcyView.visibility)

        // The route tab's delete removed 1路 from the collection, so it is collected again to give
        // the collection screen its two rows.
        records.collectBus(line("1路"))
        val collection = Robolectric.buildActivity(BusCollectActivity::class.java).setup().get()
        val list = collection.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single().binding.rcyView
        deleteFirstOfTwo(list)
        assertEquals(listOf("52路"), list.rows())
        assertEquals(listOf("52路"), stored { it.busCollectLiveData })

        val nearbyTab = BusNearByFragment()
        host(nearbyTab)
        deleteFirstOfTwo(nearbyTab.binding.searchRecordRecycler)
        // Takes whichever line remains instead of assuming an order, and requires storage to hold
        // exactly that line.
        val searched = nearbyTab.binding.searchRecordRecycler.rows().single()
        assertEquals(listOf(searched), stored { it.busSearchHistoryLiveData })
    }

    @Test
    fun aLineCollectedOnTheDetailScreenIsListedOnTheOpenRouteTabOnceBack() {
        val routeTab = BusRouteFragment()
        val controller = host(routeTab)
        // Waits for the empty list to load, then stops the host as if the detail screen covered
        // it.
        TestSupport.waitFor { routeTab.binding.emptyView.visibility == View.VISIBLE }
        controller.pause().stop()

        val detail = Robolectric.buildActivity(BusDetailActivity::class.java, Intent().putExtra("", line())).setup().get()
        // The button is expected to be disabled once the line is collected.
        detail.binding.btnCollect.performClick()
        assertFalse(detail.binding.btnCollect.isEnabled)
        detail.finish()

        // Restart and resume let the same fragment reload; the new line must appear without
        // recreating it.
        controller.restart().resume()
        TestSupport.waitFor { routeTab.binding.rcyView.rows() == listOf("1路") }
        assertEquals(View.GONE, routeTab.binding.emptyView.visibility)
    }

    @Test
    fun aSearchOpenedFromTheNearbyTabIsListedInItsRecentSearchesOnceBack() {
        // The search needs the local server, which is stopped in finally even if a wait throws.
        val server = TestSupport.startServer()
        try {
            val nearbyTab = BusNearByFragment()
            val controller = host(nearbyTab)
            // with no location, the user picks the city first
            nearbyTab.binding.tvCity.performClick()
            val host = shadowOf(controller.get())
            // Answers the city picker with 北京 so the tab can start a search.
            host.receiveResult(host.nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("", "北京"))
            nearbyTab.binding.tvSearchTip.performClick()
            val started = host.nextStartedActivity
            controller.pause().stop()

            // Built from the exact intent the tab started, so it carries whatever the tab passed.
            val search = Robolectric.buildActivity(BusSearchActivity::class.java, started).setup().get()
            // no recent search yet: the screen says so before the user searches
            TestSupport.waitFor { search.binding.emptyView.visibility == View.VISIBLE }
            search.binding.edtSearch.setText("52")
            search.binding.btnSearch.performClick()
            TestSupport.waitFor { search.binding.rcyView.rows() == listOf("52路") }
            // Opening a result adds it to history, which the tab must show once it comes back.
            search.binding.rcyView.row(0).performClick()
            assertEquals(BusDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

            controller.restart().resume()
            TestSupport.waitFor { nearbyTab.binding.searchRecordRecycler.rows() == listOf("52路") }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aDeletedRecentSearchStaysGoneWhenTheTabIsOpenedAnewAndTheCollectionStays() {
        BusRecordViewModel().apply { collectBus(line()); addSearchHistory(line()) }
        val nearbyTab = BusNearByFragment()
        host(nearbyTab)
        TestSupport.waitFor { nearbyTab.binding.searchRecordRecycler.rows() == listOf("1路") }
        nearbyTab.binding.searchRecordRecycler.clickChild(0, R.id.btn_delete)
        confirmLatestDialog()

        val anew = BusNearByFragment()
        host(anew)
        // A new tab instance reads from storage. Waiting on the view model's value keeps an empty
        // list after loading apart from a list not loaded yet, so empty rows show the deletion was
        // stored.
        TestSupport.waitFor { anew.recordViewModel.busSearchHistoryLiveData.value != null }
        assertTrue(anew.binding.searchRecordRecycler.rows().isEmpty())
        assertEquals(listOf("1路"), stored { it.busCollectLiveData })
    }

    @Test
    fun collectedLinesAndHistorySurviveARestart() {
        BusRecordViewModel().apply {
            collectBus(line())
            addSearchHistory(line())
        }
        // The database is reset between writing and reading, and both the collection and the
        // history are still expected afterwards.
        TestSupport.resetDatabase()
        assertTrue(BusRecordViewModel().isBusCollect(line()))
        assertEquals(listOf("1路"), stored { it.busSearchHistoryLiveData })
    }

    @Test
    fun anOpenedSearchResultStaysInTheHistoryUntilCleared() {
        BusRecordViewModel().addSearchHistory(line())
        // With history already stored, the search screen lists it before any query is made.
        val search = Robolectric.buildActivity(BusSearchActivity::class.java, Intent().putExtra("", "北京")).setup().get()
        TestSupport.waitFor { search.binding.rcyView.rows() == listOf("1路") }

        search.binding.btnClearHistory.performClick()
        confirmLatestDialog()
        TestSupport.waitFor { search.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.rcyView.visibility)

        // clearing an empty history again is harmless
        search.binding.btnClearHistory.performClick()
        confirmLatestDialog()
        // Nothing is expected to change, so no wait is needed before checking the empty view.
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
    }

    @Test
    fun aCreatedCardIsListedAndCounted() {
        val viewModel = BusCardViewModel()
        // Loads once so cardLiveData has a value before the card is created, making the wait for a
        // non-empty list meaningful.
        viewModel.getAllBusCard()
        TestSupport.waitFor { viewModel.cardLiveData.value != null }
        viewModel.createBusCard("0A1B2C3D", "25")
        TestSupport.waitFor { viewModel.cardLiveData.value!!.isNotEmpty() }

        val card: BusCard = viewModel.cardLiveData.value!!.single()
        assertEquals("0A1B2C3D", card.id)
        assertEquals("25", card.money)
        // A new card starts with use 1, and after this single creation addBusCardCount is expected
        // to read 1.
        assertEquals(1, card.use)
        assertEquals(1, BusDataManager.addBusCardCount)
    }
}
