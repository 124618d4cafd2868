package com.netease.nimlib.core.msg

import com.netease.nimlib.core.msg.parse.NorAttachmentParser
import com.netease.nimlib.core.msg.parse.NotifyAttachmentParser
import com.netease.nimlib.core.msg.parse.SysAttachmentParser

import java.util.Collections

class MsgWorkTask {

    companion object {

        val INSTANCE: MsgWorkTask by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MsgWorkTask()
        }
    }

    private val msgTask = Collections.synchronizedSet(HashSet<String>())

    private val attachTask = Collections.synchronizedSet(HashSet<String>())

    val sysAttachmentParse = SysAttachmentParser()

    val norAttachmentParse = NorAttachmentParser()

    val notifyAttachmentParse = NotifyAttachmentParser()

    fun clearSendTask() {
        msgTask.clear()
        attachTask.clear()
    }

    fun addMessage(uuid: String) {
        msgTask.add(uuid)
    }

    fun removeMessage(uuid: String) {
        msgTask.remove(uuid)
    }

    fun containsMessage(uuid: String?): Boolean {
        return msgTask.contains(uuid)
    }

    fun addAttachment(uuid: String) {
        attachTask.add(uuid)
    }

    fun removeAttachment(uuid: String) {
        attachTask.remove(uuid)
    }

    fun containsAttachment(uuid: String): Boolean {
        return attachTask.contains(uuid)
    }
}
