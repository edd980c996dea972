// Stand-in for the GeTui push SDK: keeps whether push is on; GTIntentService delivers payloads only then.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean on;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        on = true;
    }

    public void turnOnPush(Context context) {
        on = true;
    }

    public void turnOffPush(Context context) {
        on = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return on;
    }
}
