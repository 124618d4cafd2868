/*
 * Robolectric end-to-end tests of the coach workspace, run against the backend that AppHost
 * provides. Each test logs the coach in from the member main screen and switches identity through
 * coachMain. It then clicks real views, follows started activities with AppHost.next, and hands
 * results back with returnResult, because Robolectric does not deliver activity results by itself.
 * Answers arrive asynchronously, so checks on the UI poll with AppHost.await. The backend's state
 * is checked separately by ask, which calls its endpoints with the logged-in token and requires
 * code 200.
 */
package com.cyvoria.gym.coach

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.cyvoria.gym.coach.album.CoachAlbumActivity
import com.cyvoria.gym.coach.invite.code.InviteCodeDialogFragment
import com.cyvoria.gym.coach.profile.EditProfileActivity
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertArrayEquals
import java.io.File
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.checkItems
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.coach.main.NoAutoPromptView
import com.cyvoria.gym.coach.template.TrainingTemplateActivity
import com.cyvoria.gym.coach.template.TrainingTemplateDetailActivity
import com.cyvoria.gym.coach.template.DietTemplateActivity
import com.cyvoria.gym.coach.template.DietTemplateDetailActivity
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity
import com.cyvoria.gym.coach.trainee.list.TraineeListActivity
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.start.AppHost.layout
import com.cyvoria.gym.start.AppHost.row
import com.cyvoria.gym.start.AppHost.texts
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.training.picker.PickerActionActivity
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * NATIVE graphics makes Bitmap drawing, compression and decoding real, which the QR decoding and
 * the uploaded image files depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoachJobsTest {

    companion object {
        /**
         * The coach account's login, used by coachMain for every test.
         */
        const val COACH = "13900000002"
        const val PASSWORD = "654321"

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Called once before the class's tests, ahead of any activity that makes requests.
            AppHost.backend()
        }
    }

    @Test
    fun theMembersSwitchOpensTheCoachWorkspaceItsMeSwitchesBackAndTheSplashOpensItForALoggedInCoach() {
        val coach = coachMain()
        val tabs = coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The coach screen has exactly two tabs, checked by their titles in menu order, and the
        // work tab is shown first.
        assertEquals(listOf("工作台", "我的"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertTrue(coach.injectWorkFragment.isVisible)

        coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        assertTrue(coach.injectMeFragment.isVisible)
        // Switching identity from the Me tab starts the member MainActivity and finishes the coach
        // screen.
        coach.findViewById<View>(R.id.oiv_switch_status).performClick()
        assertTrue(AppHost.next(coach) is MainActivity)
        assertTrue(coach.isFinishing)

        // A fresh splash launch must still route this logged-in coach account to
        // CoachMainActivity.
        val splash = AppHost.launch()
        AppHost.await {
            // Advances the main looper's clock by 200 ms on each poll, so that a delayed start
            // posted by the splash can fire, until some activity has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(splash).peekNextStartedActivity() != null
        }
        assertTrue(AppHost.next(splash) is CoachMainActivity)
    }

    @Test
    fun theCoachWorkspaceKeepsItsTabsWhenRecreated() {
        coachMain()
        // A second CoachMainActivity is built directly so that recreate() can run it through a
        // teardown and restore.
        val controller = Robolectric.buildActivity(CoachMainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        val coach = controller.recreate().get()
        // Exactly two fragments in main_container after recreation shows that the restored
        // fragments were reused and not added again.
        assertEquals(2, coach.supportFragmentManager.fragments.count { it.id == R.id.main_container })
        assertTrue(coach.injectMeFragment.isVisible && !coach.injectWorkFragment.isVisible)
        assertEquals(R.id.tab_me, coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }

    @Test
    fun theWorkTabShowsBannerNoticesClockAndTodaysBookingsAndFinishesALesson() {
        // The sign count before the screen loads, to prove that opening the work tab does not
        // clock in by itself.
        val signs = AppHost.backend().table("coachSigns").size()
        val coach = coachMain()
        val work = coach.injectWorkFragment
        // Runs the refresh listener directly, then waits for the notices and at least two
        // bookings.
        pullToRefresh(work.rootView.findViewById(R.id.swipeRefresh))
        AppHost.await { work.noticeModels.isNotEmpty() && work.bookingAdapter.data.size >= 2 }
        assertEquals("春节营业时间调整", work.noticeModels[0].title)
        assertEquals(1, work.bannerAdapter!!.realCount)

        val on = work.rootView.findViewById<RadioButton>(R.id.rdo_clock_on)
        val off = work.rootView.findViewById<RadioButton>(R.id.rdo_clock_off)
        // Once loaded, the clock shows off-duty and no sign row has been added.
        AppHost.await { off.isChecked }
        assertEquals(signs, AppHost.backend().table("coachSigns").size())
        // Clocking on shows a toast, and the backend's IsWork endpoint then answers true.
        AppHost.expectToast("上班打卡成功") { on.performClick() }
        assertTrue(ask("gym/IsWork.html?teamId=10000").asBoolean)

        val bookings = work.rootView.findViewById<RecyclerView>(R.id.rv_trainee_bookings)
        val zhao = row(bookings, "赵一")
        assertTrue("待上课" in texts(zhao))
        // A booking that cannot be completed hides its complete button.
        assertEquals(View.GONE, row(bookings, "钱二").findViewById<View>(R.id.btn_complete).visibility)
        AppHost.expectToast("已完成上课") { zhao.findViewById<View>(R.id.btn_complete).performClick() }
        // The row is looked up again on each poll, because the list rebinds after the status
        // changes.
        AppHost.await { "已上课" in texts(row(bookings, "赵一")) }
        val held = ask("gym/BookList.html?teamId=10000").asJsonArray.map { it.asJsonObject }
        // Completing booking 1601 sets its Status to 2 on the backend.
        assertEquals(2, held.first { it["Id"].asLong == 1601L }["Status"].asInt)
    }

    @Test
    fun theDirectorAgreesToOneCoachChangeAndRefusesAnotherWithAReason() {
        val coach = coachMain()
        val work = coach.injectWorkFragment
        // This account sees the change-coach section, so it can act on requests.
        assertEquals(View.VISIBLE, work.rootView.findViewById<View>(R.id.oiv_change_coach).visibility)
        val requests = work.rootView.findViewById<RecyclerView>(R.id.rv_change_coach)
        // The adapter is null before the first load, hence the safe calls. The wait lasts until
        // both pending requests are listed.
        AppHost.await { work.changeCoachAdapter?.data?.map { it.memberName }?.containsAll(listOf("孙三", "钱二")) == true }

        // Agreeing removes the request from the list, and Id 1603 then appears among the coach's
        // students.
        AppHost.expectToast("操作成功") { row(requests, "孙三").findViewById<View>(R.id.tv_pass).performClick() }
        AppHost.await { work.changeCoachAdapter!!.data.none { it.memberName == "孙三" } }
        assertTrue(ask("gym/Students.html?teamId=10000").asJsonArray.any { it.asJsonObject["Id"].asLong == 1603L })

        row(requests, "钱二").findViewById<View>(R.id.tv_reject).performClick()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Picks the second entry of the refuse dialog's reason selector. That text is checked
        // later as AuditReason.
        dialog.getCustomView().findViewById<NoAutoPromptView>(R.id.item_selector_view).getChildAt(1).performClick()
        AppHost.expectToast("操作成功") { dialog.getCustomView().findViewById<Button>(R.id.btn_ok).performClick() }
        AppHost.await { work.changeCoachAdapter!!.data.none { it.memberName == "钱二" } }
        // status=2 lists the refused requests. Request 1602 must carry the reason chosen above.
        val refused = ask("gym/CoachChangeList.html?teamId=10000&page=1&limit=10&status=2").asJsonArray
            .map { it.asJsonObject }.first { it["Id"].asLong == 1602L }
        assertEquals("与会员训练时间冲突", refused["AuditReason"].asString)
        // After the refusal, an entry with Id 1602 is still among the students.
        assertTrue(ask("gym/Students.html?teamId=10000").asJsonArray.any { it.asJsonObject["Id"].asLong == 1602L })
    }

    @Test
    fun theTraineeListOpensATraineeWhoseTagIsSetButNotLeftEmpty() {
        val coach = coachMain()
        val list = openTrainees(coach)
        val trainees = list.findViewById<RecyclerView>(R.id.recyclerView)
        val zhao = row(trainees, "赵一")
        // The trainee's row shows the tag in brackets along with a second line of text.
        assertTrue(texts(zhao).containsAll(listOf("[减脂]", "三个月减十斤")))
        assertEquals(View.VISIBLE, zhao.findViewById<View>(R.id.mainDirectStudents).visibility)

        zhao.findViewById<View>(R.id.ivHeadPortrait).performClick()
        val detail = AppHost.next(list) as TraineeDetailActivity
        // userInfo is filled by a request, so the detail is read only once it is non-null.
        AppHost.await { detail.userInfo != null }
        assertEquals("赵一", detail.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("减脂", detail.findViewById<TextView>(R.id.tv_tag).text.toString())

        detail.findViewById<View>(R.id.tv_tag).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // An empty tag disables the positive button, and any text enables it again.
        dialog.getInputField().setText("")
        assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("增肌")
        assertTrue(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        AppHost.expectToast("设置标签成功") { dialog.getActionButton(WhichButton.POSITIVE).performClick() }
        // The new tag shows on screen and is stored on the backend for member 1601.
        assertEquals("增肌", detail.findViewById<TextView>(R.id.tv_tag).text.toString())
        assertEquals("增肌", ask("gym/Student.html?teamId=10000&memberId=1601").asJsonObject["Tag"].asString)
    }

    @Test
    fun aTrainingPlanMadeFromTheDetailMenuShowsInTheTraineesPlanList() {
        val detail = traineeDetail("赵一")
        // The sheet's first entry opens the training plan editor.
        val add = fromPlanMenu(detail, R.id.tv_operator_first) as AddTrainingPlanActivity
        add.findViewById<EditText>(R.id.planTitle).setText("增肌第一周")
        // One group is made from the parts at indexes 0 and 1, and it is titled by joining their
        // names with a comma.
        newTrainingGroup(add, 0, 1)
        addTrainingAction(add, "胸部,腿部", "胸部", "杠铃卧推", "40", "4", "12")
        addTrainingAction(add, "胸部,腿部", "腿部", "深蹲", "60", "5", "10")
        val groups = add.findViewById<RecyclerView>(R.id.recyclerView)
        // A group row lists its title and two buttons, then each action's name, its weight with
        // one decimal, and sets x reps.
        assertEquals(listOf("胸部,腿部", "删除分组", "添加动作", "杠铃卧推", "40.0kg", "4组x12下", "深蹲", "60.0kg", "5组x10下"),
            texts(row(groups, "胸部,腿部")))
        // a tap changes an action, a long press deletes one
        groupItem(groups, "胸部,腿部", "杠铃卧推").performClick()
        // Tapping an action reopens the arguments dialog, found by its tag, to change its weight.
        val change = dialogFragment(add, "ActionArgumentsDialog").requireView()
        change.findViewById<EditText>(R.id.weightBearing).setText("45")
        change.findViewById<View>(R.id.positiveButton).performClick()
        groupItem(groups, "胸部,腿部", "深蹲").performLongClick()
        // The long-press menu is the app's latest PopupWindow, and its delete entry removes the
        // second action.
        shadowOf(App.instance).latestPopupWindow.contentView.findViewById<View>(R.id.popupDelete).performClick()
        assertEquals(listOf("胸部,腿部", "删除分组", "添加动作", "杠铃卧推", "45.0kg", "4组x12下"), texts(row(groups, "胸部,腿部")))
        AppHost.expectToast(add.getString(R.string.msg_add_training_plan_success)) { shadowOf(add).clickMenuItem(R.id.save) }
        assertTrue(add.isFinishing)

        val plan = ask("gym/ProgramPlansEx.html?teamId=10000&memberId=1601&page=1&size=10").asJsonArray[0].asJsonObject
        assertEquals("增肌第一周", plan["Title"].asString)
        val action = plan["Groups"].asJsonArray[0].asJsonObject["Programs"].asJsonArray[0].asJsonObject
        assertEquals(1, plan["Groups"].asJsonArray[0].asJsonObject["Programs"].asJsonArray.size())
        // The weight is saved times 1000, so the 45 typed above becomes 45000. Group and Count
        // carry the 4 sets and 12 reps.
        assertEquals(listOf(11, 4, 12, 45000), listOf("ProgramId", "Group", "Count", "Weight").map { action[it].asInt })

        detail.findViewById<View>(R.id.tv_training_plan).performClick()
        val plans = AppHost.next(detail) as TraineeTrainingPlanListActivity
        // The plan list is laid out on every poll so that its rows exist when their texts are
        // read.
        AppHost.await { "增肌第一周" in texts(plans.window.decorView.also { layout(plans) }) }
    }

    @Test
    fun aDietPlanMadeFromTheDetailMenuShowsInTheTraineesDietPlanList() {
        val detail = traineeDetail("赵一")
        // The sheet's second entry opens the diet plan editor.
        val add = fromPlanMenu(detail, R.id.tv_operator_second) as AddDietPlanActivity
        add.findViewById<EditText>(R.id.planTitle).setText("减脂早餐")
        // The floating button opens a meal-type list, and checking item 0 adds that meal's group.
        add.findViewById<View>(R.id.floatingAction).performClick()
        val types = ShadowDialog.getLatestDialog() as MaterialDialog
        types.checkItem(0)
        types.getActionButton(WhichButton.POSITIVE).performClick()
        row(add.findViewById(R.id.recyclerView), "早餐").findViewById<View>(R.id.groupAdd).performClick()
        val picker = AppHost.next(add) as PickerFoodActivity
        AppHost.await { (picker.findViewById<RecyclerView>(R.id.itemRecycler).adapter?.itemCount ?: 0) > 0 }
        row(picker.findViewById(R.id.itemRecycler), "米饭").performClick()
        val food = dialogFragment(picker, "FoodArgumentsDialog")
        food.requireView().findViewById<EditText>(R.id.count).setText("2")
        food.requireView().findViewById<View>(R.id.positiveButton).performClick()
        // The food picker's result carries the chosen food and its count back to the editor.
        returnResult(picker, add)
        // For 2 portions the editor shows 232.0, the same TotalCalories checked on the backend
        // below.
        assertEquals(listOf("早餐", "删除分组", "添加食物", "米饭", "2份", "232.0 cal"), texts(row(add.findViewById(R.id.recyclerView), "早餐")))

        AppHost.expectToast(add.getString(R.string.msg_add_diet_plan_success)) { shadowOf(add).clickMenuItem(R.id.save) }
        val plan = ask("gym/FoodPlansEx.html?teamId=10000&memberId=1601&page=1&size=10").asJsonArray[0].asJsonObject
        assertEquals("减脂早餐", plan["Title"].asString)
        val item = plan["Groups"].asJsonArray[0].asJsonObject["Foods"].asJsonArray[0].asJsonObject
        // FoodId 101 is the food picked from the picker's list.
        assertEquals(101, item["FoodId"].asInt)
        assertEquals(2, item["Count"].asInt)
        assertEquals(232.0, item["TotalCalories"].asDouble, 0.01)

        detail.findViewById<View>(R.id.tv_diet_plan).performClick()
        val plans = AppHost.next(detail) as TraineeDietPlanListActivity
        AppHost.await { "减脂早餐" in texts(plans.window.decorView.also { layout(plans) }) }
    }

    @Test
    fun theTraineesTrainingAndDietLogsShowWhatTheMemberLogged() {
        val detail = traineeDetail("赵一")
        detail.findViewById<View>(R.id.tv_training_log).performClick()
        val trainingLog = AppHost.next(detail) as TraineeTrainingLogListActivity
        // Both log screens load asynchronously. Each is laid out on every poll until an entry the
        // member logged shows up.
        AppHost.await { "杠铃卧推" in texts(trainingLog.window.decorView.also { layout(trainingLog) }) }
        detail.findViewById<View>(R.id.tv_diet_log).performClick()
        val dietLog = AppHost.next(detail) as TraineeDietLogListActivity
        AppHost.await { "米饭" in texts(dietLog.window.decorView.also { layout(dietLog) }) }
    }

    @Test
    fun aTrainingTemplateIsAddedButNotWithoutItemsEditedAndDeleted() {
        val detail = traineeDetail("赵一")
        val templates = fromPlanMenu(detail, R.id.tv_operator_third) as TrainingTemplateActivity
        val list = templates.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the stored templates before checking that an existing one is listed.
        AppHost.await { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue("增肌入门" in texts(list.also { layout(templates) }))

        shadowOf(templates).clickMenuItem(R.id.addTemplate)
        val add = AppHost.next(templates) as AddTrainingPlanActivity
        add.findViewById<EditText>(R.id.planTitle).setText("新手腿部")
        // A group of only the part at index 1, with no actions yet.
        newTrainingGroup(add, 1)
        // Saving with an empty group is refused by a toast that names the part, and the editor
        // stays open.
        AppHost.expectToast(add.getString(R.string.fmt_training_plan_action_empty, "腿部")) { shadowOf(add).clickMenuItem(R.id.save) }
        assertFalse(add.isFinishing)
        addTrainingAction(add, "腿部", "腿部", "深蹲", "50", "5", "8")
        AppHost.expectToast(add.getString(R.string.msg_add_template_success)) { shadowOf(add).clickMenuItem(R.id.save) }
        // The list receives the editor's result, and the new title is then awaited in the list.
        returnResult(add, templates)
        AppHost.await { "新手腿部" in texts(list.also { layout(templates) }) }

        row(list, "新手腿部").performClick()
        val shown = AppHost.next(templates) as TrainingTemplateDetailActivity
        AppHost.await { "深蹲" in texts(shown.window.decorView) }
        shadowOf(shown).clickMenuItem(R.id.editTemplate)
        // Editing reopens AddTrainingPlanActivity filled from the template's title and actions.
        val edit = AppHost.next(shown) as AddTrainingPlanActivity
        assertEquals("新手腿部", edit.findViewById<EditText>(R.id.planTitle).text.toString())
        assertTrue(texts(row(edit.findViewById(R.id.recyclerView), "腿部")).containsAll(listOf("深蹲", "50.0kg", "5组x8下")))
        edit.findViewById<EditText>(R.id.planTitle).setText("新手腿部进阶")
        AppHost.expectToast(edit.getString(R.string.msg_edit_template_success)) { shadowOf(edit).clickMenuItem(R.id.save) }
        // The saved edit goes back to the detail screen, which finishes and passes its own result
        // on to the list.
        returnResult(edit, shown)
        assertTrue(shown.isFinishing)
        returnResult(shown, templates)
        AppHost.await { "新手腿部进阶" in texts(list.also { layout(templates) }) }

        row(list, "新手腿部进阶").performClick()
        val again = AppHost.next(templates) as TrainingTemplateDetailActivity
        shadowOf(again).clickMenuItem(R.id.deleteTemplate)
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        // Deleting asks for confirmation. Afterwards neither the list nor the backend has a title
        // starting with the base name.
        AppHost.expectToast("删除成功") { confirm.getActionButton(WhichButton.POSITIVE).performClick() }
        returnResult(again, templates)
        AppHost.await { "新手腿部进阶" !in texts(list.also { layout(templates) }) }
        assertTrue(ask("gym/GetProgramTemp.html?teamId=10000&page=1&size=20").asJsonArray.none { it.asJsonObject["Title"].asString.startsWith("新手腿部") })
    }

    @Test
    fun templatesAreSentToTraineesPickedInThePickerAndToTheCurrentTrainee() {
        val coach = coachMain()
        val food = dietTemplate(coach, "减脂餐")
        shadowOf(food).clickMenuItem(R.id.sendToStudent)
        val picker = AppHost.next(food) as TraineePickerActivity
        val trainees = picker.findViewById<RecyclerView>(R.id.sectionRecycler)
        // Waits until the picker's adapter holds at least four items before the scroll check.
        AppHost.await { (trainees.adapter?.itemCount ?: 0) >= 4 }
        // a letter scrolls the list to its section
        layout(trainees)
        // Measures the list only 40 px high so that few rows fit. A touch at 25.5/26 of the bar's
        // height lands in the middle of its 26th and last slot.
        trainees.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        // The adapter position of the section named Z, which the touch should scroll to.
        val z = (picker.traineeAdapter.data.indexOfFirst { it.name == "Z" })
        val bar = picker.findViewById<View>(R.id.slideBar)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, bar.height * 25.5f / 26, 0))
        // Laying out again after the touch applies the scroll. The Z row is then bound and
        // position 0 is not.
        trainees.layout(0, 0, 1080, 40)
        assertTrue(trainees.findViewHolderForAdapterPosition(z) != null && trainees.findViewHolderForAdapterPosition(0) == null)
        // a trainee is picked by the row or by the check box
        row(trainees, "赵一").performClick()
        // One trainee is picked by tapping the row and another by the check box, so both ways of
        // picking are covered.
        row(trainees, "钱二").findViewById<View>(R.id.traineeCheck).performClick()
        shadowOf(picker).clickMenuItem(R.id.sendToStudent)
        // The toast appears once the picker's result reaches the template detail, which sends the
        // template to the picked members.
        AppHost.expectToast("饮食计划模板发送成功") { returnResult(picker, food) }
        for (member in listOf(1601, 1602)) {
            // Both picked members, 1601 and 1602, now list the template first among their diet
            // plans, with food 201.
            val plan = ask("gym/FoodPlansEx.html?teamId=10000&memberId=$member&page=1&size=10").asJsonArray[0].asJsonObject
            assertEquals("减脂餐", plan["Title"].asString)
            assertEquals(201, plan["Groups"].asJsonArray[0].asJsonObject["Foods"].asJsonArray[0].asJsonObject["FoodId"].asInt)
        }

        val detail = traineeDetail(coach, "钱二")
        // From a trainee's detail, the sheet's third entry lists training templates. Sending from
        // there asks only for a confirmation.
        val training = fromPlanMenu(detail, R.id.tv_operator_third) as TrainingTemplateActivity
        val list = training.findViewById<RecyclerView>(R.id.recyclerView)
        AppHost.await { (list.adapter?.itemCount ?: 0) > 0 }
        row(list, "增肌入门").performClick()
        val template = AppHost.next(training) as TrainingTemplateDetailActivity
        shadowOf(template).clickMenuItem(R.id.sendToStudent)
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        AppHost.expectToast("训练计划发送成功") { confirm.getActionButton(WhichButton.POSITIVE).performClick() }
        assertEquals("增肌入门", ask("gym/ProgramPlansEx.html?teamId=10000&memberId=1602&page=1&size=10").asJsonArray[0].asJsonObject["Title"].asString)
    }

    @Test
    fun aDietTemplateIsEditedUnderItsOwnTitle() {
        val coach = coachMain()
        val food = dietTemplate(coach, "减脂餐")
        shadowOf(food).clickMenuItem(R.id.editTemplate)
        val edit = AppHost.next(food) as AddDietPlanActivity
        assertEquals("减脂餐", edit.findViewById<EditText>(R.id.planTitle).text.toString())
        // Saving without changes keeps the title, so the backend's template 1601 still reads the
        // same.
        AppHost.expectToast(edit.getString(R.string.msg_edit_template_success)) { shadowOf(edit).clickMenuItem(R.id.save) }
        assertEquals("减脂餐", ask("gym/GetFoodTemp.html?teamId=10000&page=1&size=20").asJsonArray.single { it.asJsonObject["Id"].asInt == 1601 }.asJsonObject["Title"].asString)
    }

    @Test
    fun theCoachEditsTheIntroButNotLeftEmptyTheAlbumAndTheCover() {
        val coach = coachMain()
        coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        coach.findViewById<View>(R.id.oiv_profile).performClick()
        val profile = AppHost.next(coach) as EditProfileActivity
        val cache = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        AppHost.await { cache.coachLiveData.value != null }
        val intro = profile.findViewById<EditText>(R.id.et_profile)
        // An empty intro is rejected with a toast before a valid one is saved.
        intro.setText("")
        AppHost.expectToast("请输入简介") { shadowOf(profile).clickMenuItem(R.id.menu_save) }
        intro.setText("十年健身经验，擅长增肌")
        AppHost.expectToast("简介已修改") { shadowOf(profile).clickMenuItem(R.id.menu_save) }
        assertTrue(profile.isFinishing)
        // The saved intro reaches the backend as Description.
        assertEquals("十年健身经验，擅长增肌", coachInfo()["Description"].asString)

        coach.findViewById<View>(R.id.oiv_album).performClick()
        val album = AppHost.next(coach) as CoachAlbumActivity
        // Idles so that the album loads before edit mode is switched on.
        AppHost.idle()
        shadowOf(album).clickMenuItem(R.id.menu_edit)
        for (name in listOf("album1.png", "album2.png")) {
            // The last grid cell is the placeholder that opens the picker. Each upload adds one
            // photo and keeps the placeholder last.
            val shown = album.photoWall.size
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // BaseActivity drops a repeated start within 500 ms
            // The picker dialog's entry starts the image picker activity that pickImage drives.
            photo(album, shown - 1).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_picker).performClick()
            pickImage(album, imageFile(name))
            AppHost.await { album.photoWall.size == shown + 1 && album.photoWall.last() == "place_holder" }
        }
        // Images is one string joined by |. Two uploads give two stored files, shown in the same
        // order before the placeholder.
        val images = coachInfo()["Images"].asString.split("|")
        assertEquals(2, images.size)
        assertTrue(images.all { AppHost.backend().fileAt(it) != null })
        assertEquals(images, album.photoWall.take(2))
        photo(album, 0).findViewById<View>(R.id.iv_delete).performClick()
        // Deleting the first photo leaves only the second, both on the backend and in the grid.
        AppHost.await { coachInfo()["Images"].asString == images[1] && album.photoWall == listOf(images[1], "place_holder") }

        // The cover sheet's first entry starts the image picker.
        coach.findViewById<View>(R.id.iv_cover).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.tv_operator_first).performClick()
        val cover = imageFile("cover.png")
        pickImage(coach, cover)
        // Background may be missing or JSON null until the upload finishes, and both cases count
        // as not yet done.
        AppHost.await { coachInfo()["Background"]?.takeUnless { it.isJsonNull }?.let { AppHost.backend().fileAt(it.asString) } != null }
        // The stored file must match the picked PNG byte for byte.
        assertArrayEquals(cover.readBytes(), AppHost.backend().fileAt(coachInfo()["Background"].asString))
    }

    @Test
    fun theInviteCodeShowsTheRegisterQrAndIsCopiedAndSaved() {
        val coach = coachMain()
        coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        coach.findViewById<View>(R.id.oiv_invite_code).performClick()
        AppHost.idle()
        // The dialog is a child fragment of the Me tab, found by its tag after idling.
        val invite = coach.injectMeFragment.childFragmentManager.findFragmentByTag("InviteCodeDialogFragment") as InviteCodeDialogFragment
        val card = invite.rootView
        assertEquals("2001", card.findViewById<TextView>(R.id.inviteCode).text.toString())
        // The QR bitmap is written to a PNG and decoded back, which checks that it encodes the
        // register page for this code.
        val qr = File(App.instance.cacheDir, "invite.png")
        qr.outputStream().use {
            (card.findViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertEquals("https://www.app.example/user/register.html?vc=2001", CodeUtils.parseQRCode(qr.path))

        AppHost.expectToast("邀请码复制成功") { card.findViewById<View>(R.id.copyCode).performClick() }
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts just the code on the system clipboard.
        assertEquals("2001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        AppHost.expectToast("保存图片成功") { card.findViewById<View>(R.id.saveQrCode).performClick() }
    }

    // ---- paths

    /** Main → the coach logs in → Me → 切换身份 → CoachMain. */
    private fun coachMain(): CoachMainActivity {
        // startToMain reaches the member main screen, where logIn signs in the coach account.
        val main = AppHost.startToMain()
        AppHost.logIn(main, COACH, PASSWORD)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        val switch = main.findViewById<View>(R.id.oiv_switch_status)
        // The switch is awaited visible before the click, because it appears after login.
        AppHost.await { switch.visibility == View.VISIBLE }
        switch.performClick()
        val coach = AppHost.next(main) as CoachMainActivity
        assertTrue(main.isFinishing)
        return coach
    }

    /** Work tab -> 饮食计划模板 -> the template of [title]. */
    private fun dietTemplate(coach: CoachMainActivity, title: String): DietTemplateDetailActivity {
        coach.findViewById<View>(R.id.dietPlanTemplate).performClick()
        val diet = AppHost.next(coach) as DietTemplateActivity
        val diets = diet.findViewById<RecyclerView>(R.id.recyclerView)
        // the list shows its empty view until the templates arrive
        AppHost.await { AppHost.layout(diets); title in AppHost.texts(diets) }
        row(diets, title).performClick()
        return AppHost.next(diet) as DietTemplateDetailActivity
    }

    private fun openTrainees(coach: CoachMainActivity): TraineeListActivity {
        coach.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_me
        coach.findViewById<View>(R.id.oiv_trainees).performClick()
        val list = AppHost.next(coach) as TraineeListActivity
        // At least two trainees must be listed before rows are looked up by name.
        AppHost.await { (list.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) >= 2 }
        return list
    }

    /**
     * Starts from a new coach workspace. The overload that takes a coach reuses one already open.
     */
    private fun traineeDetail(name: String): TraineeDetailActivity = traineeDetail(coachMain(), name)

    private fun traineeDetail(coach: CoachMainActivity, name: String): TraineeDetailActivity {
        val list = openTrainees(coach)
        row(list.findViewById(R.id.recyclerView), name).findViewById<View>(R.id.ivHeadPortrait).performClick()
        val detail = AppHost.next(list) as TraineeDetailActivity
        AppHost.await { detail.userInfo != null }
        return detail
    }

    /** TraineeDetail's add-plan menu, then one of its sheet's entries. */
    private fun fromPlanMenu(detail: TraineeDetailActivity, entry: Int): Activity {
        // The add-plan item shows a sheet whose entry ids choose the kind of plan. The started
        // activity is returned for the caller to cast.
        shadowOf(detail).clickMenuItem(R.id.addPlan)
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        sheet.findViewById<View>(entry).performClick()
        return AppHost.next(detail)
    }

    private fun awaitParts() {
        // The group and action steps wait for the app-wide parts cache to be non-empty, because it
        // loads asynchronously.
        val cache = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        AppHost.await { !cache.partsLiveData.value.isNullOrEmpty() }
    }

    /** Adds a group of the parts at [parts] by the floating button's parts dialog. */
    private fun newTrainingGroup(add: AddTrainingPlanActivity, vararg parts: Int) {
        awaitParts()
        add.findViewById<View>(R.id.floatingAction).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The indexes are positions in the parts list, so newTrainingGroup(add, 0, 1) makes one
        // group of the first two parts.
        dialog.checkItems(parts)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** Adds [action] of [part] to the group titled [group] through the action picker. */
    private fun addTrainingAction(add: AddTrainingPlanActivity, group: String, part: String, action: String,
                                  weight: String, groups: String, times: String) {
        awaitParts()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // BaseActivity drops a repeated start within 500 ms
        row(add.findViewById(R.id.recyclerView), group).findViewById<View>(R.id.groupAdd).performClick()
        val picker = AppHost.next(add) as PickerActionActivity
        AppHost.await { (picker.findViewById<RecyclerView>(R.id.groupRecycler).adapter?.itemCount ?: 0) > 0 }
        // Chooses the part in the picker's group list, then the action in its item list, which
        // opens the arguments dialog.
        row(picker.findViewById(R.id.groupRecycler), part).performClick()
        row(picker.findViewById(R.id.itemRecycler), action).performClick()
        val arguments = dialogFragment(picker, "ActionArgumentsDialog").requireView()
        arguments.findViewById<EditText>(R.id.weightBearing).setText(weight)
        arguments.findViewById<EditText>(R.id.groups).setText(groups)
        arguments.findViewById<EditText>(R.id.times).setText(times)
        arguments.findViewById<View>(R.id.positiveButton).performClick()
        // The picker's result carries the action and its arguments back into the editor's group.
        returnResult(picker, add)
    }

    /** The item that shows [name] in the group titled [group] of an edited plan. */
    private fun groupItem(list: RecyclerView, group: String, name: String): View {
        // Searches the group row's groupItems children and returns the first whose texts include
        // the name. first throws if none does.
        val items = row(list, group).findViewById<ViewGroup>(R.id.groupItems)
        return (0 until items.childCount).map { items.getChildAt(it) }.first { name in texts(it) }
    }

    // ---- helpers

    /** The user pulls the list down: the layout's refresh listener runs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, which runs the
        // same refresh as a pull.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The coach's profile as the backend holds it, used to check Description, Images and
     * Background.
     */
    private fun coachInfo() = ask("gym/CoachInfo.html?teamId=10000").asJsonObject

    /** The photo at [position] of the album's grid. */
    private fun photo(album: CoachAlbumActivity, position: Int): View {
        // Lays the album out first so that the grid binds holders. The !! fails the test if the
        // position has no bound holder.
        layout(album)
        return album.findViewById<RecyclerView>(R.id.rv_images).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun imageFile(name: String): File {
        val file = File(App.instance.cacheDir, name)
        // A 40x20 solid red PNG is written into the cache. Calls with the same name overwrite the
        // same file.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The image picker that [from] opened: the device's gallery hands it [file], and it hands that back to [from]. */
    private fun pickImage(from: Activity, file: File) {
        val picker = AppHost.next(from)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).nextStartedActivity // the same start, taken off the list of all starts
        // The gallery's answer is RESULT_OK with a file Uri, delivered to the picker as the result
        // of the start it made.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        returnResult(picker, from)
    }

    /** Hands the result that [from] finished with back to [to], which started it for a result. */
    private fun returnResult(from: Activity, to: Activity) {
        // Idles so that from can finish and set its result.
        AppHost.idle()
        assertTrue(from.isFinishing)
        // Robolectric finds the request code by the intent that started from, then hands from's
        // result code and data to its starter.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        // Idles again so that the receiver handles the result before the caller goes on.
        AppHost.idle()
    }

    private fun dialogFragment(activity: FragmentActivity, tag: String): DialogFragment {
        // Idles so that a just-shown DialogFragment is committed before the lookup. The cast fails
        // the test if no fragment has that tag.
        AppHost.idle()
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }


    private fun layout(activity: Activity) {
        // Measures and lays out the whole window at 1080x4000 so that tall lists bind enough rows
        // for row and texts to search.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** The data of an answer of the stand-in, asked with the logged-in member's token. */
    private fun ask(path: String): JsonElement {
        // Adds the token with & or ?, depending on whether the path already has a query. For
        // example, "gym/IsWork.html?teamId=10000" gets "&token=" appended.
        val url = AppHost.backend().url() + path + (if ('?' in path) "&" else "?") + "token=" + App.instance.token
        // A blocking OkHttp call on the test thread. A response without a body fails through !!.
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        val envelope = JsonParser.parseString(body).asJsonObject
        // The raw body is the assertion message, so a code other than 200 shows the whole answer.
        assertEquals(body, 200, envelope["code"].asInt)
        return envelope["data"]
    }
}
