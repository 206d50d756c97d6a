/*
 * Pairs a transition's icon and name with the photo-movie type it stands for, plus whether it is
 * the selected one.
 */
package bean;

import com.stark.photomovie.PhotoMovieFactory;

public class TransitionItem {
    public int iconResId;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;
    public boolean selected;

    public TransitionItem(int iconResId, String name, PhotoMovieFactory.PhotoMovieType type, boolean selected) {
        this.iconResId = iconResId;
        this.name = name;
        this.type = type;
        this.selected = selected;
    }
}
