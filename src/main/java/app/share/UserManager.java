/*
 * Keeps the logged-in user's id, name, avatar, and comment and like counts in a per-user key-value
 * store, reached through one shared instance. saveLogin and saveUser write these fields, the
 * getters read them back with defaults, and clear erases all of them at once.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.micai.tianwen.entity.LoginEntity;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.tencent.mmkv.MMKV;

public class UserManager {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    // Encrypted single-process store holding the logged-in user's data
    private static MMKV getStore() {
        return MMKV.mmkvWithID("user", 1, "YOUR_MMKV_CRYPT_KEY");
    }

    public String getAvatar() {
        return getStore().decodeString("avatar", null);
    }

    public int getCommentCount() {
        // Counts default to 0 when never saved or after clear.
        return getStore().decodeInt("comment", 0);
    }

    public int getPraiseCount() {
        return getStore().decodeInt("praise", 0);
    }

    public String getUid() {
        return getStore().decodeString("uid", null);
    }

    public String getUserName() {
        return getStore().decodeString("userName", null);
    }

    /**
     * Only opens LoginActivity; it stores nothing itself.
     */
    public void login(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Login state is just a non-empty stored uid, so clear logs the user out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUid());
    }

    public void clear() {
        // Erases the counts as well as the identity, so the count getters fall back to 0.
        getStore().clear();
    }

    public void saveLogin(LoginEntity loginEntity) {
        MMKV store = getStore();
        // The numeric id is stored as text, so getUid can read it as a string and isLogin can test
        // it for emptiness.
        store.encode("uid", "" + loginEntity.getData().getUserId());
        store.encode("userName", loginEntity.getData().getUserName());
        store.encode("avatar", loginEntity.getData().getAvatar());
    }

    public void setCommentCount(int count) {
        getStore().encode("comment", count);
    }

    public void setPraiseCount(int count) {
        getStore().encode("praise", count);
    }

    public void saveUser(UserEntity userEntity) {
        MMKV store = getStore();
        store.encode("uid", "" + userEntity.getData().getUserId());
        store.encode("userName", userEntity.getData().getUserName());
        store.encode("avatar", userEntity.getData().getAvatar());
        // The counts are written only when the message part exists; otherwise the counts stored
        // earlier remain.
        UserEntity.DataBean.MeesageBean meesage = userEntity.getData().getMeesage();
        if (meesage != null) {
            store.encode("comment", meesage.getComment());
            store.encode("praise", meesage.getPraise());
        }
    }
}
