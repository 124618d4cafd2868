/*
 * Base of the payloads of notification messages; the subclass sets the inherited type.
 */
package com.netease.nimlib.sdk.msg.attachment

abstract class NotificationAttachment : BaseMsgAttachment()
