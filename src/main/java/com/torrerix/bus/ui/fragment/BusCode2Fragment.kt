/*
 * The fragment shows three selectable tabs (NFC card, apply code, Weixin code), each swapping its
 * own inflated layout into flContent, and for the two code tabs it puts an interstitial ad in
 * front of launching an external app. The selected tab is kept only in the buttons' isSelected
 * flags, which openCode, playAd and jumpApp read later to choose between Weixin and Alipay.
 * onViewInflate wires the buttons and opens the NFC tab, whose list observes the view model and
 * opens a detail screen on tap. playAd arms canJump and starts both an ad load and a two-second
 * timer; whichever reaches jumpApp first uses up the flag, so one tap opens the external app at
 * most once.
 */
package com.torrerix.bus.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ju.lang.ad.constants.TorreRixAdType
import com.torrerix.bus.R
import com.torrerix.bus.databinding.FragmentBusCode2Binding
import com.torrerix.bus.ui.activity.AddBusCardActivity
import com.torrerix.bus.ui.activity.BusCardDetailActivity
import com.torrerix.bus.ui.adapter.BusCardAdapter
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.qmuiteam.qmui.kotlin.dip
import com.relax.game.business.ad.BusinessAdCallbackImpl
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.BusinessAdData
import com.relax.game.business.util.CommonUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.obraren.game.base.ui.BaseFragment
import com.obraren.game.base.util.SensorHelper
import com.obraren.tools.dao.entity.BusCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import com.chad.library.adapter.base.listener.OnItemClickListener

