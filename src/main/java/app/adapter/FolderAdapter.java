/*
 * Lists folders as album cards. Position 0 is always drawn as a cover cell with the data block
 * hidden, whatever its bean holds. Every other position shows the folder's name, the number of
 * files FileNameUtil lists under its path, and the first of those files as thumbnail. A select
 * marker appears only while showSelect is set, reflecting the bean's selected flag.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import java.io.File;
import java.util.List;

import app.databinding.AlbumItemBindingBase;

import bean.FileBean;

import util.FileNameUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FolderAdapter extends BaseDBRVAdapter<FileBean, AlbumItemBindingBase> {

    public boolean showSelect;

    public FolderAdapter() {
        super(R.layout.item_rv_open_folder_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AlbumItemBindingBase> holder, FileBean item) {
        super.convert(holder, item);
        AlbumItemBindingBase binding = holder.getDataBinding();
        if (holder.getAdapterPosition() == 0) {
            binding.flCover.setVisibility(View.VISIBLE);
            binding.llData.setVisibility(View.GONE);
        } else {
            if (showSelect) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.ivSelect.setSelected(item.selected);
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }
            binding.flCover.setVisibility(View.GONE);
            binding.llData.setVisibility(View.VISIBLE);
            binding.tvAlbumName.setText(item.name);
            // The folder is listed anew each time its card is bound, and the count and the
            // thumbnail both come from this one list.
            List<File> files = FileNameUtil.listFiles(item.path);
            if (files.size() != 0) {
                com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                        .load(files.get(0).getPath())
                        .into(binding.ivImage);
                binding.tvCount.setText("" + files.size());
            } else {
                com.bumptech.glide.Glide.with(binding.ivImage.getContext())
                        .load(R.drawable.aamor)
                        .into(binding.ivImage);
                binding.tvCount.setText("0");
            }
        }
    }
}
