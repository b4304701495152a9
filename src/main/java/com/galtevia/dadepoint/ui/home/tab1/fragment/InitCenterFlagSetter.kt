/*
 * Function object that sets the fragment's initCenterFlag when invoked.
 */
package com.galtevia.dadepoint.ui.home.tab1.fragment

class InitCenterFlagSetter(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.initCenterFlag = true
    }
}
