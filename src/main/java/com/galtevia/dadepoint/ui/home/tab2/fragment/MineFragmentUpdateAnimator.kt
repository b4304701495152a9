/*
 * Gives an AnyLayer layer its animators, so that its view slides in from the bottom when shown and
 * slides back out toward the bottom when dismissed.
 */
package com.galtevia.dadepoint.ui.home.tab2.fragment

import android.animation.Animator
import android.view.View
import per.goweii.anylayer.Layer
import per.goweii.anylayer.utils.AnimatorHelper

class MineFragmentUpdateAnimator : Layer.AnimatorCreator {
    override fun createInAnimator(target: View): Animator {
        return AnimatorHelper.createBottomInAnim(target)
    }

    override fun createOutAnimator(target: View): Animator {
        return AnimatorHelper.createBottomOutAnim(target)
    }
}
