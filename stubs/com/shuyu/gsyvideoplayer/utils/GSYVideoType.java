// Stand-in for the GSY player's GSYVideoType: the show type, how the picture fills the view; kept, not applied.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SCREEN_TYPE_FULL = 4;

    public static int TYPE;
}
