package flc.ast.fragment;

import flc.ast.dialog.AddAlbumDialog;

/**
 * The home page's listener on the add-album dialog: the dialog reaches the page through its fragment and
 * closes itself through dialog.
 */
public class HomeFragmentAddAlbumListener implements AddAlbumDialog.AlbumAddListener {
    public final HomeFragment fragment;
    public final AddAlbumDialog dialog;

    public HomeFragmentAddAlbumListener(HomeFragment fragment, AddAlbumDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
