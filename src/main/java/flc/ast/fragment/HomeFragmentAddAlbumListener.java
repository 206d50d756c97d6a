package flc.ast.fragment;

import flc.ast.dialog.AddAlbumDialog;

/**
 * The home page's listener on the add-album dialog: the dialog reaches the page through this$0 and
 * closes itself through val$dialog.
 */
public class HomeFragmentAddAlbumListener implements AddAlbumDialog.AlbumAddListener {
    public final HomeFragment this$0;
    public final AddAlbumDialog val$dialog;

    public HomeFragmentAddAlbumListener(HomeFragment fragment, AddAlbumDialog dialog) {
        this$0 = fragment;
        val$dialog = dialog;
    }
}
