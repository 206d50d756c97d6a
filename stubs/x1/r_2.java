// Stand-in for Glide's Initializable: a resource made ready for drawing by a().
package x1;

public interface r_2 {
    void a();
}
