// Stand-in for the GSY player's GSYVideoType: the show type (a), how the picture fills the view; kept, not applied.
package w7;

public final class c_2 {
    public static int a;
}
