// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): the served SDK fails JVM
// verification under Robolectric, so events are dropped here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** Records one custom event with a label; here the event goes nowhere. */
    public static void onEvent(Context context, String eventId, String label) {
    }
}
