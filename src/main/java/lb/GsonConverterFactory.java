/*
 * Retrofit converter factory that turns request objects into JSON bodies and response bodies into
 * objects with Gson. For each requested type it looks up the Gson TypeAdapter. It then wraps that
 * adapter, together with the shared Gson instance, in a request-side or response-side converter.
 * Both directions therefore follow the same Gson configuration.
 */
package lb;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import e2.GsonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is raw because the target type is only known at runtime from Retrofit's
        // reflection Type.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        // Request bodies are serialized by GsonRequestBodyConverter with the same Gson instance.
        return new GsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Response bodies go through GsonResponseBodyConverter with the same Gson instance and a
        // type adapter looked up the same way.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(this.gson, adapter);
    }
}
