// Stand-in for Glide's Resource: a loaded value (get), its class (c) and its size in bytes.
package x1;

public interface v_2<Z> {
    Class<Z> c();

    Z get();

    int getSize();

    void recycle();
}
