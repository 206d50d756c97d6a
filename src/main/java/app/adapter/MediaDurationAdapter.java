/*
 * Binds picked media entities into the album cell: Glide loads each path as thumbnail, the
 * selector mirrors the entity's checked state, and a duration label appears only for videos.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.smxc.xcgjold.R;

import app.databinding.VideoItemBindingBase;

import util.TimeUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MimeUtils;

public class MediaDurationAdapter extends BaseDBRVAdapter<SelectMediaEntity, VideoItemBindingBase> {
    public MediaDurationAdapter() {
        super(R.layout.item_rv_choose_album_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<VideoItemBindingBase> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        VideoItemBindingBase binding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                .load(item.getPath())
                .into(binding.ivImage);
        binding.ivSelector.setSelected(item.isChecked());

        // The video test is made on the path through MimeUtils; a video's duration is formatted
        // with the mm:ss pattern, and any other file hides the label so a reused cell keeps no old
        // time.
        if (MimeUtils.isVideoMimeType(item.getPath())) {
            binding.tvDuration.setText(TimeUtils.formatTime(item.getDuration(), "mm:ss"));
            binding.tvDuration.setVisibility(View.VISIBLE);
        } else {
            binding.tvDuration.setVisibility(View.GONE);
        }
    }
}
