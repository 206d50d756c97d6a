package lb;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jb.f_2;
import jb.w_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Builds converters from one shared Gson. Both directions look up the Gson adapter for the
 * declared type.
 */
public final class a_2 extends f_2.a_2 {
    public final Gson a;

    public a_2(Gson gson) {
        this.a = gson;
    }

    @Override
    public f_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, w_2 retrofit) {
        TypeAdapter adapter = this.a.getAdapter(u6.a_2.get(type));
        // Request bodies are serialized by b_2 with the same Gson instance.
        return new b_2<>(this.a, adapter);
    }

    @Override
    public f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, w_2 retrofit) {
        TypeAdapter adapter = this.a.getAdapter(u6.a_2.get(type));
        return new e2.b_2(this.a, adapter);
    }
}
