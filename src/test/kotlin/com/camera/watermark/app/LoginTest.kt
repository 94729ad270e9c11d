/*
 * Exercises the login screen and the web pages it links to. setUp starts TestServer and registers
 * this object with the default EventBus, so onUserInfo records each UserInfoEvent. tearDown
 * unregisters it so later tests do not deliver events here. The login tests type a phone number,
 * request a code and read back the issued code through TestServer.smsCode, then check what
 * AppSettings stores. The other tests follow a ClickableSpan and intents into WebViewActivity and
 * inspect the URL its WebView loaded.
 */
package com.camera.watermark.app

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.bs.shui.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.AgreementUrls
import unnamed.UserInfoEvent

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Typed Any because it is only counted; onUserInfo fills it while the test is registered.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onUserInfo(event: UserInfoEvent) {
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

    @Test
    fun loginWithTheSentCodeStoresUserAndTokenAndPostsUserInfoEvent() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.viewBinding!!
        binding.etPhone.setText("13812345678")
        binding.tvSend.performClick()
        // The label switching to the countdown text shows that the request went out and the
        // countdown started.
        TestServer.waitFor { binding.tvSend.text.toString() == "60s" }
        var code: String? = null
        // Polls until the server holds a code for this number, capturing it in code through also.
        TestServer.waitFor { TestServer.smsCode("13812345678").also { code = it } != null }

        binding.etCode.setText(code)
        // Login is expected to be enabled once phone and code are filled, even before the
        // agreement box is ticked.
        assertTrue(binding.tvLogin.isEnabled)
        binding.checkbox.isChecked = true
        binding.tvLogin.performClick()
        TestServer.waitFor { activity.isFinishing }

        assertTrue(AppSettings.isLogin)
        assertNotNull(AppSettings.getString("key_token"))
        // Exactly one UserInfoEvent is expected, so a second post would fail here.
        assertEquals(1, events.size)
        // not a member: the screen closes without RESULT_OK
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun wrongPhoneAndEmptyCodeAreRefusedBeforeAnyRequest() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.viewBinding!!
        // A number starting with 12 is expected to be refused locally: the label stays the same
        // and the server never issues a code for it.
        binding.etPhone.setText("12812345678")
        val label = binding.tvSend.text.toString()
        binding.tvSend.performClick()
        TestServer.waitFor { true }
        assertEquals(label, binding.tvSend.text.toString())
        assertNull(TestServer.smsCode("12812345678"))

        // The phone is valid and the agreement is ticked, but the code field is empty, so the
        // login must neither finish the screen nor store a token.
        binding.etPhone.setText("13912345678")
        binding.checkbox.isChecked = true
        binding.tvLogin.performClick()
        TestServer.waitFor { true }
        assertFalse(activity.isFinishing)
        assertFalse(AppSettings.isLogin)
        assertNull(AppSettings.getString("key_token"))
    }

    @Test
    fun agreementLinkOpensWebViewWithItsUrlAndTitle() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val text = activity.viewBinding!!.tvPrivate.text as Spanned
        // The privacy text carries two clickable spans; the first is expected to open the user
        // agreement.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links[0].onClick(activity.viewBinding!!.tvPrivate)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(AgreementUrls.USER_AGREEMENT, started.getStringExtra("url"))
        assertEquals("用户协议", started.getStringExtra("title"))

        // The captured intent is fed to a new WebViewActivity to check that it loads the URL and
        // shows the title taken from the extras.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals("用户协议", web.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals(AgreementUrls.USER_AGREEMENT, shadowOf(web.viewBinding!!.webView).lastLoadedUrl)
    }

    @Test
    fun wordDocumentGoesEncodedToTheViewerAndAnUnhandledPaymentLinkOnlyClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        val doc = "https://example.com/report.docx?id=7&v=2"
        // With loadWord set, WebViewActivity is expected to open the document through an online
        // viewer rather than load it directly.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", doc).putExtra("loadWord", true)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val view = web.viewBinding!!.webView
        // The whole source URL is percent-encoded into the src parameter, including the ?, & and =
        // of its own query, so they are not read as parameters of the viewer.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https%3A%2F%2Fexample.com%2Freport.docx%3Fid%3D7%26v%3D2",
            shadowOf(view).lastLoadedUrl)

        // no Alipay app on this device
        shadowOf(app).checkActivities(true)
        // Returning true means the page handled the link itself; the test then expects the
        // activity to finish.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "alipays://platformapi/startapp?appId=20000067"))
        assertTrue(web.isFinishing)
    }
}
