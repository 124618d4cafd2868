package com.netease.nimlib.sdk.friend.constant

/** The friend verify types are the app's own model constants. */
typealias VerifyType = com.my.carey.model.im.constant.VerifyType
