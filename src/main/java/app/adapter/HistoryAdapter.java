/*
 * Binds rows of the browsing history from saved History records. Each row shows the cover image,
 * the author's name and round avatar, the title, and the stored timestamp text. Every field is
 * read directly from the record's public fields.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemHistoryBinding;
import app.util.ImageLoadUtils;
import com.app.micai.tianwen.entity.History;

public class HistoryAdapter extends BaseBindingAdapter<ItemHistoryBinding, History> {

    @Override
    public ItemHistoryBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, int viewType) {
        return ItemHistoryBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void bindItem(@NonNull BaseBindingAdapter.BaseViewHolder holder, int position) {
        ItemHistoryBinding itemHistoryBinding = (ItemHistoryBinding) holder.binding;
        History history = data.get(position);
        ImageLoadUtils.loadImage(itemHistoryBinding.ivImage, history.imgUrl);
        // Visibility is set on every bind, so a recycled row whose record has a null or empty
        // cover URL collapses the image view instead of keeping the previous picture slot.
        itemHistoryBinding.ivImage.setVisibility(TextUtils.isEmpty(history.imgUrl) ? View.GONE : View.VISIBLE);
        itemHistoryBinding.tvAuthorName.setText(history.authorName);
        itemHistoryBinding.tvTitle.setText(history.title);
        itemHistoryBinding.tvCurTime.setText(history.curTimestamp);
        ImageLoadUtils.loadCircleImage(itemHistoryBinding.ivAvatar, history.authorAvatar);
    }

}
