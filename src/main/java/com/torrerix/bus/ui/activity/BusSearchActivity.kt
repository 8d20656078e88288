/*
 * Runs a bus search for the city passed in the launching intent and shows the search results or
 * the saved search history in one shared list. onViewInflate reads the city, wires the views and
 * observers in initView, asks for the history and starts loading two ads. The history and the
 * search results both fill the same adapter. Once the first non-empty search result arrives, the
 * history panel is hidden, so later history updates no longer overwrite the results.
 */
package com.torrerix.bus.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.bus.databinding.ActivityBusSearchBinding
import com.torrerix.bus.ui.adapter.BusSearchListAdapter
import com.torrerix.bus.ui.dialog.ClearSearchHistoryDialog
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.viewmodel.BusMainViewModel
import com.torrerix.bus.viewmodel.BusRecordViewModel
import com.relax.game.business.ad.BusinessAdLoader
import com.obraren.game.base.ui.BaseActivity
import com.obraren.game.base.ui.BaseDialog
import unnamed.StringDecoder

class BusSearchActivity : BaseActivity<ActivityBusSearchBinding>() {

    /**
     * Set from the intent extra in onViewInflate, or left empty when the extra is absent; every
     * search sends it along with the typed text.
     */
    private var city = ""
    private val mainViewModel = BusMainViewModel()
    internal val recordViewModel = BusRecordViewModel()
    /**
     * Assigned in initView, so the click handlers and observers can only be used after initView
     * has run.
     */
    private lateinit var mAdapter: BusSearchListAdapter

    private fun getHistoryData() {
        recordViewModel.getHistorySearchData()
    }

    private fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
        binding.rcyView.visibility = View.VISIBLE
    }

    private fun hideHistoryView() {
        binding.historyView.visibility = View.GONE
    }

    private fun initView() {
        binding.rcyView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = BusSearchListAdapter()
        binding.rcyView.adapter = mAdapter
        // A tapped item is added to the history before the detail screen opens, whether it came
        // from the search results or from the history.
        mAdapter.setOnItemClickListener { _, _, position ->
            val busInfo = mAdapter.getItem(position)
            recordViewModel.addSearchHistory(busInfo)
            val intent = Intent(this, BusDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), busInfo)
            startActivity(intent)
        }
        // Only the keyboard's search action runs a search and consumes the event. Other actions
        // return false, so their default handling still happens.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnSearch.setOnClickListener {
            AniUtil.showScaleAni(binding.btnSearch)
            search()
        }
        binding.btnClearHistory.setOnClickListener {
            val dialog = ClearSearchHistoryDialog(this)
            dialog.setDialogCallback(object : BaseDialog.DialogCallback {
                override fun onConfirm() {
                    recordViewModel.clearSearchHistory()
                }

                override fun onCancel() {
                }
            })
            dialog.show()
        }
        // An empty result shows the search-empty message and leaves the history panel as it is. A
        // non-empty result hides the history panel for the rest of this screen's life.
        mainViewModel.busSearchLiveData.observe(this) { list->
            if (list.isEmpty()){
                showSearchEmptyView()
            }else{
                hideHistoryView()
                hideEmptyView()
                mAdapter.setNewInstance(list)
            }
        }
        // A non-empty history replaces the list only while the history panel is still visible. An
        // empty history shows its empty message even after search results are on screen.
        recordViewModel.busSearchHistoryLiveData.observe(this){ list->
            if (list.isEmpty()){
                showHistoryEmptyView()
            } else if (binding.historyView.visibility == View.VISIBLE) {
                hideEmptyView()
                mAdapter.setNewInstance(list)
            }
        }
        // After a clear, the history is fetched again so the list and the empty view match the
        // cleared state.
        recordViewModel.clearSearchHistoryLiveData.observe(this){
            getHistoryData()
        }
    }

    private fun search(){
        // The raw field text is sent without trimming, so an empty field still triggers a search.
        val content = binding.edtSearch.text.toString()
        mainViewModel.searchBusData(city, content)
    }

    private fun showFeedAd(){
        binding.feedAdContainer.let {
            BusinessAdLoader.loadFeedAd(this, it, StringDecoder.huren(""))
        }
    }

    /**
     * Uses the same empty view as showSearchEmptyView and differs only in the message text.
     */
    private fun showHistoryEmptyView(){
        binding.tvEmpty.text = StringDecoder.huren("")
        binding.emptyView.visibility = View.VISIBLE
        binding.rcyView.visibility = View.GONE
    }

    private fun showInAd(){
        BusinessAdLoader.loadInteractionAd(this, StringDecoder.huren(""))
    }

    private fun showSearchEmptyView(){
        binding.tvEmpty.text = StringDecoder.huren("")
        binding.emptyView.visibility = View.VISIBLE
        binding.rcyView.visibility = View.GONE
    }

    override fun createViewBinding(): ActivityBusSearchBinding {
        return ActivityBusSearchBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // initView must run before getHistoryData, because it assigns mAdapter and registers the
        // observers that handle the history result.
        city = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        initView()
        getHistoryData()
        showInAd()
        showFeedAd()
    }
}
