package lb;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds converters from one shared Gson. Both directions look up the Gson adapter for the
 * declared type.
 */
public final class a_2 extends Converter.Factory {
    public final Gson a;

    public a_2(Gson gson) {
        this.a = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = this.a.getAdapter(TypeToken.get(type));
        // Request bodies are serialized by b_2 with the same Gson instance.
        return new b_2<>(this.a, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.a.getAdapter(TypeToken.get(type));
        return new e2.b_2(this.a, adapter);
    }
}
