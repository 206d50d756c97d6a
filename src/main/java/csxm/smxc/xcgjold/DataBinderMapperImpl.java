/*
 * Chooses the binding class for an inflated layout by its layout id and builds it on the given
 * root with no binding component. Several layouts share one class when their views line up; for
 * example, item_music, item_filter and item_transition all get ImageItemBinding. An unknown id
 * throws IllegalArgumentException naming the layout's resource. Each constructor maps views by id
 * from the root, so the layout given must contain the ids that class looks for.
 */
package csxm.smxc.xcgjold;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPhotoCompressBinding;
import app.databinding.ActivityPreviewPhotoBinding;
import app.databinding.ActivityPrivacyAlbumBinding;
import app.databinding.ActivitySelectAlbumBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.ChooseCancelDialogBinding;
import app.databinding.ClipsPhotoBinding;
import app.databinding.ConfirmCancelDialogBinding;
import app.databinding.EditNameBinding;
import app.databinding.FilterBinding;
import app.databinding.GalleryBinding;
import app.databinding.IconListBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ListEditBinding;
import app.databinding.MainBinding;
import app.databinding.MovieEditBinding;
import app.databinding.PasswordBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.PuzzleBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ScaleImageBinding;
import app.databinding.SetPwdBinding;
import app.databinding.SplitPhotoBinding;
import app.databinding.StickerEditBinding;
import app.databinding.TitleTextBinding;
import app.databinding.VideoCompressBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPlayBinding;
import databinding.FragmentCoverBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentPicBinding;

/**
 * Which binding class each bound layout gets, as the data-binding compiler would generate it.
 */
public final class DataBinderMapperImpl {

    /**
     * root is the inflated layout's root view, and layoutId should be the id it was inflated from,
     * because nothing here checks that the two match.
     */
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        switch (layoutId) {
            // A switch needs constant case labels, so this relies on the R.layout fields being
            // final, as they are in an app module.
            case R.layout.dialog_edit_style:
                return new ChooseCancelDialogBinding(null, root);
            case R.layout.item_rv_choose_album_style:
                return new VideoItemBinding(null, root);
            case R.layout.item_rv_open_folder_style:
                return new AlbumItemBinding(null, root);
            case R.layout.item_rv_compress_style:
                return new TitleTextBinding(null, root);
            // These three item layouts fall through to one binding, so they need the same view ids
            // and types for its casts to hold.
            case R.layout.item_music:
            case R.layout.item_filter:
            case R.layout.item_transition:
                return new ImageItemBinding(null, root);
            // The sticker and cover child items likewise share ImageBinding.
            case R.layout.item_sticker:
            case R.layout.item_rv_cover_child_style:
                return new ImageBinding(null, root);
            case R.layout.item_rv_cover_style:
                return new IconListBinding(null, root);
            case R.layout.activity_filter_photo:
                return new FilterBinding(null, root);
            // The crop screen layout gets ClipsPhotoBinding, whose table expects ivBack, tvSave,
            // ivImage, cropView and rvRatio.
            case R.layout.activity_clips_photo:
                return new ClipsPhotoBinding(null, root);
            case R.layout.activity_sticker_photo:
                return new StickerEditBinding(null, root);
            case R.layout.activity_direction_photo:
                return new ScaleImageBinding(null, root);
            case R.layout.activity_split_photo:
                return new SplitPhotoBinding(null, root);
            case R.layout.item_jigsaw_puzzle_layout_night:
                return new PuzzleBinding(null, root);
            // The cover screen layout is bound with PhotoViewBinding, not CoverPhotoBinding.
            case R.layout.activity_cover_photo:
                return new PhotoViewBinding(null, root);
            case R.layout.activity_preview_photo:
                return new ActivityPreviewPhotoBinding(null, root);
            case R.layout.activity_video_compress:
                return new VideoCompressBinding(null, root);
            case R.layout.activity_music_album:
                return new MovieEditBinding(null, root);
            case R.layout.activity_music_preview:
                return new VideoPlayBinding(null, root);
            case R.layout.activity_main:
                return new MainBinding(null, root);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(null, root);
            case R.layout.fragment_pic:
                return new FragmentPicBinding(null, root);
            case R.layout.fragment_cover:
                return new FragmentCoverBinding(null, root);
            case R.layout.dialog_delete_style:
                return new ConfirmCancelDialogBinding(null, root);
            case R.layout.dialog_add_folder_style:
                return new EditNameBinding(null, root);
            case R.layout.dialog_input_pwd_style:
                return new PasswordBinding(null, root);
            case R.layout.dialog_reset_pwd_style:
                return new ResetPasswordBinding(null, root);
            // dialog_set_pwd_style gets SetPwdBinding, whose constructor casts three of its views
            // to EditText.
            case R.layout.dialog_set_pwd_style:
                return new SetPwdBinding(null, root);
            case R.layout.activity_select_album:
                return new ActivitySelectAlbumBinding(null, root);
            // The open-album layout gets ListEditBinding, not ActivityOpenAlbumBinding.
            case R.layout.activity_open_album:
                return new ListEditBinding(null, root);
            case R.layout.activity_privacy_album:
                return new ActivityPrivacyAlbumBinding(null, root);
            // activity_photo_clear gets GalleryBinding, whose base takes the views in its own
            // argument order.
            case R.layout.activity_photo_clear:
                return new GalleryBinding(null, root);
            case R.layout.activity_photo_compress:
                return new ActivityPhotoCompressBinding(null, root);
            // Reached for any layout without a case. If layoutId is not a resource at all,
            // getResourceName throws Resources.NotFoundException before the
            // IllegalArgumentException is built.
            default:
                throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
        }
    }
}
