/*
 * Hosts a bottom-tab home screen whose tabs and pages come from one ordered list. buildTab fills
 * tabList with an optional charge web page followed by four fixed bus pages. bindViewPage then
 * feeds that list to a ViewPager2 that cannot be swiped and links it to the TabLayout. initView
 * must run buildTab first, because the adapter, the offscreen limit and the tab views all read
 * tabList by position. Each selection change restyles the tab, toggles the page's hidden state and
 * requests an interaction ad, and a registered IPageListener hears when the charge page reports
 * back.
 */
package com.obraren.tools

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ju.lang.web.page.TorreRixChargeFragment
import com.torrerix.bus.R
import com.torrerix.bus.databinding.FragmentContentBinding
import com.torrerix.bus.ui.fragment.BusFindFragment
import com.torrerix.bus.ui.fragment.BusNearByFragment
import com.torrerix.bus.ui.fragment.BusRouteFragment
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.torrerix.component.fragment.MineFragment
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.fragment.IGameTabFragmentCallback
import com.relax.relaxbaseui.base.BaseFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.game.base.adapter.FragmentPageAdapter
import com.obraren.game.base.data.BottomTabData
import org.json.JSONObject
import unnamed.StringDecoder
import kotlin.random.Random

class ContentFragment : BaseFragment<FragmentContentBinding>(R.layout.fragment_content) {

    private val viewModel by lazy { ViewModelProvider(this)[BusCardViewModel::class.java] }
    /**
     * A list index is both the pager position and the tab position, so every tab callback looks up
     * its entry with tab.position.
     */
    private val tabList = arrayListOf<BottomTabData>()

    /**
     * Stays null until setPageListener is called, and the charge callback uses a safe call, so
     * with no listener the notification is simply skipped.
     */
    private var pageListener: IPageListener? = null

    override fun initView() {
        buildTab()
        bindViewPage()
    }

