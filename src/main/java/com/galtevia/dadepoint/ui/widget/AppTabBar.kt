/*
 * A bottom tab bar view that inflates its own layout when built, keeps an ordered list of
 * fragments and switches which one is visible in a container. Callers add fragments with add, then
 * call commit once with a FragmentManager before show is used, because show relies on the manager
 * that commit stores. Tab clicks go through show, which hides the added fragments, shows the
 * chosen one and notifies an optional listener. A separate join button branches on a stored open
 * flag to show a dialog, open a match screen, or fetch game info before opening its detail.
 */
package com.galtevia.dadepoint.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.findGameInfo
import com.galtevia.dadepoint.databinding.TabBarLayoutBinding
import com.galtevia.dadepoint.ext.getGameId
import com.galtevia.dadepoint.ext.getGameOpen
import com.galtevia.dadepoint.ext.getNeedPerson
import com.galtevia.dadepoint.ext.getRealPerson
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchAct
import com.galtevia.dadepoint.ui.home.tab2.activity.MatchDetailAct
import com.galtevia.dadepoint.ui.home.tab2.activity.ShareAct
import com.elvora.extension.commonDialog
import com.elvora.extension.commonLineOneButtonDialog
import com.elvora.extension.onClick
import com.elvora.extension.start

/**
 * 底部导航栏
 */

class AppTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {

    /**
     * Set only by commit, so calling show before commit throws because this lateinit field is
     * still unset.
     */
    private lateinit var fragmentManager: FragmentManager

    private var tabIndex = 0

    private val fragmentList = ArrayList<Fragment>()
    /**
     * Optional, because show checks isInitialized before invoking it.
     */
    private lateinit var onTabClickListener: ((Fragment, Int) -> Unit)
    private lateinit var onReleaseClickListener: (() -> Unit)

    private var tabBarLayoutBinding: TabBarLayoutBinding? = null


    /**
     * Returns this so calls can chain, as in add(a).add(b).commit(fm, id). The order of the list
     * sets the tab indices, and index 0 is the tab shown first.
     */
    fun add(mFragment: Fragment): AppTabBar {
        fragmentList.add(mFragment)
        return this
    }

    /**
     * Adds every fragment hidden, then shows the first one. At least one fragment must have been
     * added, or fragmentList[0] throws.
     */
    fun commit(fragmentManager: FragmentManager, containerViewId: Int) {
        this.fragmentManager = fragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            fragmentTransaction.add(containerViewId, fragment).hide(fragment)

        }
        // isAdded is read before the transaction runs, so a fresh fragment reads false here and
        // the else branch commits with state loss allowed.
        if (fragmentList[0].isAdded) {
            fragmentTransaction.show(fragmentList[0])
        } else {
            fragmentTransaction.show(fragmentList[0]).commitAllowingStateLoss()
        }
    }

    /**
     * Changes only the checked state of the two tabs. Indices other than 0 or 1 are ignored, and
     * no fragment is switched and no listener is called.
     */
    fun setTab(tabIndex: Int) {
        if (tabIndex == 0) {
            tabBarLayoutBinding?.tabOffice?.isChecked = true
            tabBarLayoutBinding?.tabCroppingOrder?.isChecked = false
        } else if (tabIndex == 1) {
            tabBarLayoutBinding?.tabOffice?.isChecked = false
            tabBarLayoutBinding?.tabCroppingOrder?.isChecked = true
        }
    }

    @SuppressLint("CheckResult")
    fun show(tabIndex: Int) {
        this.tabIndex = tabIndex
        // tabIndex must lie within fragmentList; for example, show(1) with one fragment throws.
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            if (fragment.isAdded) {
                fragmentTransaction.hide(fragment)
            }
        }
        // Plain commit, unlike the commit call in commit, throws if the activity state has already
        // been saved.
        fragmentTransaction.show(fragmentList[tabIndex]).commit()
        if (this::onTabClickListener.isInitialized) {
            onTabClickListener.invoke(fragmentList[tabIndex], tabIndex)
        }
    }

    fun setOnReleaseClickListener(onReleaseClickListener: () -> Unit) {
        this.onReleaseClickListener = onReleaseClickListener
    }

    fun setOnTabClickListener(onTabClickListener: (mFragment: Fragment, tabNum: Int) -> Unit) {
        this.onTabClickListener = onTabClickListener
    }


    /**
     * The two tabs are hard-wired to indices 0 and 1, so the fragment list order must match them.
     */
    private fun iniView() {
        tabBarLayoutBinding?.tabOffice?.onClick {
            show(0)
        }

        tabBarLayoutBinding?.tabCroppingOrder?.onClick {
            show(1)
        }

        tabBarLayoutBinding?.tvJoinMatch?.onClick {
            // Only the flag values "0", "1" and "2" are handled; any other value does nothing.
            when (context.getGameOpen()) {
                "0" -> context.commonLineOneButtonDialog("活动正在预备中，敬请期待~", "好的")
                "1" -> {
                    // With no stored game id the match screen opens; otherwise the game's info is
                    // fetched first.
                    if (context.getGameId().isEmpty()) {
                        context.start(MatchAct::class.java)
                    } else {
                        scopeNetLife {
                            val gameBean = findGameInfo(context.getGameId())
                            // Only a result of "0" opens the detail screen, passing the id and the
                            // returned type; any other result does nothing.
                            if (gameBean.result == "0") {
                                context.start(MatchDetailAct::class.java) {
                                    putExtra("id", context.getGameId())
                                    putExtra("matchType", gameBean.type)
                                }
                            }
                        }
                    }
                }
                "2" -> {
                    // For example, a real count of 3 and a needed count of 10 give "3/10".
                    val personStr = context.getRealPerson() + "/" + context.getNeedPerson()
                    context.commonDialog(
                        "因为您所在的城市注册的司机人员较少，还未开通该功能",
                        personStr,
                        "已知悉",
                        "去邀请",
                        null,
                        {
                            // The trailing lambda opens the share screen; the callback slot before
                            // it is null.
                            context.start(ShareAct::class.java)
                        }
                    )
                }
            }
        }
    }

    /**
     * The layout is inflated and attached first, because iniView reads the binding to wire the
     * clicks.
     */
    init {
        tabBarLayoutBinding =
            TabBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        iniView()
    }
}
