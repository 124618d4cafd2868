/*
 * Carries one notice, which Gson parses from JSON and which passes between components as a
 * Parcelable. getHtmlContent prepares the notice's HTML body for display by rewriting some image
 * sources. Writing to and reading from the Parcel use the same field order.
 */
package com.my.carey.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 通知模型对象；
 */
data class NoticeModel(
    @SerializedName("Id")
    var id: Long = 0L,
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Content")
    var content: String = "",
    @SerializedName("Url")
    var url: String = "",
    @SerializedName("CreationDate")
    var creationDate: Long = 0L
) : Parcelable {

    fun getHtmlContent():String {
        // Empty content is returned as it is, with no tag insertion or regex pass.
        if (content.isEmpty()) {
            return content;
        }
        // Every "<head>" gets an empty meta tag added right after it.
        var fixedContent = content.replace("<head>","<head><meta href=\"\">");
        val pattern: Pattern =
            Pattern.compile("<img[^>]*src\\s*=\\s*[\"']?\\s*([^\"'<>]*)[^<>]*?/?[\\s\\t\\r\\n]*>")
        val matcher: Matcher = pattern.matcher(fixedContent)
        val result = StringBuilder()
        // last marks where the next copy resumes. Each rewrite copies text only up to the start of
        // the src value, so the src itself is copied unchanged later.
        var last = 0
        while (matcher.find()) {
            val found = matcher.group(1)
            if (found.startsWith("//static.assets.example")) {
                result.append(fixedContent, last, matcher.start(1)).append("https:")
                last = matcher.start(1)
                continue
            }
            if (found.startsWith("/static.assets.example")) {
                result.append(fixedContent, last, matcher.start(1)).append("https:/")
                last = matcher.start(1)
            }
        }
        // Appends the rest of the text after the last rewrite point. With no rewrites, this is the
        // whole fixed content.
        return result.append(fixedContent, last, fixedContent.length).toString();
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeLong(creationDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticeModel> {
        /**
         * Reads the fields in the order writeToParcel wrote them. A null string falls back to
         * empty.
         */
        override fun createFromParcel(parcel: Parcel): NoticeModel {
            return NoticeModel(
                parcel.readLong(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NoticeModel?> {
            return arrayOfNulls(size)
        }
    }
}