    private fun bindViewPage() {

        // With swiping off, pages change only through tab taps, which the mediator turns into
        // pager moves.
        binding.vpContent.isUserInputEnabled = false
        // Keeps every page alive; with five tabs the limit is 5, so visibility is signalled
        // through the onHiddenChanged calls below rather than by pages being destroyed.
        binding.vpContent.offscreenPageLimit = tabList.size
        // The pager does not save its own state, so after recreation it is driven from the freshly
        // built tabList.
        binding.vpContent.isSaveEnabled = false

        val mAdapter = FragmentPageAdapter(childFragmentManager, lifecycle, tabList)
        binding.vpContent.adapter = mAdapter
        // The flags ask the mediator to refresh tabs when adapter data changes and to switch pages
        // without smooth scrolling; position 0 is styled as selected because the pager starts
        // there.
        val tabLayoutMediator = TabLayoutMediator(binding.tabGroup, binding.vpContent, true, false) { tab, position ->
            val inflate = LayoutInflater.from(requireContext())
            tab.customView = inflate.inflate(R.layout.item_bus_bottom_tab, null)
            val title = tab.customView?.findViewById<TextView>(R.id.tv_name)
            title?.setTextColor(Color.parseColor(StringDecoder.huren(if (position == 0) "" else "")))
            title?.setTypeface(if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            val data = tabList[position]
            title?.text = data.name
            tab.customView?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(if (position == 0) data.selectIcon else data.unselectIcon)
        }
        // Must come after the adapter is set, since the mediator reads the adapter to create one
        // tab per page.
        tabLayoutMediator.attach()

        binding.tabGroup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val title = tab.customView?.findViewById<TextView>(R.id.tv_name)
                    title?.setTextColor(Color.parseColor(StringDecoder.huren("")))
                    title?.setTypeface(Typeface.DEFAULT_BOLD)
                    val icon = tab.customView?.findViewById<ImageView>(R.id.iv_icon)
                    val data = tabList[tab.position]
                    val tabFragment = data.fragment
                    icon?.setImageResource(data.selectIcon)
                    // Pages are kept alive, so this call is how a page learns it is shown again.
                    tabFragment.onHiddenChanged(false)
                }
                val activity: FragmentActivity = requireActivity()
                // Sits outside the let block, so the ad request runs on every selection, even when
                // tab is null.
                BusinessAdLoader.loadInteractionAd(activity, StringDecoder.huren(""))
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val title = tab.customView?.findViewById<TextView>(R.id.tv_name)
                    title?.setTextColor(Color.parseColor(StringDecoder.huren("")))
                    title?.setTypeface(Typeface.DEFAULT)
                    val icon = tab.customView?.findViewById<ImageView>(R.id.iv_icon)
                    val data = tabList[tab.position]
                    val tabFragment = data.fragment

                    icon?.setImageResource(data.unselectIcon)
                    // Mirrors the selection path: the outgoing page is told it is now hidden.
                    tabFragment.onHiddenChanged(true)
                }
            }

            // Tapping the current tab again does nothing: no restyle, no ad request.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun initData() {}

    private fun buildTab() {
        // With no arguments the let is skipped, and a missing key reads as false; only true adds
        // the charge tab, and it always goes in at index 0, ahead of the bus tabs.
        arguments?.getBoolean(StringDecoder.huren(""))?.let {
            if (it) {
                val fragment = TorreRixChargeFragment()
                val bundle = Bundle()
                // The URL is built once here, so its random id and timestamp stay fixed for this
                // fragment instance.
                bundle.putString(StringDecoder.huren(""), getChargeUrl())
                fragment.arguments = bundle
                // Notifies the page listener once the charge page reports back
                val tabCallback = object : IGameTabFragmentCallback {
                    override fun handleEvent(tabName: String, data: JSONObject) {
                        // Only an event whose field matches the expected value shows the page and
                        // notifies the listener; other events are ignored, and getString throws
                        // JSONException if the field is absent.
                        if (data.getString(StringDecoder.huren("")) == StringDecoder.huren("")) {
                            fragment.onHiddenChanged(false)
                            pageListener?.onPageLoaded()
                        }
                    }
                }
                fragment.onSetCallback(tabCallback)
                fragment.onSendData(
                    tabCallback.builtEvent(StringDecoder.huren("")).put(StringDecoder.huren(""), true)
                        .put(StringDecoder.huren(""), StringDecoder.huren(""))
                )
                // The icons for this tab come from the charge fragment itself rather than from
                // mipmap resources.
                tabList.add(
                    BottomTabData(StringDecoder.huren(""), fragment.tabSelectIcon, fragment.tabUnSelectIcon, fragment)
                )
            }
        }

        // The four bus tabs are always added, so tabList holds either four or five entries.
        val busRouteFragment = BusRouteFragment()
        tabList.add(
            BottomTabData(
                StringDecoder.huren(""),
                R.mipmap.ic_tab_bus_route_selected,
                R.mipmap.ic_tab_bus_route_unselect,
                busRouteFragment
            )
        )
        val nearByFragment = BusNearByFragment()
        tabList.add(
            BottomTabData(
                StringDecoder.huren(""),
                R.mipmap.ic_tab_bus_nearby_selected,
                R.mipmap.ic_tab_bus_nearby_unselected,
                nearByFragment
            )
        )
        tabList.add(
            BottomTabData(
                StringDecoder.huren(""),
                R.mipmap.ic_tab_bus_code_selected,
                R.mipmap.ic_tab_bus_code_unselect,
                BusFindFragment()
            )
        )
        tabList.add(
            BottomTabData(
                StringDecoder.huren(""),
                R.mipmap.ic_tab_bus_mine_selected,
                R.mipmap.ic_tab_bus_mine_unselect,
                MineFragment()
            )
        )
    }

    /**
     * Joins a random id from 0 to 9999 with the current millisecond clock, so a drawn id of 4271
     * gives a URL with 4271 followed by the millisecond time string.
     */
    private fun getChargeUrl(): String {


        val userId = (0 until 10000).random(Random).toString()
        val timer = System.currentTimeMillis().toString()

        // isTest chooses which fixed prefix and separator wrap the id and the time; the order of
        // the pieces is the same in both branches.
        return if (GameBusinessSdk.isTest()) {//Test Env
            StringDecoder.huren("") + userId + StringDecoder.huren("") + timer
        } else {//Product Env
            StringDecoder.huren("") + userId + StringDecoder.huren("") + timer
        }
    }

    /**
     * Nothing is replayed, so a listener set after the charge event has fired never hears it.
     */
    fun setPageListener(listener: IPageListener) {
        this.pageListener = listener
    }

    /**
     * Implemented by the host to learn when the charge tab's page has reported that it loaded.
     */
    interface IPageListener {
        fun onPageLoaded()
    }
}
