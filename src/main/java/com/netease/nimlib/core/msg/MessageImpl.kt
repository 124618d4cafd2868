/*
 * Holds one chat message for the IMMessage interface. Enum-typed properties are stored as raw int
 * values and converted back through each enum's lookup method on every read. The attachment exists
 * in two forms: the JSON text in attachStr and a parsed object, which is filled lazily from the
 * text or set directly. Identity checks use the local id when both messages have one above zero,
 * and otherwise use uuid. deepClone copies the whole message through Java object serialization.
 */
package com.netease.nimlib.core.msg

import android.text.TextUtils
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MessageImpl : IMMessage {

    /**
     * Local id. isTheSame treats a value above zero as saved.
     */
    var id: Long = 0
    var serverId: String? = null
    override var sessionId: Long = 0

    override var uuid: String = ""

    /**
     * Stored as the enum's int value. getSessionType maps it back with typeOfValue.
     */
    var sessionTypeValue = SessionTypeEnum.None.value

    fun setSessionType(sessionType: SessionTypeEnum) {
        this.sessionTypeValue = sessionType.value
    }

    override fun getSessionType(): SessionTypeEnum {
        return SessionTypeEnum.typeOfValue(this.sessionTypeValue)
    }

    var msgTypeValue = MsgTypeEnum.undef.value

    /**
     * Takes a raw int, unlike the other enum setters. The value also selects the parser that
     * getAttachment uses.
     */
    fun setMsgType(msgType: Int) {
        msgTypeValue = msgType
    }

    override fun getMsgType(): MsgTypeEnum = MsgTypeEnum.typeOfValue(msgTypeValue)

    var statusValue = MsgStatusEnum.draft.value

    override fun setStatus(status: MsgStatusEnum) {
        this.statusValue = status.value
    }

    override fun getStatus(): MsgStatusEnum = MsgStatusEnum.statusOfValue(this.statusValue)

    var directValue = MsgDirectionEnum.Out.value

    override fun getDirect(): MsgDirectionEnum  = MsgDirectionEnum.directionOfValue(this.directValue)

    fun setDirect(direct: MsgDirectionEnum) {
        this.directValue = direct.value
    }

    var attachStatusValue = AttachStatusEnum.def.value

    override fun getFromClientType(): Int = this.fromClient

    /**
     * Defaults to 1 and is returned unchanged by getFromClientType.
     */
    var fromClient = 1

    var from: Long = 0

    fun setFromAccount(fromAccount: Long) {
        this.from = fromAccount
    }

    override fun getFromAccount(): Long = from

    override fun getFromNick(): String? {
        return null
    }

    override fun isInBlackList(): Boolean = false

    override var content: String? = null

    override var time: Long = 0

    override var attachStr: String? = null

    private var attachment: MsgAttachment? = null

    // Parsed lazily from attachStr on first access
    override fun getAttachment(): MsgAttachment? {
        if(attachment == null && attachStr?.isNotEmpty() == true) {
            attachment = MsgWorkTask.INSTANCE.norAttachmentParse.parseMessageBody(msgTypeValue, attachStr!!)
        }
        return attachment
    }

    /**
     * Updates both forms together. A later getAttachment returns this object and does not parse
     * attachStr again.
     */
    override fun setAttachment(attachment: MsgAttachment?) {
        this.attachment = attachment
        attachStr = SDKRuntime.gson.toJson(attachment)
    }

    override fun getAttachStatus(): AttachStatusEnum  = AttachStatusEnum.statusOfValue(attachStatusValue)

    override fun setAttachStatus(attachStatus: AttachStatusEnum) {
        this.attachStatusValue = attachStatus.value
    }

    override fun isTheSame(message: IMMessage?): Boolean {
        if (message == null) {
            return false
        }
        // Requires a MessageImpl. Any other IMMessage implementation makes this cast throw
        // ClassCastException. For example, ids 5 and 0 fall back to comparing uuid, while ids 5
        // and 5 match even if the uuids differ.
        val otherId = (message as MessageImpl).id
        // Compare by local id when both are saved, otherwise by uuid
        return if (id > 0 && otherId > 0) id == otherId else TextUtils.equals(uuid, message.uuid)
    }

    /**
     * With parse true and an attachment present, this returns fresh JSON built from the object.
     * Otherwise it prefers attachStr and falls back to the object's JSON. It returns null when
     * both forms are null.
     */
    fun parseAttach(parse: Boolean): String? {
        if (parse) {
            if (attachment != null) {
                return attachment!!.toJson(false)
            }
        }
        return if (attachStr != null) attachStr else attachment?.toJson(false)
    }

    /**
     * Writes this message to an in-memory buffer and reads it back as a separate copy. It returns
     * null if either step throws IOException or ClassNotFoundException.
     */
    fun deepClone(): MessageImpl? {
        val buffered = ByteArrayOutputStream()
        try {
            ObjectOutputStream(buffered).writeObject(this)
            val bis = ByteArrayInputStream(buffered.toByteArray())
            val iStream = ObjectInputStream(bis)
            return iStream.readObject() as MessageImpl
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
