// Stand-in for Glide's ResourceDecoder: a() says whether it handles a source, b() decodes it to a resource.
package v1;

import x1.v_2;

public interface g_2<T, Z> {
    boolean a(T source, f_2 options);

    v_2<Z> b(T source, int width, int height, f_2 options);
}
