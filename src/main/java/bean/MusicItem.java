package bean;

public class MusicItem {
    /** The raw resource of the track; 0 for no music. */
    public int rawId;
    public int iconRes;
    public String name;
    public boolean selected;

    public MusicItem(int rawId, int iconRes, String name, boolean selected) {
        this.rawId = rawId;
        this.iconRes = iconRes;
        this.name = name;
        this.selected = selected;
    }
}
