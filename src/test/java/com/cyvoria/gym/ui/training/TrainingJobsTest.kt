/*
 * Drives the training centre screens end to end under Robolectric against AppHost's in-process
 * backend, with one test per user flow across the Booking, Training and Diet tabs. A test seeds
 * rows into backend tables where it needs them and reaches the centre through trainingCenter(). It
 * then clicks views and polls with AppHost.await until both the UI and the backend tables show the
 * outcome. Child screens are started for a result: nextForResult captures the request code and
 * lays the child out, and deliver hands the child's result code and intent back, which is what
 * makes a tab or list refresh. The default time zone is shared state: one test changes it, and
 * restoreZone puts it back after every test.
 */
package com.cyvoria.gym.ui.training

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.checkItems
import com.cyvoria.backend.Backend
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.evaluation.EvaluationActivity
import com.cyvoria.gym.ui.training.add.AddDietActivity
import com.cyvoria.gym.ui.training.add.AddTrainingActivity
import com.cyvoria.gym.ui.training.dialog.BookingFragmentDialog
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity
import com.cyvoria.gym.ui.training.picker.PickerActionActivity
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** The training centre (Home → 训练中心) of member 1001, a trainee of coach 2001 (王强); coach 2002 (李娜) is the other coach. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class TrainingJobsTest {

    /**
     * Runs once per class, before any test, so the backend exists before any activity starts or
     * any table is read.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Starts the backend. The backend property below goes through the same
            // AppHost.backend() call on every read.
            AppHost.backend()
        }

        /** the gym the member joined (joining a gym stores its id so; the default team is no gym) */
        const val GYM = 10001L
    }

    /**
     * A getter rather than a stored value, so every access asks AppHost for the backend in place
     * at that moment.
     */
    private val backend: Backend get() = AppHost.backend()

    // ---- the Booking tab

    private val zone: TimeZone = TimeZone.getDefault()

    /**
     * Runs after every test. bookALessonOnATodaysSlotWhereASlotTakenMeanwhileIsRefused changes the
     * JVM default zone, and without this reset later tests would compute days and dates in that
     * zone.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun bookALessonOnATodaysSlotWhereASlotTakenMeanwhileIsRefused() {
        // it is 08:xx here, so today has slots left whenever the test runs
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the offset that makes local time 8 o'clock. For example, at UTC hour 14 the
        // formula gives (8 − 14 + 36) % 24 − 12 = −6, so the zone is GMT-06:00 and local time is
        // 14 − 6 = 8. At UTC hour 0 it gives +8, and at UTC hour 20 it gives −12. The +36 keeps
        // the modulo operand positive, and the −12 keeps the offset within −12 to +11.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format((8 - utcHour + 36) % 24 - 12)))
        val center = trainingCenter()
        val booking = center.bookingFragment
        AppHost.await { booking.view != null }
        // Waits until the first coach card has its status loaded, because the card's button text
        // and click target depend on that status.
        AppHost.await { booking.coachAdapter.data.firstOrNull()?.coachStatus != null }
        var card = coachCard(booking)
        assertEquals("王强", card.findViewById<TextView>(R.id.realName).text.toString())
        // With a status loaded and no booking by this member, the card's action reads 预约 (book).
        assertEquals("预约", card.findViewById<TextView>(R.id.coachStatus).text.toString())

        card.findViewById<View>(R.id.coachStatus).performClick()
        AppHost.idle()
        // The click opened a BookingFragmentDialog. Its first time slot is captured before
        // anything is booked.
        var dialog = bookingDialog(booking)
        val taken = dialog.adapter.data[0]
        // another member books the first slot meanwhile
        val takenId = newBookingId()
        // Inserts a competing booking by member 2002 with coach 2001 straight into the table,
        // after the dialog has already listed the slot as free. The member's confirm therefore
        // hits a slot the server already holds.
        backend.table("bookings").add(row("Id" to takenId, "TeamId" to 10000, "MemberId" to 2002, "CoachId" to 2001,
            "Time" to taken.beginTime, "BeginTime" to taken.beginTime, "EndTime" to taken.endTime, "Status" to 0))
        slot(dialog, 0).performClick()
        dialog.rootView.findViewById<Button>(R.id.positiveButton).performClick()
        // Waits until the latest toast starts with the failure text. The exact text is only known
        // once the server's reason has been appended, and the next line checks that full text.
        AppHost.await { ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(center.getString(R.string.booking_failed)) }
        assertEquals(center.getString(R.string.booking_failed) + "该时段已被预约", ShadowToast.getTextOfLatestToast())
        // The refused attempt left no row for member 1001 at the taken slot's start time.
        assertTrue(bookings(1001).none { it.get("BeginTime").asLong == taken.beginTime })

        // the refreshed status shows the taken slot as booked; the next free one is booked
        AppHost.await { booking.coachAdapter.data[0].coachStatus!!.bookingTimes.any { it.id == takenId } }
        card = coachCard(booking)
        card.findViewById<View>(R.id.coachStatus).performClick()
        AppHost.idle()
        dialog = bookingDialog(booking)
        // Slot 0 is now disabled. The first enabled slot comes after the taken one ends, so the
        // member books later in the day.
        assertFalse(dialog.adapter.data[0].enable)
        val free = dialog.adapter.data.indexOfFirst { it.enable }
        val chosen = dialog.adapter.data[free]
        assertTrue(chosen.beginTime >= taken.endTime)
        slot(dialog, free).performClick()
        Thread.sleep(900) // the button takes one click in 800 ms
        dialog.rootView.findViewById<Button>(R.id.positiveButton).performClick()
        // The booking button takes one click in 800 ms, so after the sleep this click counts and
        // the success toast follows.
        AppHost.await { ShadowToast.getTextOfLatestToast() == center.getString(R.string.booking_success) }

        // single also checks that exactly one booking row exists for this member at the chosen
        // time.
        val mine = bookings(1001).single { it.get("BeginTime").asLong == chosen.beginTime }
        assertEquals(2001L, mine.get("CoachId").asLong)
        assertEquals(0, mine.get("Status").asInt)
        // The member's booking list refreshes on its own. The item shows the coach's name and the
        // waiting-for-class status.
        AppHost.await { booking.bookingAdapter.data.any { it.beginTime == chosen.beginTime } }
        val item = bookingItem(booking, mine.get("Id").asLong)
        assertEquals("上课教练：王强", item.findViewById<TextView>(R.id.realName).text.toString())
        assertEquals(center.getString(R.string.waiting_for_class), item.findViewById<TextView>(R.id.bookingStatus).text.toString())
        // Once the coach status contains a booking by member 1001, the card's action text switches
        // to 已预约 (booked).
        AppHost.await { booking.coachAdapter.data[0].coachStatus!!.bookingTimes.any { it.memberId == 1001L } }
        assertEquals("已预约", coachCard(booking).findViewById<TextView>(R.id.coachStatus).text.toString())
    }

    @Test
    fun checkInToABookedLesson() {
        // The lesson began two hours ago and lasted one hour. It still has Status 0, and its item
        // offers sign-in.
        val begin = System.currentTimeMillis() - 2 * 3600_000L
        val id = newBookingId()
        backend.table("bookings").add(row("Id" to id, "TeamId" to 10000, "MemberId" to 1001, "CoachId" to 2001,
            "Time" to begin, "BeginTime" to begin, "EndTime" to begin + 3600_000L, "Status" to 0))
        val cancelled = newBookingId()
        // A second booking an hour earlier with Status 99. Its item is expected to show the
        // canceled text.
        backend.table("bookings").add(row("Id" to cancelled, "TeamId" to 10000, "MemberId" to 1001, "CoachId" to 2001,
            "Time" to begin, "BeginTime" to begin - 3600_000L, "EndTime" to begin, "Status" to 99))
        val center = trainingCenter()
        val booking = center.bookingFragment
        AppHost.await { booking.view != null }
        // Waits for both seeded bookings, since bookingItem locates rows by their index in the
        // adapter's data.
        AppHost.await { booking.bookingAdapter.data.any { it.id == id } && booking.bookingAdapter.data.any { it.id == cancelled } }
        assertEquals(center.getString(R.string.canceled), bookingItem(booking, cancelled).findViewById<TextView>(R.id.bookingStatus).text.toString())
        val signIn = bookingItem(booking, id).findViewById<View>(R.id.signIn)
        assertEquals(View.VISIBLE, signIn.visibility)

        signIn.performClick()
        AppHost.await { ShadowToast.getTextOfLatestToast() == "签到成功" }
        // Signing in writes Status 1 to the backend row. The list item then shows in_class and
        // hides the sign-in button.
        assertEquals(1, byId("bookings", id).get("Status").asInt)
        AppHost.await { booking.bookingAdapter.data.first { it.id == id }.status == 1 }
        val item = bookingItem(booking, id)
        assertEquals(center.getString(R.string.in_class), item.findViewById<TextView>(R.id.bookingStatus).text.toString())
        assertEquals(View.GONE, item.findViewById<View>(R.id.signIn).visibility)
    }

    @Test
    fun requestAChangeOfCoach() {
        val center = trainingCenter()
        val booking = center.bookingFragment
        AppHost.await { booking.view != null }
        // The coach list must be non-empty before coachCard can return child 0.
        AppHost.await { booking.coachAdapter.data.isNotEmpty() }
        coachCard(booking).findViewById<View>(R.id.applyForReplace).performClick()
        val picker = AppHost.next(center) as PickerCoachActivity
        // The coach picker lists two coaches: the current coach first, then the other one.
        AppHost.await { picker.coachAdapter.data.size == 2 }
        val coaches = list(picker.findViewById(R.id.recyclerView))
        assertEquals("王强", coaches.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())

        coaches.getChildAt(0).performClick()
        // Picking the current coach is refused with a toast, and no dialog opens.
        assertEquals("该教练已经是您的教练", ShadowToast.getTextOfLatestToast())
        assertEquals("李娜", coaches.getChildAt(1).findViewById<TextView>(R.id.name).text.toString())
        coaches.getChildAt(1).performClick()
        AppHost.idle()
        // Picking the other coach opens a MaterialDialog that asks for a reason.
        val reason = ShadowDialog.getLatestDialog() as MaterialDialog
        reason.findViewById<Button>(R.id.btn_save).performClick()
        // Saving with an empty reason is refused, and the dialog stays open for the second
        // attempt.
        assertEquals("请输入更换原因", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.et_data).setText("想练瑜伽塑形")
        reason.findViewById<Button>(R.id.btn_save).performClick()
        AppHost.await { picker.isFinishing }

        assertEquals("已提交更换申请，等待后台审核", ShadowToast.getTextOfLatestToast())
        // The request is stored as a single coachChanges row for this member, holding the old
        // coach, the new coach, the reason and Status 0.
        val change = backend.table("coachChanges").map { it.asJsonObject }.single { it.get("MemberId").asLong == 1001L }
        assertEquals(2001L, change.get("OldCoachId").asLong)
        assertEquals(2002L, change.get("NewCoachId").asLong)
        assertEquals("想练瑜伽塑形", change.get("Reason").asString)
        assertEquals(0, change.get("Status").asInt)
        // pending: the coach is still mine until the coach side agrees
        assertEquals(2001L, backend.table("students").map { it.asJsonObject }.single { it.get("MemberId").asLong == 1001L }.get("CoachId").asLong)
    }

    @Test
    fun evaluateAnEndedLessonWithStarsTagsAndText() {
        // The lesson ended 25 hours ago and has Status 2. Its item offers an evaluate button.
        val begin = System.currentTimeMillis() - 26 * 3600_000L
        val id = newBookingId()
        backend.table("bookings").add(row("Id" to id, "TeamId" to 10000, "MemberId" to 1001, "CoachId" to 2001,
            "Time" to begin, "BeginTime" to begin, "EndTime" to begin + 3600_000L, "Status" to 2))
        val center = trainingCenter()
        val booking = center.bookingFragment
        AppHost.await { booking.view != null }
        AppHost.await { booking.bookingAdapter.data.any { it.id == id } }
        bookingItem(booking, id).findViewById<View>(R.id.evaluate).performClick()
        val (evaluation, requestCode) = nextForResult(center)
        evaluation as EvaluationActivity
        val tags = evaluation.findViewById<ViewGroup>(R.id.evaluateTags)
        // Waits until the three evaluation tags have been added to the tag group.
        AppHost.await { tags.childCount == 3 }

        evaluation.findViewById<View>(R.id.submitEvaluation).performClick()
        // Submitting without a star rating is refused with the star hint.
        assertEquals(evaluation.getString(R.string.hint_evaluation_star), ShadowToast.getTextOfLatestToast())
        evaluation.findViewById<RatingBar>(R.id.evaluateScore).rating = 4f
        tags.getChildAt(0).findViewById<CheckBox>(R.id.tagItem).isChecked = true
        tags.getChildAt(1).findViewById<CheckBox>(R.id.tagItem).isChecked = true
        // LinesEditView exposes its text through contentText, so that property is set rather than
        // an EditText.
        evaluation.findViewById<com.my.carey.cm.view.LinesEditView>(R.id.evaluationContent).contentText = "讲解清楚，很专业"
        Thread.sleep(900)
        evaluation.findViewById<View>(R.id.submitEvaluation).performClick()
        AppHost.await { evaluation.isFinishing }
        assertEquals(evaluation.getString(R.string.evaluation_success), ShadowToast.getTextOfLatestToast())

        val e = backend.table("evaluations").map { it.asJsonObject }.single { it.get("TargetId").asLong == id }
        assertEquals(0, e.get("Type").asInt)
        assertEquals(2001L, e.get("CoachId").asLong)
        assertEquals(4, e.get("Star").asInt)
        // The first two tags are checked, and they are stored joined by "|" in that order.
        assertEquals("准时|专业", e.get("Tags").asString)
        assertEquals("讲解清楚，很专业", e.get("Content").asString)
        // Hands EvaluationActivity's result back to the centre. That makes the booking list fetch
        // the booking again with its Evaluation attached.
        deliver(center, requestCode, evaluation)
        AppHost.await { booking.bookingAdapter.data.first { it.id == id }.evaluation != null }
        assertTrue(byId("bookings", id).get("Evaluation").isJsonObject)
        val item = bookingItem(booking, id)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.starRatingBar).visibility)
        assertEquals(4f, item.findViewById<RatingBar>(R.id.starRatingBar).rating)
        // An evaluated item shows its stars (4) and hides the evaluate button.
        assertEquals(View.GONE, item.findViewById<View>(R.id.evaluate).visibility)
    }

    // ---- the Training tab

    @Test
    fun logATrainingSessionWhereARepeatedActionIsRefused() {
        val center = trainingCenter()
        val training = tab(center, 1) as TrainingFragment
        center.findViewById<View>(R.id.floatingAction).performClick()
        val (add, requestCode) = nextForResult(center)
        add as AddTrainingActivity
        // Program 11 must be loaded before a part can be chosen. The same id comes back later as
        // ProgramId in the saved record.
        AppHost.await { add.findProgramsById(11) != null }

        item(add.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.groupTitle).performClick()
        AppHost.idle()
        val parts = ShadowDialog.getLatestDialog() as MaterialDialog
        // Checks the first part, which is 胸部, in the multi-choice part dialog and confirms it.
        // That part becomes group 0's target.
        parts.checkItems(intArrayOf(0))
        parts.getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.idle()
        assertEquals("胸部", add.adapter.getItem(0).target)
        // Adds the first action of the part with 4 sets of 12 at a weight of 40. The returned
        // intent is the picker's result, kept so it can be delivered a second time.
        val picked = pickAction(add, "4", "12")
        assertEquals(1, add.adapter.getItem(0).items.size)
        val row = texts(item(add.findViewById(R.id.recyclerView), 0))
        // The row shows the weight as 40.0kg and the sets and count as "4组x12下".
        assertTrue(row.toString(), row.containsAll(listOf("杠铃卧推", "40.0kg", "4组x12下")))
        // the same action picked again
        shadowOf(add).callOnActivityResult(114, Activity.RESULT_OK, picked)
        assertEquals(add.getString(R.string.msg_duplicate_action), ShadowToast.getTextOfLatestToast())
        assertEquals(1, add.adapter.getItem(0).items.size)
        // on each later visit the picker opens on one part, and the other part's actions are reached
        repeat(2) {
            Thread.sleep(900)
            // Advances the main looper's clock by one second, in addition to the real sleep, so
            // that the add button's guard has expired on both clocks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the start guard
            item(add.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.groupAdd).performClick()
            val picker = nextForResult(add).first as PickerActionActivity
            // Each time, the picker opens showing only 杠铃卧推. Tapping the second part switches the
            // action list to 深蹲.
            AppHost.await { picker.programsAdapter.data.map { it.name } == listOf("杠铃卧推") }
            item(picker.findViewById(R.id.groupRecycler), 1).performClick()
            AppHost.await { picker.programsAdapter.data.map { it.name } == listOf("深蹲") }
            picker.finish()
        }

        shadowOf(add).clickMenuItem(R.id.save)
        AppHost.await { add.isFinishing }
        assertEquals(add.getString(R.string.msg_add_training_log_success), ShadowToast.getTextOfLatestToast())
        // One programRecords row exists for this member. Its Day is compared through formatDate,
        // so only the calendar day matters, not the time.
        val record = backend.table("programRecords").map { it.asJsonObject }.single { it.get("MemberId").asLong == 1001L }
        val today = System.currentTimeMillis().formatDate()
        assertEquals(today, record.get("Day").asLong.formatDate())
        val group = record.getAsJsonArray("Groups")[0].asJsonObject
        assertEquals("胸部", group.get("Target").asString)
        val program = group.getAsJsonArray("Programs")[0].asJsonObject
        assertEquals(11, program.get("ProgramId").asInt)
        assertEquals(4, program.get("Group").asInt)
        assertEquals(12, program.get("Count").asInt)
        // The weight entered as 40 is stored as 40000 in the Weight field.
        assertEquals(40000, program.get("Weight").asInt)

        // Delivers the add screen's result to the centre, so the Training tab reloads its log
        // list.
        deliver(center, requestCode, add)
        AppHost.await { training.adapter.data.size == 1 }
        // The log row is the first child that has a logTime view, which skips any header rows
        // above it.
        val log = list(training.rootView.findViewById(R.id.recyclerView)).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.logTime) != null }
        }
        assertEquals(today, log.findViewById<TextView>(R.id.logTime).text.toString())
        val texts = texts(log)
        assertTrue(texts.toString(), texts.containsAll(listOf("胸部", "杠铃卧推", "4组x12")))
    }

    @Test
    fun myNewestTrainingPlanAndThePlanHistoryWithItsToBeEvaluatedFilter() {
        // an older plan that was evaluated already
        backend.table("programPlans").add(JsonParser.parseString("""{"Id": 2, "TeamId": 10000, "CoachId": 2001, "MemberId": 1001,
            "Title": "入门适应计划", "Type": 1, "Day": 1763337600000, "CreationDate": 1763337600000,
            "Groups": [{"Id": 2, "RecordId": 2, "Target": "腿部", "Programs": [{"RecordId": 2, "GroupId": 2, "ProgramId": 21,
            "HasWeight": false, "Weight": 0, "Group": 3, "Count": 15}]}],
            "Evaluation": {"Id": 99, "Star": 5, "Tags": "安排合理", "Images": "", "Content": "", "IsAnonymous": false,
            "CreationDate": 1763424000000, "Member": {"Id": 1001}}}"""))
        val center = trainingCenter()
        val training = tab(center, 1) as TrainingFragment
        val plan = training.headerView.findViewById<FrameLayout>(R.id.planContainer)
        // The plan view is inflated into the container only after the plan loads, so the test
        // waits for planName to exist.
        AppHost.await { plan.findViewById<TextView>(R.id.planName) != null }
        assertEquals("四周增肌计划", plan.findViewById<TextView>(R.id.planName).text.toString())
        // The newest plan has no evaluation yet, so its evaluate button is visible.
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.planEvaluation).visibility)
        assertTrue(texts(plan).toString(), texts(plan).containsAll(listOf("胸部", "杠铃卧推", "40.0kg", "4组x12下")))

        training.headerView.findViewById<View>(R.id.historyPlan).performClick()
        val history = AppHost.next(center) as TrainingPlanHistoryActivity
        shown(history.window.decorView)
        AppHost.await { history.allFragment.view != null && history.allFragment.adapter.data.size == 2 }
        // The history's "all" page lists the newest plan first, then the older evaluated one.
        assertEquals(listOf("四周增肌计划", "入门适应计划"), history.allFragment.adapter.data.map { it.title })
        // Child 1 is the older plan: it shows its rating bar in place of the evaluate button.
        val evaluated = list(history.allFragment.rootView.findViewById(R.id.recyclerView)).getChildAt(1)
        assertEquals(View.VISIBLE, evaluated.findViewById<View>(R.id.planRatingBarEvaluation).visibility)
        assertEquals(View.GONE, evaluated.findViewById<View>(R.id.planEvaluation).visibility)

        // Page 1 is the to-be-evaluated filter. It lists only the plan that has no Evaluation.
        history.viewPager2.setCurrentItem(1, false)
        shown(history.window.decorView)
        AppHost.await { history.toBeEvaluationFragment.view != null && history.toBeEvaluationFragment.adapter.data.isNotEmpty() }
        assertEquals(listOf("四周增肌计划"), history.toBeEvaluationFragment.adapter.data.map { it.title })
    }

    // ---- the Diet tab

    @Test
    fun logYesterdaysLunchWhoseCaloriesAreSummedFromItsFoods() {
        val center = trainingCenter()
        val diet = tab(center, 2) as DietFragment
        center.findViewById<View>(R.id.floatingAction).performClick()
        val (add, requestCode) = nextForResult(center)
        add as AddDietActivity
        // Foods must be loaded before the picker is used.
        AppHost.await { add.foods.isNotEmpty() }

        shadowOf(add).clickMenuItem(R.id.save)
        // Saving before any meal group exists is refused with the group hint.
        assertEquals(add.getString(R.string.hint_diet_log_group), ShadowToast.getTextOfLatestToast())
        add.findViewById<View>(R.id.floatingAction).performClick()
        AppHost.idle()
        val meals = ShadowDialog.getLatestDialog() as MaterialDialog
        // Checks choice 2 in the meal dialog. That gives group type 2, which the log later shows
        // as 午餐.
        meals.checkItem(2)
        meals.getActionButton(WhichButton.POSITIVE).performClick()
        AppHost.idle()
        assertEquals(2, add.adapter.getItem(0).type)

        // Yesterday in the default zone. The same Calendar is used both to set the picker and to
        // check the saved Day.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        add.findViewById<View>(R.id.logDate).performClick()
        AppHost.idle()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, the same as Calendar.MONTH, so the values pass
        // through unchanged.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()

        item(add.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.groupAdd).performClick()
        val (picker, pickCode) = nextForResult(add)
        picker as PickerFoodActivity
        AppHost.await { picker.gymFoodsAdapter.data.isNotEmpty() }
        list(picker.findViewById(R.id.itemRecycler)).getChildAt(0).performClick()
        AppHost.idle()
        // Tapping a food opens FoodArgumentsDialog. The count entered there is 2 servings.
        val count = dialogFragment(picker, "FoodArgumentsDialog")
        count.view!!.findViewById<EditText>(R.id.count).setText("2")
        count.view!!.findViewById<Button>(R.id.positiveButton).performClick()
        AppHost.await { picker.isFinishing }
        deliver(add, pickCode, picker)
        // Delivering the picker's result adds one item to group 0, namely food 101.
        assertEquals(101, add.adapter.getItem(0).items.single().foodId)

        // Sleeps past the 800 ms click guard before saving again, because the first save was
        // refused less than a second ago.
        Thread.sleep(900)
        shadowOf(add).clickMenuItem(R.id.save)
        AppHost.await { add.isFinishing }
        assertEquals(add.getString(R.string.msg_add_diet_log_success), ShadowToast.getTextOfLatestToast())
        val record = backend.table("foodRecords").map { it.asJsonObject }.single { it.get("MemberId").asLong == 1001L }
        assertEquals(yesterday.timeInMillis.formatDate(), record.get("Day").asLong.formatDate())
        // The record's total calories for the two servings are 232.0, and the log shows that
        // figure as "232.0cal".
        assertEquals(232.0, record.get("Calories").asDouble, 0.01)

        // Delivering the add screen's result to the centre makes the Diet tab reload its log list.
        deliver(center, requestCode, add)
        AppHost.await { diet.adapter.data.size == 1 }
        val log = list(diet.rootView.findViewById(R.id.recyclerView)).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.logTime) != null }
        }
        assertEquals(yesterday.timeInMillis.formatDate(), log.findViewById<TextView>(R.id.logTime).text.toString())
        val texts = texts(log)
        assertTrue(texts.toString(), texts.containsAll(listOf("午餐", "232.0cal", "米饭", "2份")))
    }

    @Test
    fun myNewestDietPlanAndTheDietPlanHistory() {
        val center = trainingCenter()
        val diet = tab(center, 2) as DietFragment
        val plan = diet.headerView.findViewById<FrameLayout>(R.id.planContainer)
        AppHost.await { plan.findViewById<TextView>(R.id.planTitle) != null }
        assertEquals("低脂高蛋白食谱", plan.findViewById<TextView>(R.id.planTitle).text.toString())
        AppHost.await { texts(plan).contains("米饭") }
        // The newest diet plan's breakfast lists 米饭 ×1 and 鸡蛋 ×2 with a total of 404.0cal.
        assertTrue(texts(plan).toString(), texts(plan).containsAll(listOf("早餐", "404.0cal", "米饭", "1份", "鸡蛋", "2份")))
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.planEvaluation).visibility)

        diet.headerView.findViewById<View>(R.id.historyPlan).performClick()
        val history = AppHost.next(center) as DietPlanHistoryActivity
        shown(history.window.decorView)
        // Waits until the "all" fragment has a view and data before reading its first row.
        AppHost.await { history.allFragment.view != null && history.allFragment.adapter.data.isNotEmpty() }
        val item = list(history.allFragment.rootView.findViewById(R.id.recyclerView)).getChildAt(0)
        assertEquals("低脂高蛋白食谱", item.findViewById<TextView>(R.id.dietTitle).text.toString())
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.planEvaluation).visibility)
    }

    // ---- the way there

    /** Home → 训练中心 as member 1001, logged in, in the gym. */
    private fun trainingCenter(): TrainingCenterActivity {
        // Starts the app at its main screen and logs in as member 1001.
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        // what joining the gym stored on this device (GymDetailActivity.joinGym)
        App.instance.teamId = GYM
        // The team id is persisted in shared preferences as well as set in memory, so code reading
        // either source sees GYM.
        SpUtils.putLong(App.instance.sp, "sp_team_id", GYM)
        // The entry takes one click in 800 ms. This sleep also waits out any click made during
        // login.
        Thread.sleep(900) // the entry takes one click in 800 ms
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val center = AppHost.next(main) as TrainingCenterActivity
        // The centre's window must be laid out before the booking fragment's views exist.
        shown(center.window.decorView)
        return center
    }

    private fun tab(center: TrainingCenterActivity, position: Int): androidx.fragment.app.Fragment {
        // the app's cache of actions and foods, loaded before the tab asks for its lists (the tabs rebuild their
        // lists when the cache comes, and lose what came before it)
        val cache = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        AppHost.await { cache.partsLiveData.value != null && cache.foodsLiveData.value != null }
        // Callers pass 1 for the training tab and 2 for the diet tab. The page is switched without
        // smooth scrolling.
        center.viewPager2.setCurrentItem(position, false)
        val fragment = if (position == 1) center.trainingFragment else center.dietFragment
        // Lays the window out again on every poll, because ViewPager2 attaches the new page's
        // fragment only during layout.
        AppHost.await { shown(center.window.decorView); fragment.isAdded && fragment.view != null }
        return fragment
    }

    /**
     * Child 0 of the coach list in the header is the member's own coach, 王强 in these tests.
     */
    private fun coachCard(booking: BookingFragment): View =
        list(booking.headerView.findViewById(R.id.myCoachRecycler)).getChildAt(0)

    private fun bookingItem(booking: BookingFragment, id: Long): View {
        val list = list(booking.rootView.findViewById(R.id.recyclerView))
        // Adapter positions include header rows. For example, one header and a data index of 2
        // give position 3.
        val position = booking.bookingAdapter.headerLayoutCount + booking.bookingAdapter.data.indexOfFirst { it.id == id }
        list.scrollToPosition(position)
        shown(list)
        // Fails with the item count, the number of children shown and the list size, to show why
        // no holder was bound.
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: error("no item $position of ${list.adapter?.itemCount}: ${list.childCount} shown, ${list.width}x${list.height}")
    }

    private fun bookingDialog(booking: BookingFragment): BookingFragmentDialog {
        // The dialog is a child fragment of the booking fragment, found under its tag. The test
        // waits until it is added and has a view.
        val dialog = booking.childFragmentManager.findFragmentByTag("BookingFragmentDialog") as BookingFragmentDialog
        AppHost.await { dialog.isAdded && dialog.view != null }
        return dialog
    }

    private fun slot(dialog: BookingFragmentDialog, position: Int): View =
        shown(dialog.rootView.findViewById<RecyclerView>(R.id.bookingTimeRecycler)).let {
            it.scrollToPosition(position)
            shown(it)
            it.findViewHolderForAdapterPosition(position)!!.itemView
        }

    /** AddTraining → 添加 → PickerAction: the first action of the first part, with its sets and count. */
    private fun pickAction(add: AddTrainingActivity, sets: String, count: String): android.content.Intent {
        // Sleeps past the add button's 800 ms click guard, since this helper may run right after
        // an earlier click.
        Thread.sleep(900)
        item(add.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.groupAdd).performClick()
        val (picker, requestCode) = nextForResult(add)
        picker as PickerActionActivity
        AppHost.await { picker.programsAdapter.data.isNotEmpty() }
        list(picker.findViewById(R.id.itemRecycler)).getChildAt(0).performClick()
        AppHost.idle()
        val arguments = dialogFragment(picker, "ActionArgumentsDialog")
        // The weight is always 40. The number of sets and the count per set come from the caller.
        arguments.view!!.findViewById<EditText>(R.id.weightBearing).setText("40")
        arguments.view!!.findViewById<EditText>(R.id.groups).setText(sets)
        arguments.view!!.findViewById<EditText>(R.id.times).setText(count)
        arguments.view!!.findViewById<Button>(R.id.positiveButton).performClick()
        AppHost.await { picker.isFinishing }
        // Delivers the result to the add screen, then returns the same intent so a test can
        // deliver it once more.
        deliver(add, requestCode, picker)
        return shadowOf(picker).resultIntent
    }

    private fun dialogFragment(activity: FragmentActivity, tag: String): DialogFragment {
        // The dialog is found by its tag in the activity's fragment manager and used once its view
        // exists.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        AppHost.await { dialog.view != null }
        return dialog
    }

    /** The activity that [from] started for a result, and its request code. */
    private fun nextForResult(from: Activity): Pair<Activity, Int> {
        AppHost.idle()
        // Reads the request code from Robolectric's record of the last startActivityForResult.
        // This happens after idling, so the start has been recorded, and before AppHost.next is
        // called.
        val requestCode = shadowOf(from).nextStartedActivityForResult.requestCode
        val next = AppHost.next(from)
        shown(next.window.decorView)
        return next to requestCode
    }

    /** Hands the result that [child] finished with back to [from], as the system does. */
    private fun deliver(from: Activity, requestCode: Int, child: Activity) {
        // Sends the result code and intent that the child set through setResult, and then idles so
        // that any work this triggers runs.
        shadowOf(from).callOnActivityResult(requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppHost.idle()
    }

    /** Lays out the window of [view] (as a frame does) and answers the view. */
    private fun <T : View> shown(view: T): T {
        AppHost.idle()
        val root = view.rootView
        // Measures the root view at exactly 1080×6000 px and lays it out at that size. The tall
        // window lets a RecyclerView bind many rows without scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)
        AppHost.idle()
        return view
    }

    private fun list(view: View): RecyclerView = shown(view as RecyclerView)

    /** The view that shows [position] now (not one that a change animates away). */
    private fun item(view: View, position: Int): View {
        val list = list(view)
        // Clearing the animator means the holder found below belongs to the current binding.
        list.itemAnimator = null // no view of a change animation on its way out
        list.scrollToPosition(position)
        shown(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView in child order. A
     * view that is neither a ViewGroup nor a TextView adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * The next id is one above the largest Id in the table, or 1 when the table is empty. For
     * example, ids 3 and 7 give 8.
     */
    private fun newBookingId(): Long = (backend.table("bookings").maxOfOrNull { it.asJsonObject.get("Id").asLong } ?: 0L) + 1

    private fun bookings(memberId: Long): List<JsonObject> =
        backend.table("bookings").map { it.asJsonObject }.filter { it.get("MemberId").asLong == memberId }

    /**
     * single fails the test unless exactly one row has that Id.
     */
    private fun byId(table: String, id: Long): JsonObject =
        backend.table(table).map { it.asJsonObject }.single { it.get("Id").asLong == id }

    /**
     * Builds a table row from numeric fields only, with one property per pair, added in the order
     * given.
     */
    private fun row(vararg fields: Pair<String, Number>): JsonObject = JsonObject().apply {
        fields.forEach { (k, v) -> addProperty(k, v) }
    }
}
