// Stand-in for the Xiaomi push SDK's PushMessageHelper (com.xiaomi.mipush.sdk, not served by any reachable
// registry): the intent extra under which a clicked notification carries its MiPushMessage.
package com.xiaomi.mipush.sdk;

public final class PushMessageHelper {

    public static final String KEY_MESSAGE = "key_message";

    private PushMessageHelper() {
    }
}
