/*
 * An empty, deprecated Activity subclass that adds no behaviour of its own.
 */
package com.lanlalio.oscvpush;

import android.app.Activity;

@Deprecated
public class OSCvNotifyClickActivity extends Activity {
}
