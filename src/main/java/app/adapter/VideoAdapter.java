/*
 * Shows the videos of a detail page, one player per row. Each bind gives the player its URL, loads
 * the poster image, and posts a sizing step to the row's root so it runs after layout. The sizing
 * keeps the video's aspect ratio from the entry's image width and height, or uses 16:9 when either
 * is zero.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemDetailVideoBinding;
import app.util.ImageLoadUtils;
import com.app.micai.tianwen.entity.DetailEntity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class VideoAdapter extends BaseBindingAdapter<ItemDetailVideoBinding, DetailEntity.VideoListBean> {

    /**
     * Landscape or square sizes keep the width and scale the height. For example, width 500 and
     * image 1920x1080 give ratio 0.5625 and height 281. Portrait sizes make the height equal to
     * the width and shrink the width, so 1080x1920 gives width 281 and height 500.
     */
    private void applyVideoSize(ItemDetailVideoBinding itemDetailVideoBinding, int imgWidth, int imgHeight) {
        int width = itemDetailVideoBinding.getRoot().getWidth();
        if (width == 0) {
            // Used when the row has not been laid out yet. For example, a 1080 px screen at
            // density 3 has 24dp = 72 px, which gives (1080 - 72) / 2 = 504.
            width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(24.0F)) / 2;
        }
        int height = 0;
        if (imgWidth == 0 || imgHeight == 0) {
            // unknown size: fall back to 16:9
            height = (int) (width * 0.5625F);
        } else {
            float ratio = 0;
            if (imgWidth >= imgHeight) {
                ratio = (float) imgHeight / imgWidth;
                height = (int) (width * ratio);
            } else {
                ratio = (float) imgWidth / imgHeight;
                height = width;
                width = (int) (width * ratio);
            }
        }
        ViewGroup.LayoutParams childLayoutParams = itemDetailVideoBinding.viewVideo.getLayoutParams();
        childLayoutParams.width = width;
        childLayoutParams.height = height;
        itemDetailVideoBinding.viewVideo.setLayoutParams(childLayoutParams);
    }

    @Override
    public ItemDetailVideoBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemDetailVideoBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemDetailVideoBinding itemDetailVideoBinding = (ItemDetailVideoBinding) holder.binding;
        // Posting delays the sizing until after layout, when getWidth returns the row's real width
        // instead of 0.
        itemDetailVideoBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                applyVideoSize(itemDetailVideoBinding, data.get(position).getImgWidth(), data.get(position).getImgHeight());
            }
        });
        itemDetailVideoBinding.viewVideo.setUp(data.get(position).getVideoUrl(), "");
        ImageLoadUtils.loadImage(itemDetailVideoBinding.viewVideo.posterImageView, data.get(position).getImgUrl());
    }

}
