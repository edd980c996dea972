package com.app.micai.tianwen;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric hosts it: utilcode's manifest provider, which Robolectric does not start,
 * initialises utilcode first as on a device, and each test starts a fresh process: the static caches
 * of the last one (utilcode's preference stores, FileProvider's folder roots) go.
 */
public class HostApplication extends AppApplication {

    @Override
    public void onCreate() {
        Utils.init(this);
        try {
            clear(SPUtils.class, "SP_UTILS_MAP");
            clear(FileProvider.class, "sCache");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs after the clearing, so the app's own start-up sees empty caches.
        super.onCreate();
    }

    private static void clear(Class<?> owner, String mapField) throws ReflectiveOperationException {
        // If the library renames the field, this throws and the test fails at start.
        Field map = owner.getDeclaredField(mapField);
        // The field is static, hence get(null).
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }
}
