// Stand-in for Glide's decode Options: none are set here.
package com.bumptech.glide.load;

public final class Options {
}
