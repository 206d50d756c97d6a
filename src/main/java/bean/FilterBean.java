/*
 * Carries a filter's name, its icon resource and whether it is currently selected.
 */
package bean;

public class FilterBean {
    public String name;
    public int iconRes;
    public boolean selected;

    public FilterBean(String name, int iconRes, boolean selected) {
        this.name = name;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