class BusCode2Fragment : BaseFragment<FragmentBusCode2Binding>(), View.OnClickListener,
    OnItemClickListener {


    /**
     * Created on first access and scoped to this fragment, so every rebuild of the NFC tab reads
     * the same cardLiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BusCardViewModel::class.java)
    }


    /**
     * One-shot permission for jumpApp: only playAd sets it, and the first jumpApp that passes
     * clears it, so the ad callbacks and the timer cannot launch the target app twice.
     */
    private var canJump: Boolean = false
    /**
     * Timeout coroutine from the latest playAd; the ad callbacks cancel it so the timer does not
     * jump while an ad is on screen.
     */
    private var jumpJob: Job? = null

    /**
     * 点击NFC
     */
    private fun clickBtnNfcCard() {
        // The selected tab is drawn 98dp tall on the selection background and the other two 94dp
        // on the plain shape; every onClick branch repeats this pattern for its own button.
        binding.btnNfcCard.isSelected = true
        binding.btnNfcCard.layoutParams.height = dip(98)
        binding.btnNfcCard.setBackgroundResource(R.mipmap.ic_card_select)
        binding.btnApplyCode.isSelected = false
        binding.btnApplyCode.layoutParams.height = dip(94)
        binding.btnApplyCode.setBackgroundResource(R.drawable.shape_round_8)

        binding.btnWeixinCode.isSelected = false
        binding.btnWeixinCode.layoutParams.height = dip(94)
        binding.btnWeixinCode.setBackgroundResource(R.drawable.shape_round_8)

        // Clearing first keeps exactly one tab view inside flContent.
        binding.flContent.removeAllViews()

        // Inflated without a parent, so flContent applies its default layout params when the view
        // is added at the end.
        val nfcView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_nfc, null)

        nfcView.findViewById<AppCompatTextView>(R.id.tv_nfc_add).setOnClickListener {
            startActivity(Intent(requireContext(), AddBusCardActivity::class.java))
        }

        val recyclerView = nfcView.findViewById<RecyclerView>(R.id.recyclerView)
        val emptyView = nfcView.findViewById<LinearLayoutCompat>(R.id.empty_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = BusCardAdapter()
        adapter.setOnItemClickListener(this)
        recyclerView.adapter = adapter

        // Each rebuild creates a new RecyclerView and adapter, so observers left from earlier
        // rebuilds are removed; otherwise they would keep feeding lists that are no longer on
        // screen.
        viewModel.cardLiveData.removeObservers(viewLifecycleOwner)
        viewModel.cardLiveData.observe(viewLifecycleOwner, {
            // A null or empty list hides the RecyclerView and shows the empty view instead.
            if (it == null || it.isEmpty()) {
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                adapter.setList(it)
            }
        })

        // The observer is registered before the load is requested, so the result reaches this
        // rebuild's adapter.
        viewModel.getAllBusCard()


        binding.flContent.addView(nfcView)
    }

    @SuppressLint("MissingInflatedId")
    override fun onClick(v: View?) {
        // Each branch restyles all three buttons and replaces the content area; a null view or an
        // unknown id does nothing.
        when (v?.id) {
            R.id.btn_nfc_card -> {
                clickBtnNfcCard()
            }
            R.id.btn_apply_code -> {
                binding.btnNfcCard.isSelected = false
                binding.btnNfcCard.layoutParams.height = dip(94)
                binding.btnNfcCard.setBackgroundResource(R.drawable.shape_round_8)
                binding.btnApplyCode.isSelected = true
                binding.btnApplyCode.layoutParams.height = dip(98)
                binding.btnApplyCode.setBackgroundResource(R.mipmap.ic_card_select)

                binding.btnWeixinCode.isSelected = false
                binding.btnWeixinCode.layoutParams.height = dip(94)
                binding.btnWeixinCode.setBackgroundResource(R.drawable.shape_round_8)

                binding.flContent.removeAllViews()

                val applyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_apply, null)

                val btnOpenCode = applyView.findViewById<AppCompatTextView>(R.id.btn_open_code)
                // The open button is shown only when the app's channel differs from a decoded
                // channel value, the same test that hides groupItems in onViewInflate.
                btnOpenCode.visibility =
                        if (CommonUtil.getApkChannel(requireContext(), GameBusinessSdk.getDefaultChannel()) != StringDecoder.huren("")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                // openCode decides Weixin or Alipay from the selected tab at tap time, not from
                // which layout holds the button.
                btnOpenCode.setOnClickListener {

                    openCode(btnOpenCode)
                }

                binding.flContent.addView(applyView)
            }
            R.id.btn_weixin_code -> {
                binding.btnNfcCard.isSelected = false
                binding.btnNfcCard.layoutParams.height = dip(94)
                binding.btnNfcCard.setBackgroundResource(R.drawable.shape_round_8)
                binding.btnApplyCode.isSelected = false
                binding.btnApplyCode.layoutParams.height = dip(94)
                binding.btnApplyCode.setBackgroundResource(R.drawable.shape_round_8)

                binding.btnWeixinCode.isSelected = true
                binding.btnWeixinCode.layoutParams.height = dip(98)
                binding.btnWeixinCode.setBackgroundResource(R.mipmap.ic_card_select)

                binding.flContent.removeAllViews()

                val weixinView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_weixin, null)

                // Uses the same view id as the apply layout, so only btnWeixinCode.isSelected
                // tells the two tabs apart afterwards.
                val btnOpenCode = weixinView.findViewById<AppCompatTextView>(R.id.btn_open_code)

                btnOpenCode.visibility =
                        if (CommonUtil.getApkChannel(requireContext(), GameBusinessSdk.getDefaultChannel()) != StringDecoder.huren("")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                btnOpenCode.setOnClickListener {

                    openCode(btnOpenCode)
                }

                binding.flContent.addView(weixinView)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter being the BusCardAdapter set in clickBtnNfcCard, which
        // holds BusCard items.
        val busCard = adapter.getItem(position) as BusCard

        val intent = Intent(requireContext(), BusCardDetailActivity::class.java)
        // Only the card id is passed, under a decoded extra key, so the detail screen must load
        // the card itself.
        intent.putExtra(StringDecoder.huren(""), busCard.id)
        startActivity(intent)
    }

    override fun onViewInflate() {
        binding.apply {
            // The tab group is hidden when the channel equals a decoded value, yet the NFC content
            // below is still built.
            groupItems.visibility =
                    if (CommonUtil.getApkChannel(requireContext(), GameBusinessSdk.getDefaultChannel()) == StringDecoder.huren("")) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }


            btnApplyCode.setOnClickListener(this@BusCode2Fragment)
            btnNfcCard.setOnClickListener(this@BusCode2Fragment)
            btnWeixinCode.setOnClickListener(this@BusCode2Fragment)

            // The NFC tab is the default each time the view is inflated.
            clickBtnNfcCard()
        }
    }

    override fun createViewBinding(): FragmentBusCode2Binding {
        return FragmentBusCode2Binding.inflate(layoutInflater)
    }

    private fun jumpApp() {
        // Clearing the flag before any launch turns every later caller into a no-op; for example,
        // an ad that fails after 0.5s cancels the timer and jumps, and a later onSuccess or timer
        // tick finds canJump false and returns.
        if (!canJump) return
        canJump = false
        try {
            // The Weixin tab opens a mini program through the OpenSDK; the apply tab instead sends
            // an intent with a decoded action and URI to Alipay.
            if (binding.btnWeixinCode.isSelected) {
                if (UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN)) {

                    val wxApi = WXAPIFactory.createWXAPI(context, GameBusinessSdk.getWXAppId())
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = StringDecoder.huren("")
                    // Targets the released build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

                    wxApi.sendReq(req)
                    return
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    return
                }
            } else {
                // Installation is checked again here because openCode's check happened before the
                // ad.
                if (UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.ALIPAY)) {
                    startActivity(
                            Intent(
                                    StringDecoder.huren(""),
                                    Uri.parse(StringDecoder.huren(""))
                            )
                    )
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            // Any exception from the SDK calls or startActivity, such as no app accepting the
            // intent, becomes a toast instead of a crash.
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openCode(btnOpenCode: AppCompatTextView) {
        // The scale animation plays on every tap, even when the target app is missing.
        AniUtil.showScaleAni(btnOpenCode)

        // Checking installation before the ad means a user without the target app gets only a
        // toast and no ad.
        if (binding.btnWeixinCode.isSelected) {
            if (UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                playAd()
            } else {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            if (UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.ALIPAY)) {
                playAd()
            } else {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }
        }
    }


    private fun playAd() {
        // Armed before the ad load so that whichever callback or timer fires first is allowed one
        // jump.
        canJump = true

        // The ad position id depends on the selected tab, so each tab's ad is loaded from its own
        // position.
        val videoPosId = StringDecoder.huren(if (binding.btnWeixinCode.isSelected) "" else "")
        BusinessAdLoader.loadAd(
                requireActivity(), BusinessAdData(TorreRixAdType.INTERACTION.type, videoPosId, 1),
                object : BusinessAdCallbackImpl() {
                    // On failure the timer is no longer needed, so the jump happens at once.
                    override fun onFail() {
                        super.onFail()
                        jumpJob?.cancel()
                        jumpApp()
                    }

                    // Once the ad is on screen the timer is cancelled; the jump is then left to
                    // onSuccess.
                    override fun onShow(ecpm: Int?) {
                        super.onShow(ecpm)
                        jumpJob?.cancel()
                    }

                    override fun onSuccess(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {
                        super.onSuccess(ecpm, sameResource, adType, adPlatform)
                        // If the timer already jumped, canJump is false and this call returns
                        // without launching.
                        jumpApp()
                    }
                }
        )

        // Jump anyway if the ad has not shown within two seconds
        jumpJob = lifecycleScope.launch {
            // Two seconds with no callback cancelling this job makes the jump happen without the
            // ad.
            delay(2000L)
            jumpApp()
        }

        // The click is recorded with a tab-specific label after the ad and the timer have started.
        SensorHelper.trackPageClick(
                StringDecoder.huren(""), StringDecoder.huren(if (binding.btnWeixinCode.isSelected) {
            ""
        } else {
            ""
        })
        )
    }
}
