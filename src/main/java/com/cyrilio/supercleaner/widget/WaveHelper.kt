/*
 * Animates a WaveView with one AnimatorSet that plays three animators together: an endless linear
 * shift, a ten-second decelerating water-level rise to 0.5, and an amplitude swinging between near
 * zero and 0.05. start() sets showWave before starting the set, and stop() ends it.
 */
package com.cyrilio.supercleaner.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.cyrilio.cleanercnv2.widget.WaveView

/**
 * 波浪视图的动画Helper
 */
class WaveHelper constructor(private val waveView: WaveView) {
    private val animatorSet: Lazy<AnimatorSet> = lazy { AnimatorSet() }

    init {
        // Property names must match setters on WaveView; the shift loops from 0 to 1 each second,
        // restarting at 0.
        val waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE //永远重复动画
            duration = 1000L
            interpolator = LinearInterpolator()
        }
        //前行距离设置
        val waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, 0.5f).apply {
            duration = 10000
            interpolator = DecelerateInterpolator()
        }
        //波纹上下摆动范围
        val amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f).apply {
            repeatCount = ValueAnimator.INFINITE
            // Reversing makes the amplitude climb for 5 s, then fall for 5 s.
            repeatMode = ValueAnimator.REVERSE
            duration = 5000L
            interpolator = LinearInterpolator()
        }
        animatorSet.value.playTogether(waveShiftAnim, waterLevelAnim, amplitudeAnim)
    }

    fun stop() {
        animatorSet.value.end()
    }

    fun start() {
        waveView.showWave = true
        animatorSet.value.start()
    }
}
