/*
 * Checks the GsonConverterFactory in package lb through Retrofit's converter lookup, with no
 * network call made. An object is turned into a JSON request body, whose bytes and content type
 * are checked, and a JSON response body is read back into an object.
 */
package lb;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConvertersTest {
    /**
     * Gson reads and writes these fields by reflection, and the field names become the JSON keys.
     */
    static class Photo {
        String name;
        int width;

        Photo(String name, int width) {
            this.name = name;
            this.width = width;
        }
    }

    @Test
    public void objectsBecomeJsonRequestBodiesAndJsonResponsesBecomeObjects() throws Exception {
        // Retrofit's builder requires a base URL, although nothing is ever sent to it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(new GsonConverterFactory(new Gson())).build();
        Converter<Photo, RequestBody> toBody = retrofit.requestBodyConverter(Photo.class, new Annotation[0], new Annotation[0]);
        RequestBody body = toBody.convert(new Photo("a.jpg", 640));
        Buffer sent = new Buffer();
        body.writeTo(sent);
        // The keys appear in field declaration order.
        assertEquals("{\"name\":\"a.jpg\",\"width\":640}", sent.readUtf8());
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());

        Converter<ResponseBody, Photo> fromBody = retrofit.responseBodyConverter(Photo.class, new Annotation[0]);
        Photo back = fromBody.convert(ResponseBody.create("{\"name\":\"b.png\",\"width\":320}", MediaType.get("application/json")));
        assertEquals("b.png", back.name);
        assertEquals(320, back.width);
    }
}
