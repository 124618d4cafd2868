/*
 * Models a coach member read from JSON through Gson's SerializedName keys and adds coach fields to
 * the inherited member fields. Reading an empty booking-time list fills it in place, so later
 * reads return those same slots.
 */
package com.my.carey.model.member

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.my.carey.model.gym.BookingTimeModel
import com.my.carey.model.gym.CoachStatusModel
import java.util.Calendar

class CoachMemberModel(
    @SerializedName("Background") var background: String? = null,
    @SerializedName("Position") var position: String? = null,
    @SerializedName("Images") var images: String? = null,
    @SerializedName("Description") var description: String = "",
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Type") var type: Int = 0
) : MemberModel()
{
    @Expose var coachStatus: CoachStatusModel? = null
    // When empty, fills in half-hour slots from the next half hour until the end of today
    @Expose var bookingTimes: ArrayList<BookingTimeModel> = ArrayList ()
        get ()
        {
            if (field.isEmpty ())
            {
                val calendar = Calendar.getInstance ()
                val today = calendar [Calendar.DATE]
                var hour = calendar [Calendar.HOUR_OF_DAY]
                val minute = calendar [Calendar.MINUTE]
                // At 14:45 the first slot starts at 15:00, and at 14:10 or exactly 14:30 it starts
                // at 14:30.
                if (minute > 30)
                {
                    // At 23:45 this makes hour 24, which the lenient calendar rolls over to the
                    // next day. No slot is added then, so the list stays empty and is rebuilt on
                    // every read.
                    hour ++
                    calendar [Calendar.HOUR_OF_DAY] = hour
                    calendar [Calendar.MINUTE] = 0
                }
                else
                {
                    calendar [Calendar.MINUTE] = 30
                }
                calendar [Calendar.SECOND] = 0
                calendar [Calendar.MILLISECOND] = 0

                // Only the day of month is compared, so the loop stops once a slot start crosses
                // midnight.
                while (calendar [Calendar.DATE] == today)
                {
                    field.add (
                        BookingTimeModel (
                            0, 0,calendar.timeInMillis,
                            calendar.timeInMillis + 30 * 60 * 1000))
                    calendar.add (Calendar.MINUTE, 30)
                }
            }
            return field
        }

}
