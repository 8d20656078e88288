package com.torrerix.bus

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obraren.tools.dao.entity.BusCard
import com.obraren.tools.dao.entity.BusInfo
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.ui.activity.BusCollectActivity
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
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
import org.robolectric.shadows.ShadowDialog

/** Local storage: collected lines, search history and bus cards. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val line = BusInfo().apply {
        city = "北京"
        busStation = "1路"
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

    private fun RecyclerView.clickChild(position: Int, id: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    private fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
    }

    @Test
    fun aLineCollectedOnTheDetailScreenShowsOnTheRouteTabAndTheCollectionUntilDeleted() {
        val detail = Robolectric.buildActivity(BusDetailActivity::class.java, Intent().putExtra("", line)).setup().get()
        detail.binding.btnCollect.performClick()
        assertFalse(detail.binding.btnCollect.isEnabled)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val routeTab = BusRouteFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, routeTab).commitNow()
        val routeList = routeTab.binding.rcyView.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("1路"), routeList.data.map { (it as BusInfo).busStation })

        val collection = Robolectric.buildActivity(BusCollectActivity::class.java).setup().get()
        val fragment = collection.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        val list = fragment.binding.rcyView
        assertEquals(1, list.adapter!!.itemCount)
        list.clickChild(0, R.id.btn_delete)
        confirmLatestDialog()
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(BusRecordViewModel().apply { getCollectData() }.busCollectLiveData.value!!.isEmpty())
    }

    @Test
    fun uncollectingALineThatIsNotCollectedLeavesTheCollectionEmpty() {
        val records = BusRecordViewModel()
        records.unCollectBus(line)
        records.getCollectData()
        assertTrue(records.busCollectLiveData.value!!.isEmpty())
        assertFalse(records.isBusCollect(line))
    }

    @Test
    fun collectedLinesAndHistorySurviveARestart() {
        BusRecordViewModel().apply {
            collectBus(line)
            addSearchHistory(line)
        }
        TestSupport.resetDatabase()
        val records = BusRecordViewModel()
        assertTrue(records.isBusCollect(line))
        records.getHistorySearchData()
        assertEquals("1路", records.busSearchHistoryLiveData.value!!.single().busStation)
    }

    @Test
    fun anOpenedSearchResultStaysInTheHistoryUntilCleared() {
        BusRecordViewModel().addSearchHistory(line)
        val search = Robolectric.buildActivity(BusSearchActivity::class.java, Intent().putExtra("", "北京")).setup().get()
        val list = search.binding.rcyView.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("1路"), list.data.map { (it as BusInfo).busStation })

        search.binding.btnClearHistory.performClick()
        confirmLatestDialog()
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
        assertEquals(View.GONE, search.binding.rcyView.visibility)

        // clearing an empty history again is harmless
        search.binding.btnClearHistory.performClick()
        confirmLatestDialog()
        assertEquals(View.VISIBLE, search.binding.emptyView.visibility)
    }

    @Test
    fun aCreatedCardIsListedAndCounted() {
        val viewModel = BusCardViewModel()
        viewModel.getAllBusCard()
        TestSupport.waitFor { viewModel.cardLiveData.value != null }
        viewModel.createBusCard("0A1B2C3D", "25")
        TestSupport.waitFor { viewModel.cardLiveData.value!!.isNotEmpty() }

        val card: BusCard = viewModel.cardLiveData.value!!.single()
        assertEquals("0A1B2C3D", card.id)
        assertEquals("25", card.money)
        assertEquals(1, card.use)
        assertEquals(1, BusDataManager.addBusCardCount)
    }
}
