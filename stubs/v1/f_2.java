// Stand-in for Glide's decode Options: none are set here.
package v1;

public final class f_2 {
}
