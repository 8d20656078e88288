/*
 * Exercises the bus card flow end to end: reading a card from an NFC intent, listing, renaming,
 * choosing a cover and deleting, plus the code tabs that lead to these screens. The database is
 * reset before each test. The helpers create cards through BusCardViewModel and read them back
 * through a fresh view model, waiting on its LiveData until the expected state appears.
 */
package com.torrerix.bus

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.dao.entity.BusCard
import com.torrerix.bus.ui.activity.AddBusCardActivity
import com.torrerix.bus.ui.activity.BusCardDetailActivity
import com.torrerix.bus.ui.activity.BusCardListActivity
import com.torrerix.bus.ui.activity.CardCoverListActivity
import com.torrerix.bus.ui.dialog.NfcTipDialog
import com.torrerix.bus.ui.fragment.BusCode2Fragment
import com.torrerix.bus.ui.fragment.BusCodeFragment
import com.torrerix.bus.viewmodel.BusCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Bus cards read over NFC, their list and detail screens, and the bus code tabs. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {

    @Before
    fun setUp() {
        TestSupport.resetDatabase()
    }

    /** The stored cards once [done] holds for them. */
    private fun stored(done: (List<BusCard>) -> Boolean = { true }): List<BusCard> {
        // A fresh view model reads the stored cards independently of any screen under test.
        val viewModel = BusCardViewModel()
        viewModel.getAllBusCard()
        // A null value makes the let yield null, which is not true, so the wait continues until
        // cards are loaded and done accepts them.
        TestSupport.waitFor { viewModel.cardLiveData.value?.let(done) == true }
        return viewModel.cardLiveData.value!!
    }

    private fun createCards(vararg ids: String) {
        val viewModel = BusCardViewModel()
        viewModel.getAllBusCard()
        TestSupport.waitFor { viewModel.cardLiveData.value != null }
        // Cards are created one at a time, and each wait needs the count to reach i + 1, so this
        // relies on the empty database from setUp. The second argument is 1 followed by the index,
        // for example 10 for the first card and 11 for the second.
        ids.forEachIndexed { i, id ->
            viewModel.createBusCard(id, "1$i")
            TestSupport.waitFor { viewModel.cardLiveData.value!!.size == i + 1 }
        }
    }

    private fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its binding is ready when the pair is
        // returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun detail(id: String): BusCardDetailActivity {
        val activity = Robolectric.buildActivity(BusCardDetailActivity::class.java, Intent().putExtra("", id)).setup().get()
        // The wait ends once the number field shows the requested id, so later steps act on a
        // loaded card.
        TestSupport.waitFor { activity.binding.tvNumValue.text.toString() == id }
        return activity
    }

    /**
     * Builds a tech-discovered intent with a four-byte tag ID and one NDEF text record holding
     * money. The tests expect the ID to be stored as the uppercase hex 0A1B2C3D.
     */
    private fun tag(money: String) = Intent(NfcAdapter.ACTION_TECH_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_ID, byteArrayOf(0x0A, 0x1B, 0x2C, 0x3D))
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createTextRecord("zh", money))))

    @Test
    fun aCardHeldToThePhoneIsReadAndAdded() {
        val activity = Robolectric.buildActivity(AddBusCardActivity::class.java, tag("25.50")).setup().get()
        // Reading the tag alone finishes the screen and opens the card list, with no user action.
        TestSupport.waitFor { activity.isFinishing }
        assertEquals(BusCardListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val card = stored { it.isNotEmpty() }.single()
        assertEquals("0A1B2C3D", card.id)
        assertEquals("25.50", card.money)
        assertEquals(1, card.use)
    }

    @Test
    fun theSameCardReadAgainOnTheOpenScreenUpdatesItsBalanceInsteadOfAddingIt() {
        val first = Robolectric.buildActivity(AddBusCardActivity::class.java, tag("25.50")).setup().get()
        TestSupport.waitFor { first.isFinishing }

        // Opened without a tag, this screen stays open and only loads the stored cards.
        val controller = Robolectric.buildActivity(AddBusCardActivity::class.java).setup()
        val screen = controller.get()
        val cards = ViewModelProvider(screen)[BusCardViewModel::class.java].cardLiveData
        // The new reading is delivered only after the screen's view model holds the one stored
        // card.
        TestSupport.waitFor { cards.value?.size == 1 }
        assertFalse(screen.isFinishing)

        // The second reading has the same ID with a different balance; the screen finishes, and
        // the store keeps one card whose money is now 8.00.
        controller.newIntent(tag("8.00"))
        assertTrue(screen.isFinishing)
        assertEquals("0A1B2C3D", stored { it.single().money == "8.00" }.single().id)
    }

    @Test
    fun theCardListShowsTheCardsAndOpensTheOneClicked() {
        createCards("A1", "B2")
        val activity = Robolectric.buildActivity(BusCardListActivity::class.java).setup().get()
        val list = activity.binding.rvCard
        TestSupport.waitFor { list.adapter!!.itemCount == 2 }
        // Only the first row shows the default marker; B2 at row 1 does not.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.tv_default).visibility)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.tv_default).visibility)

        list.row(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BusCardDetailActivity::class.java.name, started.component!!.className)
        assertEquals("B2", started.getStringExtra(""))
    }

    @Test
    fun aCardIsRenamedButNotToABlankNameAndMadeTheDefault() {
        createCards("A1", "B2")
        val activity = detail("B2")
        val b = activity.binding
        assertEquals(activity.getString(R.string.card_use), b.tvUse.text.toString())
        assertTrue(b.tvUse.isEnabled)

        // A blank name is refused with a single toast, and the field goes back to 2, the name B2
        // had before.
        b.tvNameValue.setText("  ")
        b.tvNameValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("2", b.tvNameValue.text.toString())

        b.tvNameValue.setText("上班卡")
        b.tvNameValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // tvUse makes this card the default, which moves use from A1 to B2.
        b.tvUse.performClick()
        val expected = listOf(Triple("A1", "1", 0), Triple("B2", "上班卡", 1))
        // Sorting by id makes the comparison independent of the order the store returns.
        stored { cards -> cards.map { Triple(it.id, it.name, it.use) }.sortedBy { it.first } == expected }
        TestSupport.waitFor { !b.tvUse.isEnabled }
    }

    @Test
    fun aCoverChosenOnTheCoverScreenIsShownAndStored() {
        createCards("A1")
        val activity = detail("A1")
        activity.binding.tvImg.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CardCoverListActivity::class.java.name, started.component!!.className)

        // The cover screen is built from the exact intent the detail screen started, and it waits
        // for its cards before a row is clicked.
        val covers = Robolectric.buildActivity(CardCoverListActivity::class.java, started).setup().get()
        val coverCards = ViewModelProvider(covers)[BusCardViewModel::class.java].cardLiveData
        TestSupport.waitFor { coverCards.value != null }
        covers.binding.rvList.row(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(covers).resultCode)

        // receiveResult hands the cover screen's result intent back to the detail screen as if
        // that screen had returned.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(covers).resultIntent)
        // Row 1 corresponds to ic_card_cover_two, both on the card image and in the stored img
        // field.
        assertEquals(R.mipmap.ic_card_cover_two, shadowOf(activity.binding.ivCard.drawable).createdFromResId)
        stored { it.single().img == R.mipmap.ic_card_cover_two }
    }

    @Test
    fun deletingTheDefaultCardClosesItsScreenAndOneOtherBecomesDefault() {
        createCards("A1", "B2", "C3")
        val activity = detail("A1")
        activity.binding.tvDelete.performClick()
        assertTrue(activity.isFinishing)
        val left = stored { it.size == 2 }
        assertEquals(setOf("B2", "C3"), left.map { it.id }.toSet())
        // The test does not fix which of B2 and C3 takes use 1, only that exactly one does.
        assertEquals(1, left.count { it.use == 1 })
    }

    @Test
    fun codeTabSwitchesPaymentTabsShowsTheNfcTipAndOpensAddingOrTheCards() {
        val (host, fragment) = host(BusCodeFragment())
        val b = fragment.binding
        // Tapping one payment tab selects it and deselects the other, in both directions.
        b.tvTabVx.performClick()
        assertTrue(b.tvTabVx.isSelected)
        assertFalse(b.tvTabAli.isSelected)
        b.tvTabAli.performClick()
        assertTrue(b.tvTabAli.isSelected)
        assertFalse(b.tvTabVx.isSelected)

        b.tvNfc.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is NfcTipDialog)

        val cards = ViewModelProvider(fragment)[BusCardViewModel::class.java].cardLiveData
        // The fragment's cards are loaded before the click, so the no-card branch is the one that
        // opens the add screen.
        TestSupport.waitFor { cards.value != null }
        b.clCard.performClick()
        assertEquals(AddBusCardActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        createCards("A1")
        // After the card is created, the test waits for tvNfcAdd to become selected; then the same
        // click opens the card list.
        TestSupport.waitFor { b.tvNfcAdd.isSelected }
        b.clCard.performClick()
        assertEquals(BusCardListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun openingAPaymentCodeNeedsItsAppAndThenJumpsAfterTheAdFails() {
        val (host, fragment) = host(BusCodeFragment())
        val b = fragment.binding
        b.tvTabAli.performClick()
        b.tvOpen.performClick()
        // idleMainLooper runs whatever the click posted to the main thread before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowToast.shownToastCount())
        // Without the Alipay package installed, only a toast is shown and nothing is started.
        assertNull(shadowOf(host).nextStartedActivity)

        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        b.tvOpen.performClick()
        ShadowLooper.idleMainLooper()
        // The toast count is unchanged, so no new toast appeared once the app was present.
        assertEquals(1, ShadowToast.shownToastCount())
        // the Alipay jump: its action and address are hidden strings, blank here
        assertNotNull(shadowOf(host).nextStartedActivity)

        packages.installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        b.tvTabVx.performClick()
        b.tvOpen.performClick()
        ShadowLooper.idleMainLooper()
        // the WeChat SDK's send refuses the unsigned stand-in package by throwing; the page's catch shows a toast
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theNfcTabListsTheCardsAndOpensOneAndTheCodeTabsSwapTheContent() {
        val (host, fragment) = host(BusCode2Fragment())
        val b = fragment.binding
        val recycler = b.flContent.findViewById<RecyclerView>(R.id.recyclerView)
        // With no cards, the NFC tab shows its empty view and its button starts selected.
        TestSupport.waitFor { b.flContent.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertTrue(b.btnNfcCard.isSelected)

        createCards("A1")
        // A card created outside the fragment is picked up by this tab without reopening it.
        TestSupport.waitFor { recycler.visibility == View.VISIBLE && recycler.adapter!!.itemCount == 1 }
        recycler.row(0).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(BusCardDetailActivity::class.java.name, started.component!!.className)
        assertEquals("A1", started.getStringExtra(""))

        val openCode = { b.flContent.findViewById<TextView>(R.id.btn_open_code).text.toString() }
        b.btnApplyCode.performClick()
        // Each code button selects itself, deselects the previous one and changes the open
        // button's text to its app's string.
        assertTrue(b.btnApplyCode.isSelected && !b.btnNfcCard.isSelected)
        assertEquals(host.getString(R.string.open_ali_code), openCode())
        b.btnWeixinCode.performClick()
        assertTrue(b.btnWeixinCode.isSelected && !b.btnApplyCode.isSelected)
        assertEquals(host.getString(R.string.open_weixin_code), openCode())
        // After switching, the card list is no longer in flContent, so the content was replaced
        // rather than overlaid.
        assertNull(b.flContent.findViewById<View>(R.id.recyclerView))
    }
}
