/*
 * Checks the membership paywalls and the settings switch that leads to them. setUp starts
 * TestServer and registers for VipInfoEvent on the default EventBus; tearDown unregisters.
 * openPaywall builds MemberV2Activity and waits until its plan grid shows three rows. The payment
 * tests log in through TestServer, tick the agreement, press charge, and then inspect toasts,
 * AppSettings, LocationCache and the recorded events. In the paid case the test queues a
 * client-side success and then changes the order status on the server, showing that only the
 * server's status grants membership.
 */
package com.camera.watermark.app

import android.app.Activity
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.bs.shui.app.R
import com.camera.watermark.app.view.SwitchFormItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.GuideRenderer
import unnamed.LocationCache
import unnamed.VipInfoEvent

@RunWith(RobolectricTestRunner::class)
class MemberTest {
    private val events = mutableListOf<VipInfoEvent>()

    @Subscribe
    fun onVip(event: VipInfoEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        TestServer.start()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    private fun openPaywall(): MemberV2Activity {
        val activity = Robolectric.buildActivity(MemberV2Activity::class.java).setup().get()
        val grid = activity.viewBinding!!.recyclerView
        // Three laid-out children mean the plans have arrived and been bound to the grid.
        TestServer.waitFor { grid.childCount == 3 }
        return activity
    }

    private fun grid(activity: MemberV2Activity): RecyclerView = activity.viewBinding!!.recyclerView

    @Test
    fun plansFillTheGridWithTheFirstPreselected() {
        val activity = openPaywall()
        assertEquals(3, grid(activity).adapter!!.itemCount)
        // Selection is read from the bound item views; only the first row is expected to carry it.
        assertTrue(grid(activity).getChildAt(0).isSelected)
        assertFalse(grid(activity).getChildAt(1).isSelected)
    }

    @Test
    fun unpaidAlipayShowsTheFailureAndGrantsNothing() {
        TestServer.login("13700000001")
        val activity = openPaywall()
        activity.viewBinding!!.checkbox.isChecked = true
        activity.viewBinding!!.tvCharge.performClick()
        // No payment answer is queued here; the expected outcome is the failure toast, with
        // nothing stored and no event posted.
        TestServer.waitFor { TestServer.latestToast() == "支付失败" }
        assertFalse(activity.isFinishing)
        assertFalse(AppSettings.isVip())
        assertEquals(null, LocationCache.getVipInfo())
        assertTrue(events.isEmpty())
    }

    @Test
    fun orderMarkedPaidByTheTestIsPolledToStatus4AndStoresVip() {
        TestServer.login("13700000002")
        val activity = openPaywall()
        // Queues 9000 as the client-side answer for the next payment.
        PayTask.answerNextPayWith("9000")
        activity.viewBinding!!.checkbox.isChecked = true
        activity.viewBinding!!.tvCharge.performClick()
        var orderId: String? = null
        TestServer.waitFor {
            // Takes the order id from the third argument of the latest "trackOrder" call recorded
            // by GuideRenderer.
            orderId = GuideRenderer.calls.lastOrNull { it[0] == "trackOrder" }?.get(2) as String?
            orderId != null
        }
        // the client's 9000 alone grants nothing: the order is still unpaid and keeps being polled
        TestServer.waitFor { true }
        assertFalse(activity.isFinishing)
        assertFalse(AppSettings.isVip())

        // Status 4 is the value that, once polled, is expected to finish the screen and grant
        // membership.
        TestServer.setOrderStatus(orderId!!, 4)
        TestServer.waitFor { activity.isFinishing }
        assertTrue(AppSettings.isVip())
        assertNotNull(LocationCache.getVipInfo())
        // Exactly one VipInfoEvent is expected, despite the repeated polling.
        assertEquals(1, events.size)
    }

    @Test
    fun loggedOutUserIsSentToLoginFirst() {
        val activity = openPaywall()
        activity.viewBinding!!.checkbox.isChecked = true
        activity.viewBinding!!.tvCharge.performClick()
        // Without a login, the charge click starts LoginActivity for a result instead of paying.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun vipSwitchRowSendsNonMemberToThePaywall() {
        // A plain Activity hosts the inflated settings layout, so started intents can be read from
        // its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(R.layout.activity_setting, null)
        val row = root.findViewById<SwitchFormItem>(R.id.switch_photo)
        val changes = mutableListOf<Boolean>()
        row.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, checked -> changes.add(checked) })
        // Turning the member-only switch on as a non-member is expected to open the paywall, leave
        // the switch off and never report true to the listener.
        row.setSwitchChecked(true)
        assertEquals(MemberV2Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(row.findViewById<SwitchCompat>(R.id.view_switch).isChecked)
        assertFalse(changes.contains(true))
    }

    @Test
    fun olderPaywallListsPlansAndPrivilegesWhenStarted() {
        val activity = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        TestServer.waitFor { activity.viewBinding!!.recyclerView.adapter?.itemCount == 3 }
        // Once the plans have arrived, the older screen's second list is expected to hold eight
        // privilege rows.
        assertEquals(8, activity.viewBinding!!.desRecyclerview.adapter!!.itemCount)
    }
}
