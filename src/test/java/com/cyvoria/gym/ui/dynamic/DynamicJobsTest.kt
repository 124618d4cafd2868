package com.cyvoria.gym.ui.dynamic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cjt2325.cameralibrary.JCameraView
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity
import com.cyvoria.gym.ui.dynamic.gym.RecordActivity
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.main.DynamicFragment
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.record.TakePhotoActivity
import com.cyvoria.gym.view.CommentsView
import com.cyvoria.gym.view.MergePictureView
import com.cyvoria.gym.view.PraiseListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.my.carey.model.dynamic.DynamicModel
import com.netease.nim.uikit.common.media.imagepicker.PickImageActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DynamicJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.backend()
        }
    }

    private val http = OkHttpClient()

    @Test
    fun theFeedShowsTheGymsPostsNewestFirstLoadsOlderOnesOnScrollingAndNewerOnesOnPulling() {
        val coach = coachToken()
        for (i in 1..20) post(coach, "每日训练 $i")
        val (_, feed) = openFeed()

        AppHost.await { feed.dynamicAdapter.data.size >= 20 }
        assertEquals((20 downTo 1).map { "每日训练 $it" }, feed.dynamicAdapter.data.take(20).map { it.content })
        AppHost.await { feed.headerView!!.findViewById<TextView>(R.id.memberNick).text.toString() == "小林" }

        // scrolling to the end of the page loads the older posts
        val list = feed.rootView.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(feed.dynamicAdapter.itemCount - 1)
        frames()
        AppHost.await { feed.dynamicAdapter.data.any { it.content == "第一次打卡" } }
        assertTrue(feed.dynamicAdapter.data.size > 20)

        // someone posts meanwhile; pulling the top of the list down brings it in above the rest
        post(coach, "晚上八点加练")
        list.scrollToPosition(0)
        frames()
        pullDown(list)
        AppHost.await { feed.dynamicAdapter.data.first().content == "晚上八点加练" }
        assertEquals(View.GONE, feed.rootView.findViewById<View>(R.id.dynamicProgress).visibility)
        assertEquals(1, feed.dynamicAdapter.data.count { it.content == "每日训练 20" })
    }

    @Test
    fun aPostsPopupLikesAndUnlikesCommentsRepliesAndMyCommentAndPostAreDeletedAfterConfirming() {
        val coach = coachToken()
        val coachPostId = post(coach, "教练的新动态")["Id"].asString
        api("gym/AddCircleComment.html", form = mapOf("token" to coach, "teamId" to 10000, "id" to coachPostId,
            "targetId" to 0, "content" to "欢迎大家评论"))
        val (main, feed) = openFeed {
            post(App.instance.token, "我的动态")
        }
        AppHost.await { feed.dynamicAdapter.data.size >= 2 }
        val mine = feed.dynamicAdapter.data.first { it.content == "我的动态" }
        val coachs = feed.dynamicAdapter.data.first { it.content == "教练的新动态" }
        AppHost.await { row(feed.list, coachs).findViewById<TextView>(R.id.tv_name).text.toString() == "王教练" }
        assertEquals(View.VISIBLE, row(feed.list, mine).findViewById<View>(R.id.tv_delete).visibility)
        assertEquals(View.GONE, row(feed.list, coachs).findViewById<View>(R.id.tv_delete).visibility)

        // like
        var popup = openPopup(feed.list, coachs)
        assertEquals("点赞", popup.findViewById<TextView>(R.id.tv_like).text.toString())
        popup.findViewById<View>(R.id.ll_like).performClick()
        assertTrue(praises(feed.list, coachs).contains(1001L))
        AppHost.await { likes(coachPostId).contains(1001L) }
        // unlike
        popup = openPopup(feed.list, coachs)
        assertEquals("取消", popup.findViewById<TextView>(R.id.tv_like).text.toString())
        popup.findViewById<View>(R.id.ll_like).performClick()
        assertFalse(row(feed.list, coachs).findViewById<PraiseListView>(R.id.plv_praises).let {
            it.visibility == View.VISIBLE && it.praises!!.any { p -> p.memberId == 1001L }
        })
        AppHost.await { !likes(coachPostId).contains(1001L) }

        // comment
        openPopup(feed.list, coachs).findViewById<View>(R.id.ll_comment).performClick()
        send(main, "练得不错")
        AppHost.await { commentRows(feed.list, coachs).any { it.endsWith("练得不错") } }
        assertTrue(comments(coachPostId).any { it["Content"].asString == "练得不错" && it["MemberId"].asLong == 1001L })

        // reply to the coach's comment
        tapComment(feed.list, coachs, "欢迎大家评论")
        val reply = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(reply.findViewById<EditText>(R.id.et_comment).hint.startsWith("回复"))
        send(main, "谢谢教练")
        AppHost.await { commentRows(feed.list, coachs).any { it.startsWith("小林回复王教练") && it.endsWith("谢谢教练") } }
        assertEquals(2001L, comments(coachPostId).first { it["Content"].asString == "谢谢教练" }["TargetId"].asLong)

        // delete my comment
        tapComment(feed.list, coachs, "练得不错")
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("删除", sheet.findViewById<TextView>(R.id.tv_operator_first).text.toString())
        sheet.findViewById<View>(R.id.tv_operator_first).performClick()
        AppHost.await { comments(coachPostId).none { it["Content"].asString == "练得不错" } }
        AppHost.await { commentRows(feed.list, coachs).none { it.endsWith("练得不错") } }

        // delete my post
        row(feed.list, mine).findViewById<View>(R.id.tv_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(confirm.isShowing)
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.await { feed.dynamicAdapter.data.none { it.id == mine.id } }
        assertTrue(myPosts(1001).none { it.asJsonObject["Id"].asString == mine.id })
    }

    @Test
    fun publishChecksItsContentThenPublishesPhotosFromTheAlbumAndTheCameraToTheTopOfTheFeed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val (main, feed) = openFeed()
        val camera = feed.rootView.findViewById<View>(R.id.iv_camera)

        // a long press opens a text post; sending it empty is refused
        camera.performLongClick()
        val text = AppHost.next(main) as PublishDynamicActivity
        shadowOf(text).clickMenuItem(R.id.menu_send)
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast())
        text.finish()

        // the camera entry: the shutter hands back a photo; previewed and removed, no image is left to publish
        camera.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_video).performClick()
        val record = AppHost.next(main) as RecordActivity
        shoot(record)
        returnResult(record, main)
        val shot = AppHost.next(main) as PublishDynamicActivity
        assertEquals(2, shot.imageAdapter.data.size) // the photo and the add button
        tapImage(shot, 0)
        val browser = AppHost.next(shot) as ImageBrowserActivity
        shadowOf(browser).clickMenuItem(R.id.menu_delete)
        returnResult(browser, shot)
        shadowOf(shot).clickMenuItem(R.id.menu_send)
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shot.imageAdapter.data.size) // the add button stays
        shot.finish()

        // the album entry: a picked photo, then the add button's camera adds another, published with the text
        camera.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_image).performClick()
        val select = AppHost.next(main)
        pick(select, photoFile("album.png"))
        returnResult(select, main)
        val publish = AppHost.next(main) as PublishDynamicActivity
        tapImage(publish, 1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_shoot).performClick()
        shoot(publish)
        assertEquals(3, publish.imageAdapter.data.size)
        publish.findViewById<EditText>(R.id.et_content).setText("今天的训练照")
        shadowOf(publish).clickMenuItem(R.id.menu_send)
        AppHost.await { publish.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        returnResult(publish, main)

        val top = feed.dynamicAdapter.data.first()
        assertEquals("今天的训练照", top.content)
        assertEquals(2, top.images!!.size)
        val stored = myPosts(1001).first { it.asJsonObject["Id"].asString == top.id }.asJsonObject
        val urls = stored["Images"].asJsonArray.map { it.asJsonObject["Url"].asString }
        assertEquals(urls, top.images!!.map { it.url })
        assertTrue(urls.all { AppHost.backend().fileAt(it) != null })
    }

    @Test
    fun theFeedHeadersCoverIsReplacedByAPickedPhoto() {
        val (main, feed) = openFeed()
        feed.headerView!!.findViewById<ImageView>(R.id.memberCover).performClick()
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("更换动态封面", sheet.findViewById<TextView>(R.id.tv_operator_first).text.toString())
        sheet.findViewById<View>(R.id.tv_operator_first).performClick()

        val photo = photoFile("cover.png")
        pick(main, photo)

        AppHost.await { api("gym/Options.html", query = mapOf("token" to App.instance.token)).asJsonObject.has("Background") }
        AppHost.idle()
        val cover = api("gym/Options.html", query = mapOf("token" to App.instance.token)).asJsonObject["Background"].asString
        assertTrue(photo.readBytes().contentEquals(AppHost.backend().fileAt(cover)))
    }

    @Test
    fun anAuthorsAvatarOpensTheirPageWithTheirMediaAndTheirPostsOnly() {
        val coach = coachToken()
        val image = AppHost.backend().url() + "files/coach-photo"
        api("gym/AddCircle.html", form = mapOf("token" to coach, "teamId" to 10000, "content" to "新的训练照",
            "images" to "[{\"Url\":\"$image\",\"Width\":640,\"Height\":480}]"))
        val (main, feed) = openFeed()
        AppHost.await { feed.dynamicAdapter.data.any { it.content == "新的训练照" } }
        val coachs = feed.dynamicAdapter.data.first { it.content == "新的训练照" }
        row(feed.list, coachs).findViewById<View>(R.id.iv_photo).performClick()

        val detail = AppHost.next(main) as FriendDetailActivity
        AppHost.await { detail.findViewById<TextView>(R.id.tv_signature).text.toString() == "专业增肌减脂" }
        assertEquals("王教练", detail.findViewById<TextView>(R.id.tv_nick).text.toString())
        AppHost.await { detail.findViewById<MergePictureView>(R.id.mpv_fitness_circle).imagesList?.firstOrNull() == image }
        // a second visit lays the pictures out as well
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(feed.list, coachs).findViewById<View>(R.id.iv_photo).performClick()
        val again = AppHost.next(main) as FriendDetailActivity
        AppHost.await { again.findViewById<MergePictureView>(R.id.mpv_fitness_circle).childCount > 0 }

        detail.findViewById<View>(R.id.lay_dynamic).performClick()
        val posts = AppHost.next(detail) as FriendDynamicActivity
        AppHost.await { posts.dynamicAdapter.data.isNotEmpty() }
        assertEquals("新的训练照", posts.dynamicAdapter.data.first().content)
        assertTrue(posts.dynamicAdapter.data.all { it.memberId == 2001L })
        val shown = posts.dynamicAdapter.data.map { it.id }
        assertEquals(myPosts(2001).map { it.asJsonObject["Id"].asString }.take(shown.size), shown)

        // on their page (a list with a header) a sent comment shows under the post, and a deleted one goes
        val list = posts.findViewById<RecyclerView>(R.id.recyclerView)
        val post = posts.dynamicAdapter.data.first()
        openPopup(list, post).findViewById<View>(R.id.ll_comment).performClick()
        send(posts, "照片很棒")
        AppHost.await { commentRows(list, post).any { it.endsWith("照片很棒") } }
        assertTrue(comments(post.id).any { it["Content"].asString == "照片很棒" })
        tapComment(list, post, "照片很棒")
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_operator_first).performClick()
        AppHost.await { comments(post.id).none { it["Content"].asString == "照片很棒" } }
        AppHost.await { commentRows(list, post).none { it.endsWith("照片很棒") } }
    }

    // ---- driving the screens

    /** Logs in, then opens the 动态 tab; [beforeTab] runs once logged in. */
    private fun openFeed(beforeTab: () -> Unit = {}): Pair<MainActivity, DynamicFragment> {
        val main = AppHost.startToMain() as MainActivity
        AppHost.logIn(main, "13800000001", "123456")
        beforeTab()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_dynamic
        AppHost.idle()
        return main to main.dynamicFragment
    }

    /** Lets the main looper's clock run on, so that layout passes and animations happen. */
    private fun frames(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val DynamicFragment.list: RecyclerView get() = rootView.findViewById(R.id.recyclerView)

    /** The row of [item] in a feed [list] (the 动态 tab's, or a member's page's). */
    private fun row(list: RecyclerView, item: DynamicModel): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<DynamicModel, *>
        val position = adapter.data.indexOf(item) + adapter.headerLayoutCount
        list.scrollToPosition(position)
        frames()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openPopup(list: RecyclerView, item: DynamicModel): View {
        row(list, item).findViewById<View>(R.id.iv_operator).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    private fun praises(list: RecyclerView, item: DynamicModel): List<Long> =
        row(list, item).findViewById<PraiseListView>(R.id.plv_praises).praises!!.map { it.memberId }

    private fun commentRows(list: RecyclerView, item: DynamicModel): List<String> {
        val comments = row(list, item).findViewById<CommentsView>(R.id.cv_comments)
        return (0 until comments.childCount).map { (comments.getChildAt(it) as TextView).text.toString() }
    }

    /** Taps the content of a comment under the post (its clickable span). */
    private fun tapComment(list: RecyclerView, item: DynamicModel, content: String) {
        val comments = row(list, item).findViewById<CommentsView>(R.id.cv_comments)
        val line = (0 until comments.childCount).map { comments.getChildAt(it) as TextView }
            .first { it.text.toString().endsWith(content) }
        val text = line.text as Spanned
        text.getSpans(text.length - 1, text.length, ClickableSpan::class.java).last().onClick(line)
        AppHost.idle()
    }

    /** Types into the comment sheet that is showing and sends it. */
    private fun send(main: Activity, content: String) {
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.et_comment).setText(content)
        sheet.findViewById<View>(R.id.btn_send).performClick()
        AppHost.idle()
    }

    /** Over-scrolls the top of the list down and lets it go, as a finger does. */
    private fun pullDown(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 20f, 0))
        var y = 20f
        for (i in 1..20) {
            // each move carries the last position in its history, as the system's do
            val move = MotionEvent.obtain(t, t + i * 16L - 8, MotionEvent.ACTION_MOVE, 50f, y, 0)
            y += 40f
            move.addBatch(t + i * 16L, 50f, y, 1f, 1f, 0)
            list.dispatchTouchEvent(move)
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 50f, y, 0))
        frames(2000)
    }

    /** The image picker that [caller] opens: the device's gallery hands it [photo], which goes back to [caller]. */
    private fun pick(caller: Activity, photo: File) {
        val picker = AppHost.next(caller) as PickImageActivity
        val gallery = shadowOf(picker).nextStartedActivity
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        returnResult(picker, caller)
    }

    private fun tapImage(publish: PublishDynamicActivity, position: Int) {
        frames()
        publish.findViewById<RecyclerView>(R.id.rv_images).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The camera screen that [caller] opens: its shutter takes the photo, which goes back to [caller]. */
    private fun shoot(caller: Activity) {
        val camera = AppHost.next(caller) as TakePhotoActivity
        val view = camera.findViewById<JCameraView>(R.id.jCameraView)
        (0 until view.childCount).map { view.getChildAt(it) as TextView }.first { it.text == "\u25cf" }.performClick()
        assertTrue(camera.isFinishing)
        returnResult(camera, caller)
    }

    /** Hands the result of [child], which has finished, back to the activity that started it. */
    private fun returnResult(child: Activity, parent: Activity) {
        assertTrue(child.isFinishing)
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, shadow.resultCode, shadow.resultIntent)
        AppHost.idle()
    }

    private fun photoFile(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xff3366cc.toInt())
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    // ---- what the stand-in holds, and what another member does meanwhile, through its endpoints

    private fun api(path: String, query: Map<String, Any> = emptyMap(), form: Map<String, Any>? = null): JsonElement {
        val url = (AppHost.backend().url() + path).toHttpUrl().newBuilder()
        query.forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
        val request = Request.Builder().url(url.build())
        if (form != null) {
            request.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v.toString()) } }.build())
        }
        http.newCall(request.build()).execute().use {
            val answer = JsonParser.parseString(it.body!!.string()).asJsonObject
            check(answer["code"].asInt == 200) { answer.toString() }
            return answer["data"]
        }
    }

    private fun coachToken(): String =
        api("user/login.html", form = mapOf("username" to "13900000002", "password" to "654321"))
            .asJsonObject["Token"].asString

    private fun post(token: String, content: String): JsonObject =
        api("gym/AddCircle.html", form = mapOf("token" to token, "teamId" to 10000, "content" to content)).asJsonObject

    private fun myPosts(memberId: Long): JsonArray = api("gym/MemberCircleList.html",
        query = mapOf("token" to App.instance.token, "memberId" to memberId, "direction" to 1, "size" to 1000)).asJsonArray

    private fun circle(id: String): JsonObject =
        myPosts(2001).map { it.asJsonObject }.first { it["Id"].asString == id }

    private fun likes(id: String): List<Long> = circle(id)["Likes"].asJsonArray.map { it.asJsonObject["MemberId"].asLong }

    private fun comments(id: String): List<JsonObject> = circle(id)["Comments"].asJsonArray.map { it.asJsonObject }
}
