package csxm.smxc.xcgjold;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AlbumItemBinding;
import app.databinding.ChooseCancelDialogBinding;
import app.databinding.IconListBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.VideoItemBinding;

/**
 * Which binding class each bound layout gets, as the data-binding compiler would generate it.
 */
public final class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_edit_style:
                return new ChooseCancelDialogBinding(null, root);
            case R.layout.item_rv_choose_album_style:
                return new VideoItemBinding(null, root);
            case R.layout.item_rv_open_folder_style:
                return new AlbumItemBinding(null, root);
            case R.layout.item_rv_compress_style:
                return new TitleTextBinding(null, root);
            case R.layout.item_music:
            case R.layout.item_filter:
                return new ImageItemBinding(null, root);
            case R.layout.item_sticker:
            case R.layout.item_rv_cover_child_style:
                return new ImageBinding(null, root);
            case R.layout.item_rv_cover_style:
                return new IconListBinding(null, root);
            default:
                throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
    }
}
