package com.app.micai.tianwen;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric hosts it: utilcode's manifest provider, which Robolectric does not start,
 * initialises utilcode first as on a device, and each test starts a fresh process.
 */
public class HostApplication extends AppApplication {

    @Override
    public void onCreate() {
        Utils.init(this);
        try {
            Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            stores.setAccessible(true);
            ((Map<?, ?>) stores.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
