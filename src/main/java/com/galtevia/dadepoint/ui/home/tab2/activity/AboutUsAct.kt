package com.galtevia.dadepoint.ui.home.tab2.activity

import com.drake.net.utils.scopeNetLife
import com.galtevia.dadepoint.api.about
import com.galtevia.dadepoint.databinding.ActivityAboutUsBinding
import com.elvora.activity.WebActivity
import com.elvora.base.BaseActivity
import com.elvora.extension.loadRound
import com.elvora.extension.onClick
import com.elvora.extension.start

class AboutUsAct: BaseActivity<ActivityAboutUsBinding>() {
    override fun getViewBinding(): ActivityAboutUsBinding = ActivityAboutUsBinding.inflate(layoutInflater)
    override fun startPadding(): Boolean = false
    override fun topBarHide(): Boolean =true
    override fun iniView() {
        binding.apply {
            // The request is cancelled with this screen's lifecycle, so views aren't updated after
            // it closes.
            scopeNetLife {
                val data = about()
                // Views are filled only when result is "0"; otherwise the layout defaults stay.
                if (data.result == "0") {
                    // Throws if a successful response has no logo.
                    imgLogo.loadRound(data.logo!!)
                    tvPhone.text=data.phone
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            ivBack.onClick {
                finish()
            }
            tvUser.onClick {
                // Both agreements open WebActivity and differ only by title and id.
                start(WebActivity::class.java) {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://app.example/display/agreement?id=1")
                }
            }
            tvYinSi.onClick {
                start(WebActivity::class.java) {
                    putExtra("title", "隐私协议")
                    putExtra("url", "https://app.example/display/agreement?id=2")
                }
            }
        }

    }

}
