/*
 * Wires each entry of the mine page to a TorreRixLaunch call. Privacy, agreement and feedback are
 * opened with the fragment's context, while logout is given the activity.
 */
package com.torrerix.component.fragment

import android.view.LayoutInflater
import com.ju.lang.ad.utils.TorreRixLaunch
import com.torrerix.component.databinding.ComponentFragmentMineBinding

/**
 * “我的”页：隐私政策、用户协议、意见反馈、注销账号
 */
class MineFragment : BaseFragment<ComponentFragmentMineBinding>() {

    override fun onViewInflate() {
        binding.tvPrivacy.setOnClickListener { TorreRixLaunch.launchPolicyPage(requireContext()) }
        binding.tvAgreement.setOnClickListener { TorreRixLaunch.launchAgreementPage(requireContext()) }
        binding.tvFeedback.setOnClickListener { TorreRixLaunch.launchUserFeedBackActivity(requireContext()) }
        binding.tvLogout.setOnClickListener { TorreRixLaunch.openLogoutPage(requireActivity()) }
    }

    override fun createViewBinding(): ComponentFragmentMineBinding {
        // Inflated without a parent; requireContext throws if the fragment is not attached.
        return ComponentFragmentMineBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
