// Stand-in for the maker's photo movie library: a filter entry (icon, name, filter) and whether it is chosen.
package com.stark.pmu.bean;

public class FilterItem {
    public final int imgRes;
    public final String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The filter to hand to the renderer. */
    public FilterType initFilter() {
        return type;
    }
}
