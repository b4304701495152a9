/*
 * Runs the wallet flows under Robolectric with native graphics: balances and history on WalletAct,
 * recharge, exchange of sprouts and prize beans, withdrawal and the VIP order. This class starts
 * its own DaDePointServer on a free port and points the app at it with the dadepoint.api property,
 * and each test logs in with a new phone. Balances are seeded only through the server: a sign-in
 * for one sprout, or a match revenue plus endDay for a prize. Results are checked both on screen
 * and through the wallet API, and payments are expected to fail so orders stay unpaid.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.bindingAdapter
import com.elvora.data.DataListBean
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.StartApp.Companion.follow
import com.galtevia.dadepoint.StartApp.Companion.logIn
import com.galtevia.dadepoint.StartApp.Companion.next
import com.galtevia.dadepoint.StartApp.Companion.text
import com.galtevia.dadepoint.StartApp.Companion.toast
import com.galtevia.dadepoint.StartApp.Companion.roots
import com.galtevia.dadepoint.StartApp.Companion.settle
import com.galtevia.dadepoint.StartApp.Companion.texts
import com.galtevia.dadepoint.StartApp.Companion.touch
import com.galtevia.dadepoint.api.findWalletList
import com.galtevia.dadepoint.api.getUserInfo
import com.galtevia.dadepoint.api.getWithdrawInfo
import com.galtevia.dadepoint.api.saveGameAmount
import com.galtevia.dadepoint.api.saveSign
import com.galtevia.dadepoint.ext.setBalanceWallet
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.DaDePointServer

/** Jobs G1–G5 through the wallet screens against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() {
            DaDePointServer.start(0)
            System.setProperty("dadepoint.api", DaDePointServer.api())
        }

        @JvmStatic @AfterClass fun stop() = DaDePointServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A fresh user with one sprout from the day's sign-in (the only way the server gives one). */
    private fun userWithSprout(phone: String) {
        logIn(phone)
        // saveSign must return result 0 here, or the later balance checks would start from zero.
        runBlocking { assertEquals("0", saveSign().result) }
    }

    /**
     * Waits after setup so the wallet's balance request has answered and the views are filled.
     */
    private fun wallet(): Activity = Robolectric.buildActivity(WalletAct::class.java).setup().get().also { settle(1500) }

    /** Taps [id] on [from] and returns the activity it starts. */
    private fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        // next gives the intent the click started, and !! fails the test when the click started
        // nothing.
        return follow(next(from)!!)
    }


    /** The visible rows of the wallet's history tab of [type] (0 新豆 … 3 cash), once that tab is chosen. */
    private fun history(w: Activity, type: Int): List<String> {
        // Selecting the page makes the pager create that tab if it was not loaded yet; the wait
        // lets its list arrive before the texts are read.
        w.findViewById<ViewPager>(R.id.viewPager).currentItem = type
        settle(1500)
        return texts((w as FragmentActivity).supportFragmentManager.fragments.first { it.requireArguments().getInt("type") == type }.requireView())
    }

    /** Types a bank card and a withdrawal of 20 into the withdrawal form. */
    private fun fillWithdrawal(d: Activity) {
        d.findViewById<EditText>(R.id.etBankName).setText("招商银行")
        d.findViewById<EditText>(R.id.etBankUser).setText("张三")
        d.findViewById<EditText>(R.id.etBankNum).setText("6225880000000000")
        // 20 lies inside the 10 to 5000 range the withdrawal rules state.
        d.findViewById<EditText>(R.id.etNum).setText("20")
    }

    /**
     * The rl view in the first row; this throws when the list has no rows.
     */
    private fun firstItem(a: Activity): View = a.findViewById<RecyclerView>(R.id.recycler).getChildAt(0).findViewById(R.id.rl)

    @Test
    fun g1WalletShowsBalancesAndHistory() {
        userWithSprout("13800001801")
        val w = wallet()
        // A new user after one sign-in: no 新豆, one sprout and no money.
        assertEquals("0", text(w, R.id.tvXindou))
        assertEquals("1", text(w, R.id.tvDouya))
        assertEquals("￥0", text(w, R.id.tvMoney))
        // the first two tabs are loaded: each WalletChildFra lists its own type, the sign-in sprout in type 1
        val rows = (w as FragmentActivity).supportFragmentManager.fragments.associate { f ->
            f.requireArguments().getInt("type") to f.requireView().findViewById<RecyclerView>(R.id.recycler).bindingAdapter.models.orEmpty()
                .map { (it as DataListBean).title } }
        // associate keys the lists by each fragment's type, so a third loaded tab or an extra row
        // would break the equality.
        assertEquals(mapOf(0 to listOf(), 1 to listOf("每日签到")), rows)
    }

    @Test
    fun g2RechargeMakesAnOrderThatStaysUnpaid() {
        logIn("13800001802")
        val r = Robolectric.buildActivity(RechargeAct::class.java).setup().get().also { settle(1500) }
        firstItem(r).performClick()
        // The first preset amount is copied into the amount field.
        assertEquals("6", text(r, R.id.etAmount))
        r.findViewById<View>(R.id.llZFB).performClick()
        r.findViewById<View>(R.id.btnRecharge).performClick()
        settle(1500)
        assertEquals("支付失败！", toast())   // the Alipay stand-in answers 6001
        assertFalse(r.isFinishing)
        // The failed payment left 新豆 at 0 on the server.
        runBlocking { assertEquals("0", findWalletList("0", "1").xindou) }
    }

    @Test
    fun g3ExchangeMovesBothBalancesAndTheWalletShowsThem() {
        userWithSprout("13800001803")
        // tapped before the wallet has answered: nothing to exchange yet
        val early = Robolectric.buildActivity(WalletAct::class.java).create().start().resume().get()
        early.findViewById<View>(R.id.tvExchange).performClick()
        assertEquals(null, shadowOf(early).nextStartedActivity)
        val w = wallet()
        val e = open(w, R.id.tvExchange)
        assertEquals("豆芽数量：1", text(e, R.id.tvTotalCount))
        e.findViewById<EditText>(R.id.etNum).setText("1")
        e.findViewById<View>(R.id.btnRecharge).performClick()
        settle(1500)
        assertEquals("豆芽数量：0", text(e, R.id.tvTotalCount))
        // One sprout became one 新豆: xindou 1, douya 0.
        runBlocking { findWalletList("0", "1").let { assertEquals("1" to "0", it.xindou to it.douya) } }
        val back = wallet()
        assertEquals("1", text(back, R.id.tvXindou))
        assertEquals("0", text(back, R.id.tvDouya))
        val douya = history(back, 1)
        // The sprout history shows the sign-in's +1 and the exchange's -1.
        assertTrue(douya.toString(), douya.containsAll(listOf("+1", "-1")))
    }

    @Test
    fun g3g4PrizeJindouIsExchangedAndWithdrawn() {
        logIn("13800001806")
        val id = MatchJobsTest.join()
        runBlocking { saveGameAmount(id, "100", arrayListOf()) }
        DaDePointServer.endDay()   // first of the day: 300 金豆
        val e = open(wallet(), R.id.tvExchangeMoney)
        assertEquals("金豆数量：300", text(e, R.id.tvTotalCount))
        e.findViewById<EditText>(R.id.etNum).setText("200")
        e.findViewById<View>(R.id.btnRecharge).performClick()
        settle(1500)
        // Exchanging 200 of 300 leaves 100.
        assertEquals("金豆数量：100", text(e, R.id.tvTotalCount))
        val w = wallet()
        // Those 200 beans gave ￥20, ten beans to one yuan.
        assertEquals("￥20", text(w, R.id.tvMoney))
        val jindou = history(w, 2)
        assertTrue(jindou.toString(), jindou.containsAll(listOf("+300", "-200")))
        val d = open(w, R.id.tvWithdrawal)
        fillWithdrawal(d)
        d.findViewById<View>(R.id.llCommit).performClick()
        settle(1500)
        assertEquals("提现申请提交成功", toast())
        // The cash history, signed lines only: the withdrawal's -20 is listed before the
        // exchange's +20.
        assertEquals(listOf("-20", "+20"), history(wallet(), 3).filter { it.matches(Regex("[-+].*")) })
    }

    @Test
    fun g4WithdrawalOverTheCachedBalanceIsRefusedOnScreen() {
        logIn("13800001804")
        val d = open(wallet(), R.id.tvWithdrawal)   // the wallet caches the balance 0
        assertTrue(text(d, R.id.tvRules).contains("单笔最低提现金额10元，最高金额5000元"))
        fillWithdrawal(d)
        d.findViewById<EditText>(R.id.etNum).setText(".")   // no amount yet
        touch(d.findViewById(R.id.llCommit))
        assertEquals("请输入数量", toast())
        d.findViewById<EditText>(R.id.etNum).setText("20")
        touch(d.findViewById(R.id.llCommit))
        settle(500)
        // With the cached balance 0 the screen refuses 20 itself and shows that balance.
        assertEquals("可提现金额0", toast())
        runBlocking { assertEquals("0", getWithdrawInfo().code) }   // nothing was sent
        // a stale cache lets the request through; the server refuses it and the form stays
        d.setBalanceWallet("100")
        touch(d.findViewById(R.id.llCommit))
        settle(1500)
        // The server's refusal keeps the form open.
        assertEquals("可提现余额不足", toast())
        assertFalse(d.isFinishing)
    }

    @Test
    fun g5VipOrderStaysUnpaid() {
        logIn("13800001805")
        val v = Robolectric.buildActivity(VipCenterAct::class.java).setup().get().also { settle(1500) }
        firstItem(v).performClick()
        v.findViewById<View>(R.id.imgSelect).performClick()
        v.findViewById<View>(R.id.llZFB).performClick()
        v.findViewById<View>(R.id.btnOpen).performClick()
        settle(1500)
        assertEquals("支付失败！", toast())
        assertFalse(v.isFinishing)
        // vtype stays 0: no membership was granted.
        runBlocking { assertEquals("0", getUserInfo().vtype) }
        assertTrue(roots(v).none { texts(it).contains("立即续费") })
    }
}
