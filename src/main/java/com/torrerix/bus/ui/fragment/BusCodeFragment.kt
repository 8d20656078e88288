/*
 * Shows a ride-code screen where two tabs swap a preview image, and a card area that reflects the
 * bus cards the view model loads. onViewInflate wires the click handlers, then initData observes
 * cardLiveData and requests the cards. Tapping the open button checks that the app for the
 * selected tab is installed, then playAd shows an interstitial ad and arms a two-second fallback
 * timer. The ad callbacks and the timer all call jumpApp, and the canJump flag makes only the
 * first of those calls launch WeChat or Alipay. The selected state of tvTabVx and tvNfcAdd is the
 * shared state that later clicks read to choose a path.
 */
package com.torrerix.bus.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ju.lang.ad.constants.TorreRixAdType
import com.torrerix.bus.R
import com.torrerix.bus.databinding.FragmentBusCodeBinding
import com.torrerix.bus.ui.activity.AddBusCardActivity
import com.torrerix.bus.ui.activity.BusCardListActivity
import com.torrerix.bus.ui.dialog.NfcTipDialog
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.relax.game.business.ad.BusinessAdCallbackImpl
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.BusinessAdData
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.obraren.game.base.ui.BaseFragment
import com.obraren.game.base.util.SensorHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * 乘车码页面
 */
