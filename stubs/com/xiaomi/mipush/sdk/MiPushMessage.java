// Stand-in for the Xiaomi push SDK's message (com.xiaomi.mipush.sdk, not served by any reachable registry):
// the message that a notification click hands to the app in its intent, with its extra fields.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
