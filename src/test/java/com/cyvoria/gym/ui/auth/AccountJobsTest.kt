/*
 * Exercises the account flows end to end under Robolectric: first and later starts, SMS and
 * password log-in, registration with a scanned inviter code, password reset, log-out on both the
 * member and the coach side, and profile edits. Each test launches the app through AppHost, clicks
 * real views, follows started activities with AppHost.next and waits with AppHost.await while
 * requests reach the backend, which is started once for the class. Results between screens are
 * handed back by hand through returnResult. The helpers read the backend's view of a member
 * through its profile answer and make QR images for the picker flows.
 */
package com.cyvoria.gym.ui.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.auth.login.LoginActivity
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.member.EditMemberActivity
import com.cyvoria.gym.ui.member.edit.EditNickActivity
import com.cyvoria.gym.ui.member.edit.EditSignatureActivity
import com.cyvoria.gym.ui.qr.scan.QRScanActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.my.carey.band.SquirrelBandManager
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.cm.view.LinesEditView
import com.netease.nimlib.core.SDKRuntime
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics gives real bitmaps, which qrImage's PNG encoding and the scanner's decoding of a
 * picked image rely on.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Starts the backend before the App is made for the first test, as AppHost.backend
            // requires.
            AppHost.backend()
        }
    }

    /**
     * This is a getter rather than a stored value; AppHost.backend returns the one started
     * instance on each call.
     */
    private val backend get() = AppHost.backend()

    @Test
    fun firstLaunchShowsTheGuideAndAgreementThenLaterStartsGoToMainOrToCoachMain() {
        // Each launch() binds the WebSocket service and makes a new band before it builds the
        // launcher activity.
        val splash = AppHost.launch()
        val pager = splash.findViewById<ViewPager>(R.id.guide_vp)
        // A first start shows three guide pages; the last one, at index 2, is the one clicked
        // below to lead on.
        assertEquals(3, pager.adapter!!.count)
        // the privacy agreement's link opens its page in the browser
        AppHost.idle()
        // The agreement dialog exists only after the looper has run, hence the idle before the
        // latest dialog is read.
        val agreement = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.agreementContent)
        (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)[0].onClick(agreement)
        // The span's click starts the browser from the splash, which next() then builds and brings
        // on screen.
        val browser = AppHost.next(splash)
        assertTrue(browser is BrowserActivity)
        assertEquals("https://www.fitapp.example/protocal/privacy.html", browser.intent.getStringExtra("extra_url"))
        // Consent is given to the agreement before the guide's last page is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.consentAgreement).performClick()
        (pager.adapter!!.instantiateItem(pager, 2) as View).performClick()
        assertTrue(AppHost.next(splash) is MainActivity)
        // The first-start flag is now false, and the next launch shows no guide.
        assertFalse(App.instance.sp.getBoolean("sp_is_first_start", true))

        // a later start goes straight to Main
        val later = AppHost.launch()
        assertNull(later.findViewById<ViewPager>(R.id.guide_vp))
        val main = AppHost.next(later)
        assertTrue(main is MainActivity)

        // a coach of the current team starts on the coach side
        AppHost.logIn(main, "13900000002", "654321")
        val coachStart = AppHost.launch()
        // The coach's start picks its target after background work, so the test waits until a
        // start is queued before following it.
        AppHost.await { shadowOf(coachStart).peekNextStartedActivity() != null }
        assertTrue(AppHost.next(coachStart) is CoachMainActivity)
        // The splash finishes itself once it has handed over to the coach side.
        assertTrue(coachStart.isFinishing)
    }

    @Test
    fun logInWithAnSmsCode() {
        val main = AppHost.startToMain()
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = AppHost.next(main) as LoginActivity
        // Switching to the SMS way hides the password field.
        login.findViewById<TextView>(R.id.toggleLoginWay).performClick()
        assertEquals(View.GONE, login.findViewById<View>(R.id.loginPassword).visibility)
        val getCaptcha = login.findViewById<Button>(R.id.getCaptcha)
        val confirm = login.findViewById<Button>(R.id.confirmLogin)

        // With an empty account the captcha request is refused locally, so the toast can be read
        // at once.
        getCaptcha.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        login.findViewById<EditText>(R.id.loginAccount).setText("13800000001")
        // Waits out the 800 ms window in which the button takes only one click, so that the next
        // click counts.
        Thread.sleep(900)
        getCaptcha.performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        // While the countdown runs, the button stays disabled and its text ends with the countdown
        // suffix.
        assertFalse(getCaptcha.isEnabled)
        assertTrue(getCaptcha.text.toString().endsWith("秒后重新获取"))
        // The code the backend issued for this request, used below as the right answer.
        val code = backend.captchaOf("13800000001", 1)

        // Picks a code sure to differ from the issued one: if the issued code is 111111 it sends
        // 222222, otherwise 111111.
        login.findViewById<EditText>(R.id.loginCaptcha).setText(if (code == "111111") "222222" else "111111")
        confirm.performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(App.instance.isLogin)

        login.findViewById<EditText>(R.id.loginCaptcha).setText(code)
        Thread.sleep(900)
        confirm.performClick()
        AppHost.await { login.isFinishing }
        assertEquals(1001L, App.instance.memberId)
        assertEquals(App.instance.token, App.instance.sp.getString("sp_token", null))
    }

    @Test
    fun registerWithAScannedInviterCodeLogsTheNewMemberIn() {
        val main = AppHost.startToMain()
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = AppHost.next(main)
        login.findViewById<View>(R.id.registerNow).performClick()
        val register = AppHost.next(login) as RegisterActivity
        val confirm = register.findViewById<Button>(R.id.confirmRegister)

        register.findViewById<EditText>(R.id.registerAccount).setText("13800000009")
        register.findViewById<View>(R.id.getCaptcha).performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        register.findViewById<EditText>(R.id.registerPassword).setText("abc123")
        // Without a captcha the form is refused before any request is sent, so the toast is
        // checked without waiting.
        confirm.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // the inviter's code comes back from the scanner
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        register.findViewById<View>(R.id.inviteScan).performClick()
        val scan = AppHost.next(register) as QRScanActivity
        // Scanning from the gallery: pick() feeds the scanner a PNG of a QR code that holds a
        // register link with vc=1001.
        scan.findViewById<View>(R.id.ivGallery).performClick()
        pick(scan, qrImage(C.WWW_HOST + "user/register.html?vc=1001"))
        // The scanner has finished once it has decoded the picked image; its result is handed back
        // by the next call.
        assertTrue(scan.isFinishing)
        returnResult(register, scan)
        // The vc value of the scanned link fills the invite code field.
        assertEquals("1001", register.findViewById<EditText>(R.id.inviteCode).text.toString())

        register.findViewById<EditText>(R.id.registerCaptcha).setText(backend.captchaOf("13800000009", 0))
        Thread.sleep(900)
        confirm.performClick()
        // The agreement box is still unchecked, so this click is refused locally.
        assertEquals("请阅读并同意注册协议", ShadowToast.getTextOfLatestToast())
        register.findViewById<CheckBox>(R.id.readAndAgree).isChecked = true
        Thread.sleep(900)
        confirm.performClick()
        AppHost.await { register.isFinishing }
        assertEquals("恭喜你，注册成功", ShadowToast.getTextOfLatestToast())
        // The register screen's result also makes the login screen finish, and the new member is
        // left logged in.
        returnResult(login, register)
        assertTrue(login.isFinishing)
        assertTrue(App.instance.isLogin)
        // the stand-in holds the new member with the inviter
        val id = App.instance.memberId
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        // The nick on Me shows the new account only once its profile has loaded, which this wait
        // ensures before the backend is read.
        AppHost.await { (main as MainActivity).myFragment.view?.findViewById<TextView>(R.id.tv_nick_name)?.text.toString() == "13800000009" }
        // An id above 2002 shows a new member rather than one of the accounts the tests log in
        // with.
        assertTrue(id > 2002)
        // ParentId holds the inviter's member id that came from the scanned code.
        assertEquals(1001L, memberField(id, "ParentId").toLong())
    }

    @Test
    fun resetAForgottenPasswordThenOnlyTheNewOneLogsIn() {
        val main = AppHost.startToMain()
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = AppHost.next(main)
        login.findViewById<View>(R.id.forgetPassword).performClick()
        val reset = AppHost.next(login) as ResetPasswordActivity

        // Ten digits are rejected as an invalid phone number before any request is sent.
        reset.findViewById<EditText>(R.id.resetAccount).setText("1380000000")
        reset.findViewById<View>(R.id.getCaptcha).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        reset.findViewById<EditText>(R.id.resetAccount).setText("13800000003")
        reset.findViewById<View>(R.id.getCaptcha).performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        reset.findViewById<EditText>(R.id.resetCaptcha).setText(backend.captchaOf("13800000003", 2))
        // No new password has been entered yet, so the reset is refused locally.
        reset.findViewById<View>(R.id.confirmReset).performClick()
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast())
        reset.findViewById<EditText>(R.id.newPassword).setText("new-pass")
        reset.findViewById<View>(R.id.confirmReset).performClick()
        AppHost.await { reset.isFinishing }
        // Reset closes its own screen and returns to the login screen, which is still open.
        assertEquals("密码已重置,请重新登录", ShadowToast.getTextOfLatestToast())

        val confirm = login.findViewById<Button>(R.id.confirmLogin)
        login.findViewById<EditText>(R.id.loginAccount).setText("13800000003")
        login.findViewById<EditText>(R.id.loginPassword).setText("123456")
        // The old password now fails; the check goes through the backend, hence the wait for the
        // toast.
        confirm.performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        login.findViewById<EditText>(R.id.loginPassword).setText("new-pass")
        Thread.sleep(900)
        confirm.performClick()
        AppHost.await { login.isFinishing }
        // 1003 is the member id of the account whose password was reset.
        assertEquals(1003L, App.instance.memberId)
    }

    @Test
    fun logOutOnTheMemberAndTheCoachSide() {
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        // The lambda reads the Me fragment's view lazily, after the tab has been selected and the
        // looper has idled.
        val after = logOutFromMe(main, R.id.tab_me, (main as MainActivity).let { { it.myFragment.view!! } })
        assertLoggedOut()
        // Me shows the guest state and a protected entry asks for log-in
        after.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        AppHost.idle()
        // The log-out started a new Main, and its Me fragment shows an empty nick for a guest.
        val me = (after as MainActivity).myFragment.view!!
        assertEquals("", me.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        after.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_home
        after.findViewById<View>(R.id.btn_training_center).performClick()
        assertTrue(AppHost.next(after) is LoginActivity)
        Thread.sleep(900) // the entry takes one click in 800 ms

        // the coach side: Me's switch opens CoachMain, whose Me logs out too
        AppHost.logIn(after, "13900000002", "654321")
        after.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        // The switch becomes visible only after a coach's log-in has loaded, which the next line
        // waits for.
        val switch = me.findViewById<View>(R.id.oiv_switch_status)
        AppHost.await { switch.visibility == View.VISIBLE }
        switch.performClick()
        val coachMain = AppHost.next(after) as CoachMainActivity
        // CoachMain's Me lives in injectMeFragment, and logging out there also starts a Main.
        val back = logOutFromMe(coachMain, R.id.tab_me) { coachMain.injectMeFragment.view!! }
        assertTrue(back is MainActivity)
        assertLoggedOut()
    }

    @Test
    fun editMyAvatarNickAndSignature() {
        val main = AppHost.startToMain() as MainActivity
        AppHost.logIn(main, "13800000001", "123456")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        val me = main.myFragment.view!!
        me.findViewById<View>(R.id.civ_head_portrait).performClick()
        val edit = AppHost.next(main) as EditMemberActivity
        // The edit screen loads the profile in the background, and the wait ends when the stored
        // nick shows.
        AppHost.await { edit.findViewById<TextView>(R.id.tv_nickname).text.toString() == "小林" }

        edit.findViewById<View>(R.id.lay_nick_name).performClick()
        val nick = AppHost.next(edit) as EditNickActivity
        // A blank nick is rejected, and saving leaves the screen open.
        nick.findViewById<EditText>(R.id.cet_nickname).setText("  ")
        nick.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        assertFalse(nick.isFinishing)
        // Surrounding spaces are trimmed, as the later wait for the trimmed nick shows.
        nick.findViewById<EditText>(R.id.cet_nickname).setText(" 林大力 ")
        nick.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        returnResult(edit, nick)
        AppHost.await { edit.findViewById<TextView>(R.id.tv_nickname).text.toString() == "林大力" }

        edit.findViewById<View>(R.id.lay_signature).performClick()
        val signature = AppHost.next(edit) as EditSignatureActivity
        signature.findViewById<LinesEditView>(R.id.cet_signature).contentText = "每天进步一点"
        signature.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        returnResult(edit, signature)
        AppHost.await { edit.findViewById<TextView>(R.id.tv_signature).text.toString() == "每天进步一点" }

        edit.findViewById<View>(R.id.lay_head_portrait).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_operator_first).performClick()
        // Any PNG serves as the avatar, and a QR image is a ready-made one.
        val avatar = qrImage("avatar")
        pick(edit, avatar)
        // The upload runs in the background; the wait ends once the backend records an avatar URL.
        AppHost.await { memberField(1001, "AvatarUrl").isNotEmpty() }
        // The file the backend stores must match the picked PNG byte for byte.
        assertArrayEquals(avatar.readBytes(), backend.fileAt(memberField(1001, "AvatarUrl")))

        assertEquals("林大力", memberField(1001, "Nick"))
        // Saving the nick sets both Nick and Name on the backend.
        assertEquals("林大力", memberField(1001, "Name"))
        assertEquals("每天进步一点", memberField(1001, "Signature"))
        AppHost.await { me.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "林大力" }
        assertEquals("每天进步一点", me.findViewById<TextView>(R.id.tv_sign).text.toString())
    }

    /** Me's 退出登录 and its confirm dialog; answers the Main that the log-out starts. */
    private fun logOutFromMe(home: Activity, meTab: Int, meView: () -> View): Activity {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = meTab
        // Idles so that the selected tab's fragment has its view before meView reads it.
        AppHost.idle()
        meView().findViewById<View>(R.id.tv_logout).performClick()
        AppHost.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming log-out starts a new Main, which next() brings on screen, and callers go on
        // with that activity.
        val next = AppHost.next(home)
        assertTrue(next is MainActivity)
        return next
    }

    private fun assertLoggedOut() {
        val sp = App.instance.sp
        // Log-out writes back defaults rather than removing the keys: an empty token, zero ids and
        // the default team; the -1 fallbacks would expose a removed key.
        assertEquals("", sp.getString("sp_token", null))
        assertEquals(0L, sp.getLong("sp_member_id", -1))
        assertEquals(C.DEFAULT_TEAM_ID, sp.getLong("sp_team_id", -1))
        assertEquals(0L, sp.getLong("sp_role_id", -1))
        assertFalse(App.instance.isLogin)
        // The IM runtime's login and WebSocket service and the band's database are all released
        // too.
        assertNull(SDKRuntime.getInstance().loginInfo)
        assertNull(SDKRuntime.getInstance().wsService)
        assertNull(SquirrelBandManager.getInstance().database)
    }

    /** The member's field as the stand-in now holds it (read through the member's own profile answer). */
    private fun memberField(id: Long, key: String): String {
        // Reads the member through the backend's own profile answer with the logged-in token, so
        // only the current member can be read.
        val json = java.net.URL(backend.url() + "user/info.html?token=" + tokenOf(id)).readText()
        val data = com.google.gson.JsonParser.parseString(json).asJsonObject.getAsJsonObject("data")
        // A missing field reads as empty, which the avatar wait relies on before the upload lands.
        return if (data.has(key)) data.get(key).asString else ""
    }

    private fun tokenOf(id: Long): String {
        // Only the logged-in member's token is at hand, so any other id fails at once.
        check(App.instance.memberId == id) { "member $id is not logged in" }
        return App.instance.token
    }

    /** A PNG of a QR code of [text], made with zxing's writer. */
    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // Fills the pixels row by row: index it maps to x = it % 300 and y = it / 300, so index
        // 301 is the pixel at (1, 1).
        val pixels = IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) Color.BLACK else Color.WHITE }
        val file = File.createTempFile("qrcode", ".png")
        // PNG is lossless, so the quality of 100 has no effect on the output.
        file.outputStream().use { Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The picker [caller] opened gets [file] from the device's gallery and hands it back. */
    private fun pick(caller: Activity, file: File) {
        // The picker is the activity the caller started, and it starts the device's gallery for a
        // result in turn.
        val picker = AppHost.next(caller)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        // Answers the gallery request with RESULT_OK and the file's URI, as a gallery would.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Then the picker's own result goes back to the caller.
        returnResult(caller, picker)
    }

    /** Hands the result [callee] finished with back to [caller]. */
    private fun returnResult(caller: Activity, callee: Activity) {
        // The callee must already have finished; unlike AppHost.returnTo, this does not wait for
        // it.
        assertTrue(callee.isFinishing)
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        // Idles so that the caller's result handling runs before the test reads its views.
        AppHost.idle()
    }
}
