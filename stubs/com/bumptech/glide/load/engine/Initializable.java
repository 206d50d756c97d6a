// Stand-in for Glide's Initializable: a resource made ready for drawing by initialize().
package com.bumptech.glide.load.engine;

public interface Initializable {
    void initialize();
}