class BusCodeFragment : BaseFragment<FragmentBusCodeBinding>(), View.OnClickListener {
    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BusCardViewModel::class.java]
    }
    private fun initData() {
        // Runs on each emission while the view lifecycle is active; tvNfcAdd.isSelected records
        // whether any card exists, and onClick reads it later to choose between the list and add
        // screens.
        viewModel.cardLiveData.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()){
                // The card count sits between two decoded strings, so with three cards the number
                // 3 appears in the middle.
                binding.tvNfcState.text = StringDecoder.huren("") + it.size + StringDecoder.huren("")
                binding.tvDesc.text = StringDecoder.huren("")
                binding.tvNfcAdd.text = StringDecoder.huren("")
                binding.tvNfcAdd.isSelected = true
                // The cover comes from the first card in the emitted list.
                binding.ivCard.setImageResource(it.first().img)
            }else{
                binding.tvNfcState.text = StringDecoder.huren("")
                binding.tvDesc.text = StringDecoder.huren("")
                binding.tvNfcAdd.text = StringDecoder.huren("")
                binding.tvNfcAdd.isSelected = false
                binding.ivCard.setImageResource(R.mipmap.ic_default_card_cover)
            }

        }
        // Only starts the load; the result arrives through the observer registered above.
        viewModel.getAllBusCard()
    }


    override fun createViewBinding(): FragmentBusCodeBinding {
        return FragmentBusCodeBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        binding.apply {
            tvTabAli.setOnClickListener(this@BusCodeFragment)
            tvTabVx.setOnClickListener(this@BusCodeFragment)
            tvOpen.setOnClickListener(this@BusCodeFragment)
            tvNfc.setOnClickListener(this@BusCodeFragment)
            clCard.setOnClickListener(this@BusCodeFragment)
        }
        // Must run after the view exists because the observer is bound to viewLifecycleOwner.
        initData()
    }

    /**
     * Called when a hide or show transaction changes visibility, not on the first display, so only
     * re-shows are tracked here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SensorHelper.trackPageShow(StringDecoder.huren(""))
        }
    }


    /**
     * The isSelected flag set here is the tab state that onClick, playAd and jumpApp read; a
     * background resource of 0 clears the old tab's background.
     */
    private fun selectTab(unSelectTab: AppCompatTextView, selectTab: AppCompatTextView, img: Int) {
        unSelectTab.isSelected = false
        unSelectTab.setBackgroundResource(0)
        unSelectTab.setTextColor(Color.WHITE)
        selectTab.isSelected = true
        selectTab.setBackgroundResource(R.drawable.bg_white_corner_10_shape)
        selectTab.setTextColor(requireContext().resources.getColor(R.color.text_color))
        binding.ivImg.setImageResource(img)
    }

    /**
     * Set true in playAd and cleared by the first jumpApp call, so each tap launches the target
     * app at most once.
     */
    private var canJump = false
    /**
     * Fallback timer from playAd, cancelled when the ad shows or fails.
     */
    private var jumpJob: Job? = null
    override fun onClick(v: View) {
        if (v == binding.tvTabAli) {
            selectTab(binding.tvTabVx, binding.tvTabAli, R.mipmap.ic_bus_code_ali)
        } else if (v == binding.tvTabVx) {
            selectTab(binding.tvTabAli, binding.tvTabVx, R.mipmap.ic_bus_code_vx)
        } else if (v == binding.tvOpen) {
            AniUtil.showScaleAni(binding.tvOpen)
            // Any state where tvTabVx is not selected takes the Alipay path.
            if(binding.tvTabVx.isSelected){
                if (UMShareAPI.get(context).isInstall(
                        activity,
                        SHARE_MEDIA.WEIXIN
                    )
                ) {
                   playAd()
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
            }else{
                if (UMShareAPI.get(context).isInstall(
                        activity,
                        SHARE_MEDIA.ALIPAY
                    )
                ) {
                  playAd()
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
            }

        } else if (v == binding.tvNfc) {
            NfcTipDialog(requireContext()).show()
        } else if (v == binding.clCard) {
            // tvNfcAdd.isSelected is true only when the observer last saw a non-empty card list.
            val intent = if (binding.tvNfcAdd.isSelected)
                Intent(requireContext(), BusCardListActivity::class.java)
            else
                Intent(requireContext(), AddBusCardActivity::class.java)
            startActivity(intent)
        }
    }

    private fun playAd(){
        // The flag is set before loading so whichever callback or timer fires first can perform
        // the jump.
        canJump = true
        val adPos = StringDecoder.huren(if (binding.tvTabVx.isSelected) "" else "")
        BusinessAdLoader.loadAd(requireActivity(),BusinessAdData( TorreRixAdType.INTERACTION.type,adPos,1),object :BusinessAdCallbackImpl(){
            override fun onSuccess(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlatform: String?,
            ) {
                super.onSuccess(ecpm, sameResource, adType, adPlatform)
                jumpApp()
            }

            // A failed ad skips the wait and jumps at once.
            override fun onFail() {
                super.onFail()
                jumpJob?.cancel()
                jumpApp()
            }

            // Cancelling on show stops the timer from launching the app while the ad is on screen;
            // the jump then comes from onSuccess or onFail.
            override fun onShow(ecpm: Int?) {
                super.onShow(ecpm)
                jumpJob?.cancel()
            }
        })
        // jump anyway if the ad neither shows nor fails within 2 seconds
        jumpJob = lifecycleScope.launch {
            delay(2000)
            // If onSuccess already jumped, canJump is false and this call does nothing.
            jumpApp()
        }
        SensorHelper.trackPageClick(StringDecoder.huren(""),StringDecoder.huren(if (binding.tvTabVx.isSelected) "" else ""))
    }

    private fun jumpApp() {
        // For example, onSuccess at one second jumps and clears the flag, and the timer firing at
        // two seconds returns here.
        if (!canJump) return
        canJump = false
        try {
            // The install check is repeated because time has passed since the tap.
            if (binding.tvTabVx.isSelected) {
                if (UMShareAPI.get(context).isInstall(
                        activity,
                        SHARE_MEDIA.WEIXIN
                    )
                ) {
                    // The API is created with the SDK's WeChat app id, and the request opens the
                    // release build of the mini program named below.
                    val appID = GameBusinessSdk.getWXAppId()
                    //通过appID得到IWXAPI这个对象
                    val wxapi = WXAPIFactory.createWXAPI(context, appID)
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = StringDecoder.huren("")
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    wxapi.sendReq(req)
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                if (UMShareAPI.get(context).isInstall(
                        activity,
                        SHARE_MEDIA.ALIPAY
                    )
                ) {
                    // Starts an activity from an action and a URI that are both decoded strings.
                    startActivity(
                        Intent(
                            StringDecoder.huren(""),
                            Uri.parse(StringDecoder.huren(""))
                        )
                    )
                } else {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        }
    }
}
