/*
 * Binds one history entry: avatar and image views plus author, time, praise count and title labels
 * under a LinearLayout root. inflate builds the hierarchy and passes it to bind. bind resolves six
 * ids in a fixed order and produces a binding only when all of them are present; the first missing
 * id goes into the error message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.micai.tianwen.R;

/**
 * Binding for R.layout.item_history.
 */
public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and every reference passed in has
     * already passed a null check.
     */
    private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivImage, @NonNull TextView tvAuthorName, @NonNull TextView tvCurTime,
            @NonNull TextView tvPraiseCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvAuthorName = tvAuthorName;
        this.tvCurTime = tvCurTime;
        this.tvPraiseCount = tvPraiseCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach=false so the returned view is the item root, which bind needs.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // the id of the first view not found names the error
        int id;
        // The two ImageViews are checked before the four TextViews, so a missing image is reported
        // ahead of any missing label.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView tvAuthorName = rootView.findViewById(id);
            if (tvAuthorName == null) {
                break missingId;
            }

            id = R.id.tv_cur_time;
            TextView tvCurTime = rootView.findViewById(id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = R.id.tv_praise_count;
            TextView tvPraiseCount = rootView.findViewById(id);
            if (tvPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemHistoryBinding((LinearLayout) rootView, ivAvatar, ivImage, tvAuthorName,
                    tvCurTime, tvPraiseCount, tvTitle);
        }
        // Example: if only tv_praise_count is missing, the fifth lookup breaks with id at
        // R.id.tv_praise_count. tv_title is never searched, and the message ends in
        // id/tv_praise_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
