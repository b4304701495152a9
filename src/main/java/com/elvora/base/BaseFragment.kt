/*
 * onCreateView builds and stores the binding, and onViewCreated runs afterwards, so iniView and
 * onClick can both use it. binding is lateinit: reading it before onCreateView throws. It is
 * replaced on every new onCreateView.
 */
package com.elvora.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The fragment twin of BaseActivity: the subclass's binding is the view, then iniView and
 * onClick run in that order.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniView()
        onClick()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun iniView()
    open fun onClick() {}
}
