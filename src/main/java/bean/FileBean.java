/*
 * Carries one file's path, name, time text and whether it is selected, all set together by the
 * constructor.
 */
package bean;

public class FileBean {
    public String path;
    public String name;
    public String time;
    public boolean selected;

    public FileBean(String path, String name, String time, boolean selected) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.selected = selected;
    }
}
