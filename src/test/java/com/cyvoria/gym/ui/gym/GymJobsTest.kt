/*
 * Robolectric tests that drive the gym screens against the test backend: the home feed, QR
 * routing, joining a gym, coaches, members and the bottom bar's colours. NATIVE graphics give
 * bitmaps real pixels, which the scanner must decode from PNGs that qrImage builds with zxing.
 * Scanning goes offerScan, then scanImage, then pick. offerScan reaches the scanner through the
 * no-gym dialog. pick answers the picker's gallery request with a file URI and forwards the
 * picker's result to the scanner, and the routed intent is read from the scanner's started
 * activities. aWhileLater advances the clock before a screen is reopened.
 */
package com.cyvoria.gym.ui.gym

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.auth.login.LoginActivity
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity
import com.cyvoria.gym.ui.gym.coach.detail.RadarView
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.notice.NoticeListActivity
import com.cyvoria.gym.ui.qr.scan.QRScanActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.model.BannerModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GymJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The backend is started once for the whole class.
            AppHost.backend()
        }
    }

    @Test
    fun homeShowsBannersTheNoticeAndTheGymsActivities() {
        val main = AppHost.startToMain()
        val home = (main as MainActivity).homeFragment.view!!
        // The activity row is awaited before the banners so the home fragment has loaded its data.
        AppHost.await { home.findViewById<LinearLayout>(R.id.activeContainer).childCount == 1 }
        val banners = home.findViewById<Banner<*, *>>(R.id.banner).adapter as BannerAdapter<*, *>
        AppHost.await { banners.realCount == 1 }
        assertEquals("新年特训营", (banners.getRealData(0) as BannerModel).title)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.activeTitle).visibility)

        home.findViewById<LinearLayout>(R.id.activeContainer).getChildAt(0).performClick()
        val activity = AppHost.next(main)
        assertTrue(activity is BrowserActivity)
        // No login happens in this test, and the URL carries memberid=0.
        assertEquals("https://www.fitapp.example/activity/1?teamid=10000&memberid=0&aid=1",
            activity.intent.getStringExtra("extra_url"))

        val notice = home.findViewById<TextView>(R.id.tv_notice)
        AppHost.await { notice.text.toString() == "春节营业时间调整" }
        notice.performClick()
        val notices = AppHost.next(main) as NoticeListActivity
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        // Both the count and a bound holder are awaited, because clicking needs a row that is laid
        // out.
        AppHost.await { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = AppHost.next(notices)
        assertTrue(page is BrowserActivity)
        assertEquals("https://www.fitapp.example/notice/1", page.intent.getStringExtra("extra_url"))
    }

    @Test
    fun aScannedQrCodeOpensTheScreenOfItsRoute() {
        val main = AppHost.startToMain() as MainActivity
        AppHost.logIn(main, "13800000001", "123456")
        // a member with no gym is offered the scanner; a gym's code opens the gym
        val gym = scanImage(offerScan(main), qrImage(C.WWW_HOST + "team/detail/10001"))
        assertEquals(GymDetailActivity::class.java.name, gym.component!!.className)
        assertEquals(10001L, gym.getLongExtra("arg_gym_id", 0))

        // a distributor's product link opens the product as the distributor's
        val product = scanImage(offerScan(main), qrImage(C.WWW_HOST + "product/detail/801?did=3001"))
        assertEquals(DistProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals(801L, product.getLongExtra("arg_product_id", 0))
        // The did=3001 query parameter becomes the distributor id, next to product 801 from the
        // path.
        assertEquals(3001L, product.getLongExtra("arg_dist_member_id", 0))

        // an image with no code
        val scan = offerScan(main)
        // An image with no code starts no screen, so only the toast is checked; scanImage is not
        // used here.
        AppHost.expectToast("没有扫描到二维码") {
            scan.findViewById<View>(R.id.ivGallery).performClick()
            pick(scan, blankImage())
        }
    }

    @Test
    fun joinAGymWithRealNameCertification() {
        val main = AppHost.startToMain() as MainActivity
        AppHost.logIn(main, "13800000003", "123456")
        val detail = openGym(main)
        assertEquals("阳光健身房", detail.findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals("人民路 88 号", detail.findViewById<TextView>(R.id.tv_gym_location).text.toString())
        val join = detail.findViewById<Button>(R.id.btn_join_gym)
        assertEquals(View.VISIBLE, join.visibility)

        // no real name yet: the certification dialog asks for it
        join.performClick()
        // The dialog is recognised by its real-name field, which separates it from other
        // MaterialDialogs.
        AppHost.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_real_name) != null }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Submitting with empty fields only shows the toast and leaves the dialog open for the
        // next step.
        AppHost.expectToast("请输入真实姓名") { dialog.findViewById<View>(R.id.btn_submit).performClick() }
        dialog.findViewById<EditText>(R.id.et_real_name).setText("张杰")
        dialog.findViewById<EditText>(R.id.et_id_number).setText("110101199001011234")
        AppHost.expectToast("加入健身房成功") { dialog.findViewById<View>(R.id.btn_submit).performClick() }
        assertTrue(detail.isFinishing)
        // A successful join finishes the page, returns gym 10001 as its result, and stores the
        // team both in App and in the prefs key sp_team_id.
        assertEquals(10001L, GymDetailActivity.getResult(shadowOf(detail).resultIntent)?.id)
        assertEquals(10001L, App.instance.teamId)
        assertEquals(10001L, App.instance.sp.getLong("sp_team_id", 0))
        // Reads the profile straight from the backend, so the assertions check what the server
        // stored, not the app's memory.
        val me = profile()
        assertEquals("张杰", me.get("RealName").asString)
        assertEquals("110101199001011234", me.get("IdNumber").asString)
        assertTrue(me.getAsJsonArray("Teams").any { it.asJsonObject.get("TeamId").asLong == 10001L })

        // the next visit hides the Join button
        aWhileLater()
        // offerScan depends on the no-gym dialog, and a member of a gym no longer gets it, so the
        // scanner is opened directly.
        main.navigatorScan()
        val again = scanImage(AppHost.next(main) as QRScanActivity, qrImage(C.WWW_HOST + "team/detail/10001"))
        // scanImage returns only the routed intent, so the gym page is built from it here.
        val revisit = org.robolectric.Robolectric.buildActivity(GymDetailActivity::class.java, again).setup().get()
        AppHost.await { revisit.findViewById<TextView>(R.id.tv_gym_location).text.isNotEmpty() }
        assertEquals(View.GONE, revisit.findViewById<View>(R.id.btn_join_gym).visibility)
    }

    @Test
    fun browseTheGymsCoachesAndACoachsProfile() {
        val main = AppHost.startToMain() as MainActivity
        // a guest is sent to log in, a member with no gym to join one
        main.findViewById<View>(R.id.btn_coach_list).performClick()
        assertTrue(AppHost.next(main) is LoginActivity)
        AppHost.logIn(main, "13800000001", "123456")
        main.findViewById<View>(R.id.btn_coach_list).performClick()
        val offer = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(offer.isShowing)
        // NEGATIVE declines the offer to scan, leaving the member on Main.
        offer.getActionButton(WhichButton.NEGATIVE).performClick()
        // joined, as GymDetailActivity.joinGym stores it
        App.instance.teamId = 10001L
        App.instance.sp.edit().putLong("sp_team_id", 10001L).apply()

        main.findViewById<View>(R.id.btn_coach_list).performClick()
        val list = AppHost.next(main) as CoachListActivity
        val coaches = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Li Na is at adapter position 1, so that holder must be bound before it is read.
        AppHost.await { coaches.adapter!!.itemCount == 2 && coaches.findViewHolderForAdapterPosition(1) != null }
        val row = coaches.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("李娜", row.findViewById<TextView>(R.id.coachName).text.toString())
        assertEquals("瑜伽塑形", row.findViewById<TextView>(R.id.coachPosition).text.toString())
        row.performClick()

        val detail = AppHost.next(list) as CoachDetailActivity
        assertEquals("李娜", detail.findViewById<TextView>(R.id.coachName).text.toString())
        // the radar: the mean stars of her lessons, programme plans and food plans
        val radar = detail.findViewById<RadarView>(R.id.abilityChart)
        // The radar's private values list is compared as exact doubles, in the order lessons,
        // programme plans, food plans.
        AppHost.await { values(radar) == listOf(4.0, 5.0, 0.0) }
        // her album: an image opens the image browser
        val album = detail.findViewById<RecyclerView>(R.id.photoWallRecycler)
        AppHost.await { album.adapter!!.itemCount == 2 && album.findViewHolderForAdapterPosition(1) != null }
        album.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val browser = AppHost.next(detail)
        assertTrue(browser is ImageBrowserActivity)
        assertEquals(listOf("coach2002-1.jpg", "coach2002-2.jpg"), browser.intent.getStringArrayListExtra(ImageBrowserActivity.ARG_IMAGES))
        // The index is 1 because the second album image was clicked.
        assertEquals(1, browser.intent.getIntExtra(ImageBrowserActivity.ARG_INDEX, -1))

        // three evaluations below, newest first
        val evaluations = detail.findViewById<RecyclerView>(R.id.evaluationRecycler)
        // The adapter's data list is counted rather than itemCount, because the list has a row
        // before the evaluations (see evaluationContent).
        AppHost.await { (evaluations.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        assertEquals("计划很合理", detail.evaluationContent(0))
    }

    @Test
    fun browseTheGymsMembersAndOpenOne() {
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        main.findViewById<View>(R.id.btn_gym_member).performClick()
        val members = AppHost.next(main) as GymMemberListActivity
        val list = members.findViewById<RecyclerView>(R.id.recyclerView)
        // the members of the current team: 1001, 2001, 2002
        AppHost.await { list.adapter!!.itemCount >= 3 && list.findViewHolderForAdapterPosition(1) != null }
        val names = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("小林", "王教练", "李教练"), names)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_operator).visibility != View.VISIBLE)
        // The avatar of the row at position 1 (account 2001) opens that member's friend page.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.civAvater).performClick()
        val friend = AppHost.next(members)
        assertTrue(friend is FriendDetailActivity)
        assertEquals(2001L, friend.intent.getLongExtra(FriendDetailActivity.ARG_FRIEND_ID, 0))
    }

    @Test
    fun theSelectedTabOfMainIsDrawnInAColourThatShowsOnTheBar() {
        val main = AppHost.startToMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(R.id.tab_home, tabs.selectedItemId)
        val bar = Color.WHITE
        // Both the text colours and the icon tints are checked. The selected colour must reach a
        // contrast of at least 3.0 against the white bar, and must differ from the colour for the
        // empty state set.
        for (colors in listOf<ColorStateList>(tabs.itemTextColor!!, tabs.itemIconTintList!!)) {
            val selected = colors.getColorForState(intArrayOf(android.R.attr.state_checked), 0)
            val other = colors.getColorForState(intArrayOf(), 0)
            assertTrue(contrast(selected, bar) >= 3.0)
            assertTrue(selected != other)
        }
    }

    /** Home's 教练 for a member with no gym offers the scanner (a while after the screen's last start). */
    private fun offerScan(main: MainActivity): QRScanActivity {
        aWhileLater()
        main.findViewById<View>(R.id.btn_coach_list).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return AppHost.next(main) as QRScanActivity
    }

    /** The gym's QR code, scanned from Home's offer, opens its page. */
    private fun openGym(main: MainActivity): GymDetailActivity {
        val intent = scanImage(offerScan(main), qrImage(C.WWW_HOST + "team/detail/10001"))
        val detail = org.robolectric.Robolectric.buildActivity(GymDetailActivity::class.java, intent).setup().get()
        AppHost.await { detail.findViewById<TextView>(R.id.tv_gym_location).text.isNotEmpty() }
        return detail
    }

    /** A second passes on the device's clock: a screen starts the same screen again only 500 ms after the last start. */
    private fun aWhileLater() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /** The scanner decodes [image] from the gallery; answers the screen it routes to. */
    private fun scanImage(scan: QRScanActivity, image: File): Intent {
        scan.findViewById<View>(R.id.ivGallery).performClick()
        pick(scan, image)
        assertTrue(scan.isFinishing)
        // nextStartedActivity removes the intent from the queue, so each scan reads only its own
        // route.
        return shadowOf(scan).nextStartedActivity ?: error("the scan opened nothing")
    }

    private fun CoachDetailActivity.evaluationContent(index: Int): String =
        findViewById<RecyclerView>(R.id.evaluationRecycler).let { list ->
            list.scrollToPosition(index + 1)
            AppHost.await { list.findViewHolderForAdapterPosition(index + 1) != null }
            list.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<TextView>(R.id.evaluateContent).text.toString()
        }

    /**
     * Reads RadarView's private values field by reflection, and the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun values(radar: RadarView): List<Double> =
        RadarView::class.java.getDeclaredField("values").apply { isAccessible = true }.get(radar) as List<Double>

    private fun profile(): com.google.gson.JsonObject {
        // Requests user/info.html with the current token and returns the response's data object.
        val json = java.net.URL(AppHost.backend().url() + "user/info.html?token=" + App.instance.token).readText()
        return com.google.gson.JsonParser.parseString(json).asJsonObject.getAsJsonObject("data")
    }

    /**
     * Contrast ratio (L1 + 0.05) / (L2 + 0.05), where L is the relative luminance of the
     * linearised sRGB channels weighted 0.2126/0.7152/0.0722. For white against black, l(white)=1
     * and l(black)=0, so the ratio is 1.05/0.05 = 21.
     */
    private fun contrast(a: Int, b: Int): Double {
        fun l(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { v ->
            val s = v / 255.0
            if (s <= 0.03928) s / 12.92 else Math.pow((s + 0.055) / 1.055, 2.4)
        }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        // Sorting puts the lighter colour on top, so the result is at least 1 whatever the
        // argument order.
        val (hi, lo) = listOf(l(a), l(b)).sortedDescending()
        return (hi + 0.05) / (lo + 0.05)
    }

    /** A PNG of a QR code of [text], made with zxing's writer. */
    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        // The pixel array is row-major over the 300×300 matrix: index 301 reads module (x=1, y=1),
        // and set modules are drawn black on white.
        val pixels = IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) Color.BLACK else Color.WHITE }
        return png(Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888))
    }

    private fun blankImage(): File =
        png(Bitmap.createBitmap(IntArray(300 * 300) { Color.WHITE }, 300, 300, Bitmap.Config.ARGB_8888))

    private fun png(bitmap: Bitmap): File {
        val file = File.createTempFile("qrcode", ".png")
        // PNG is lossless, so the quality argument of 100 has no effect. The file goes to the temp
        // directory.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The picker [caller] opened gets [file] from the device's gallery and hands it back. */
    private fun pick(caller: Activity, file: File) {
        // The picker is the screen the caller started, and its own gallery request is answered
        // with RESULT_OK and the file's URI.
        val picker = AppHost.next(caller)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(picker.isFinishing)
        // The picker's result code and data are passed back to the caller, and the main looper is
        // idled so the decode and routing run before the assertions.
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.idle()
    }
}
