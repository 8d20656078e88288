/*
 * Drives the bus app's screens under Robolectric: the collection, the city picker, the route and
 * nearby tabs, the fare wallet dialogs and records screen, and the find article screen. Every test
 * starts from a database reset, so wallet records written through BusMainViewModel in one test are
 * not read by another. Screens are reached either by hosting a fragment in a bare
 * AppCompatActivity or by building an activity from the intent another screen started. Results
 * travel back through shadowOf(host).receiveResult. Dialogs are reached as the latest one
 * ShadowDialog recorded, and assertions read bindings, adapters, toasts and stored records.
 */
package com.torrerix.bus

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.bus.data.CityData
import com.torrerix.bus.data.ChamberData
import com.torrerix.bus.ui.activity.BusCollectActivity
import com.torrerix.bus.ui.activity.BusFindActivity
import com.torrerix.bus.ui.activity.ChamberDetailActivity
import com.torrerix.bus.ui.activity.SelectCityActivity
import com.torrerix.bus.ui.adapter.FindData
import com.torrerix.bus.ui.dialog.ChamberAddDialog
import com.torrerix.bus.ui.dialog.UpdateChamberDialog
import com.torrerix.bus.ui.fragment.BusNearByFragment
import com.torrerix.bus.ui.fragment.BusRouteFragment
import com.torrerix.bus.ui.fragment.CollectFragment
import com.torrerix.bus.viewmodel.BusMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The route, nearby, collection, city, fare wallet and find screens, and their dialogs. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun setUp() {
        // Runs before each test, so stored counts such as records().single() in the spend test
        // only see that test's own writes.
        TestSupport.resetDatabase()
    }

    /**
     * The fragment is attached synchronously with commitNow; the host is returned too, so tests
     * can read the activities it starts and feed results back.
     */
    private fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Clicks a button by id inside the most recently shown dialog, used for the confirm and cancel
     * buttons of delete prompts.
     */
    private fun latestDialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Reads wallet records through a new BusMainViewModel, so the result reflects storage rather
     * than any list a screen holds.
     */
    private fun records() = BusMainViewModel().getChamberData(RuntimeEnvironment.getApplication())

    @Test
    fun collectionScreenShowsTheCollectionAndItsBackButtonClosesIt() {
        val activity = Robolectric.buildActivity(BusCollectActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        // The collection loads asynchronously, so the test waits for the empty view before
        // pressing back.
        TestSupport.waitFor { fragment.binding.emptyView.visibility == View.VISIBLE }
        fragment.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cityScreenListsLocationHotCitiesAndLettersMarksOneLetterSearchesAndHandsBackAHotCity() {
        // The current city is passed in as an extra and is expected as the first row.
        val intent = Intent().putExtra("", "北京")
        val select = Robolectric.buildActivity(SelectCityActivity::class.java, intent).setup().get()
        val b = select.binding
        b.rvCity.row(0)
        // Collects the item views now attached. The expected order is the current city, then the
        // hot-city row, then letter headers each followed by their cities.
        val rows = (0 until b.rvCity.childCount).map { b.rvCity.getChildViewHolder(b.rvCity.getChildAt(it)).itemView }
        assertEquals("北京", rows[0].findViewById<TextView>(R.id.tv_city).text.toString())
        val hot = rows[1] as ViewGroup
        assertEquals(listOf("北京", "上海", "广州", "深圳"), (0 until hot.childCount).map { (hot.getChildAt(it) as TextView).text.toString() })
        // Rows 2 to 5 are header A, two A cities, then header B, so each letter's cities follow
        // its header.
        assertEquals(listOf("A", "安庆", "鞍山", "B"), rows.subList(2, 6).map { (it as TextView).text.toString() })
        assertEquals("A", b.rvLetter.row(0).findViewById<TextView>(R.id.tv_city).text.toString())
        b.rvLetter.row(1).performClick()
        b.rvLetter.row(2).performClick()
        // After clicks on letter rows 1 and 2, the two end with different backgrounds: row 1 in
        // the highlight colour 0xFFF2FAFF and row 2 white.
        assertEquals(listOf(0xFFF2FAFF.toInt(), Color.WHITE), (1..2).map { (b.rvLetter.row(it).background as ColorDrawable).color })
        // Scrolls back to the top, so the hot-city row is attached again for the click at the end.
        b.rvCity.scrollToPosition(0)

        // Typing swaps the letter list for the search results, which must all contain the text;
        // "州" must at least match 广州 and 杭州.
        b.etSearch.setText("州")
        val found = (b.rvLetterToCity.adapter as BaseQuickAdapter<*, *>).data.map { (it as CityData).city }
        assertTrue(found.isNotEmpty())
        assertTrue(found.all { it.contains("州") })
        assertTrue("广州" in found && "杭州" in found)
        assertEquals(View.VISIBLE, b.llPinyinCity.visibility)
        assertEquals(View.GONE, b.llCityList.visibility)

        // A query with no match shows the empty view and hides the results.
        b.etSearch.setText("火星")
        assertEquals(View.VISIBLE, b.llEmpty.visibility)
        assertEquals(View.GONE, b.llPinyinCity.visibility)

        // Clearing the text restores the full list and hides the empty view.
        b.etSearch.setText("")
        assertEquals(View.VISIBLE, b.llCityList.visibility)
        assertEquals(View.GONE, b.llEmpty.visibility)

        // Child 2 of the hot-city row is 广州, from the order 北京, 上海, 广州, 深圳 asserted above.
        // Clicking it returns that city with RESULT_OK and finishes the picker.
        b.rvCity.row(1).let { (it as ViewGroup).getChildAt(2).performClick() }
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals("广州", shadowOf(select).resultIntent.getStringExtra(""))
    }

    @Test
    fun aCityChosenOnTheCityScreenIsShownOnTheRouteAndNearbyTabs() {
        // Both tabs share the same city flow, so the loop runs it on each with a fresh host.
        listOf<Fragment>(BusRouteFragment(), BusNearByFragment()).forEach { tab ->
            val (host, fragment) = host(tab)
            val tvCity = fragment.requireView().findViewById<TextView>(R.id.tv_city)
            tvCity.performClick()
            val started = shadowOf(host).nextStartedActivity
            assertEquals(SelectCityActivity::class.java.name, started.component!!.className)

            val select = Robolectric.buildActivity(SelectCityActivity::class.java, started).create().start().resume().get()
            select.binding.etSearch.setText("广州")
            // After searching 广州, the first search result row is picked.
            select.binding.rvLetterToCity.row(0).performClick()
            assertTrue(select.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
            val result = shadowOf(select).resultIntent
            assertEquals("广州", result.getStringExtra(""))

            // Feeds the picker's result to the tab as if the picker had returned, which is what
            // updates tv_city.
            shadowOf(host).receiveResult(started, Activity.RESULT_OK, result)
            assertEquals("广州", tvCity.text.toString())
            // the city shown is the one handed to the city screen next time
            tvCity.performClick()
            assertEquals("广州", shadowOf(host).nextStartedActivity.getStringExtra(""))
        }
    }

    @Test
    fun aSpendEnteredOnTheNearbyTabUpdatesTheWalletAndIsRecorded() {
        val (_, fragment) = host(BusNearByFragment())
        // Opens the spend dialog. dialogLess holds the balance and dialogResume the amount spent.
        fragment.binding.chamberUpdateTv.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UpdateChamberDialog
        dialog.binding.dialogLess.setText("50")
        dialog.binding.dialogResume.setText("20")
        dialog.binding.dialogUpdate.performClick()

        // 50 minus 20 gives 30. It is written back into the dialog and the tab, and stored as one
        // record with lessMoney 30 and resume 20.
        assertEquals("30", dialog.binding.dialogLess.text.toString())
        assertEquals("30", fragment.binding.chamberLess.text.toString())
        assertEquals("20", fragment.binding.chamberResume.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.topTranparent.visibility)
        val record = records().single()
        assertEquals(30, record.lessMoney)
        assertEquals(20, record.resume)
    }

    @Test
    fun theWalletUpdateDialogRefusesASpendAboveTheBalanceALeadingZeroAndAnEmptyField() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<Pair<Int, Int>>()
        // The dialog gets balance 50 and a callback that logs each accepted update; no update is
        // expected in this test.
        val dialog = UpdateChamberDialog(activity, 50, 0, R.mipmap.ic_chamber1) { resume, less -> calls += resume to less }
        dialog.show()
        val b = dialog.binding

        // The balance field is overwritten with 10, so a spend of 20 exceeds it and is refused
        // with one toast.
        b.dialogLess.setText("10")
        b.dialogResume.setText("20")
        b.dialogUpdate.performClick()
        assertEquals(1, ShadowToast.shownToastCount())

        // A leading zero and then an empty field are each refused with a toast, bringing the count
        // to three, and the balance field stays 10.
        b.dialogResume.setText("05")
        b.dialogUpdate.performClick()
        b.dialogResume.setText("")
        b.dialogUpdate.performClick()
        assertEquals(3, ShadowToast.shownToastCount())
        assertTrue(calls.isEmpty())
        assertEquals("10", b.dialogLess.text.toString())
    }

    @Test
    fun theWalletAddDialogChecksTheAmountButStopsOnItsIndicatorColourAndRecordsDeletedOnItsRecordsScreenStayDeleted() {
        val (host, fragment) = host(BusNearByFragment())
        fragment.binding.chamberAddTop.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ChamberAddDialog
        val b = dialog.binding
        // Saving with no amount and then with "05" each gives a toast, and the dialog stays open.
        b.save.performClick()
        b.editMoney.setText("05")
        b.save.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(dialog.isShowing)

        // CircleAdapter.convert: Color.parseColor of a blank hidden colour
        val e = assertThrows(StringIndexOutOfBoundsException::class.java) {
            // Laying out the colour list is expected to throw, and the stack trace check ties the
            // throw to CircleAdapter.convert rather than to layout code.
            b.circleRecycler.measure(0, 0)
            b.circleRecycler.layout(0, 0, 600, 100)
        }
        assertTrue(e.stackTrace.any { it.className.endsWith("CircleAdapter") && it.methodName == "convert" })

        // A valid amount closes the dialog and becomes the balance, 120.
        b.editMoney.setText("120")
        b.save.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("120", fragment.binding.chamberLess.text.toString())
        // Two spends: 120 - 35 = 85, then 85 - 18 = 67, each stored as a record.
        spend(fragment, 35)
        spend(fragment, 18)
        // with a wallet, the same button opens its records; a record deleted there stays deleted
        fragment.binding.chamberAddTop.performClick()
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ChamberDetailActivity::class.java.name, intent.component!!.className)
        val recordsScreen = Robolectric.buildActivity(ChamberDetailActivity::class.java, intent).setup().get()
        // Deletes the first record on the records screen and confirms the prompt.
        recordsScreen.binding.chamberRecycler.row(0).findViewById<View>(R.id.item_delete).performClick()
        latestDialogClick(R.id.btn_confirm)
        recordsScreen.binding.chamberBack.performClick()
        // Passes the records screen's result code back to the tab as on return.
        shadowOf(host).receiveResult(intent, shadowOf(recordsScreen).resultCode, null)
        // A spend of 7 leaves 60. The expected records are (67, 18) and (60, 7), so the deleted
        // first spend of 35 does not come back.
        spend(fragment, 7)
        assertEquals(listOf(67 to 18, 60 to 7), records().map { it.lessMoney to it.resume })
        val reopened = Robolectric.buildActivity(ChamberDetailActivity::class.java).setup().get()
        // A records screen built afresh reads the same two records from storage.
        assertEquals(2, reopened.binding.chamberRecycler.adapter!!.itemCount)
    }

    /**
     * One spend through the update dialog. The balance field is left as the dialog filled it, then
     * the dialog is closed so the next call finds a new one.
     */
    private fun spend(fragment: BusNearByFragment, money: Int) {
        fragment.binding.chamberUpdateTv.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UpdateChamberDialog
        dialog.binding.dialogResume.setText(money.toString())
        dialog.binding.dialogUpdate.performClick()
        dialog.binding.dialogClose.performClick()
    }

    @Test
    fun theWalletRecordsScreenListsRecordsAndDeletesOneOnlyWhenConfirmed() {
        // Deleting row 0 later leaves saved[1], so row 0 is the first saved record.
        val saved = arrayListOf(
            ChamberData(30, 20, R.mipmap.ic_chamber1, "2024-05-01", 0, 20),
            ChamberData(25, 5, R.mipmap.ic_chamber1, "2024-05-02", 20, 5),
        )
        BusMainViewModel().saveChamberData(RuntimeEnvironment.getApplication(), saved)
        val activity = Robolectric.buildActivity(ChamberDetailActivity::class.java).setup().get()
        val list = activity.binding.chamberRecycler
        assertEquals(2, list.adapter!!.itemCount)

        list.row(0).findViewById<View>(R.id.item_delete).performClick()
        // Cancel must leave both records listed.
        latestDialogClick(R.id.btn_cancel)
        assertEquals(2, list.adapter!!.itemCount)

        list.row(0).findViewById<View>(R.id.item_delete).performClick()
        latestDialogClick(R.id.btn_confirm)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf(saved[1]), records())
    }

    @Test
    fun theWalletRecordsScreenWithNoRecordsSaysSo() {
        // With nothing stored, the list is empty and exactly one toast is shown.
        val activity = Robolectric.buildActivity(ChamberDetailActivity::class.java).setup().get()
        assertEquals(0, activity.binding.chamberRecycler.adapter!!.itemCount)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun findScreenShowsTheArticleItIsHanded() {
        // The article is passed as Gson JSON. Only the first and fourth fields, title and content,
        // are checked on screen.
        val data = FindData("换乘攻略", "", "摘要", "地铁换乘公交的方法")
        val intent = Intent().putExtra("", Gson().toJson(data))
        val activity = Robolectric.buildActivity(BusFindActivity::class.java, intent).setup().get()
        assertEquals("换乘攻略", activity.binding.findTitle.text.toString())
        assertEquals("地铁换乘公交的方法", activity.binding.findContent.text.toString())
        activity.binding.findBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
