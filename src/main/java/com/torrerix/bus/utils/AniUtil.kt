/*
 * Plays two short one-shot animations on a view: a one-second full spin, and a 200 ms pair of
 * property animators that each run from 1.0 to 0.9 together, after which scaleX and scaleY are put
 * back to 1.
 */
package com.torrerix.bus.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import unnamed.StringDecoder

object AniUtil {
    /**
     * 旋转动画
     */
    fun showRotateAni(view: View) {
        // The pivot is 0.5 of the view's own width and height, so the view spins about its centre.
        with(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)) {
            duration = 1000
            view.startAnimation(this)
        }
    }

    /**
     * 缩放动画
     */
    fun showScaleAni(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(view, StringDecoder.huren(""), 1.0f, 0.9f)).
        with(ObjectAnimator.ofFloat(view, StringDecoder.huren(""), 1.0f, 0.9f))
        // Once the set ends, both scales return to 1, so the view goes back to full size.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                view.scaleX = 1f
                view.scaleY = 1f
            }
        })
        animatorSet.setDuration(200).start()
    }
}
