/*
 * OkGo Converter that parses an HTTP body into T with Gson, reading from the body's character
 * stream. It works like the callback's conversion, but also has a no-argument constructor, which
 * leaves both targets unset.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonConverter<T> implements Converter<T> {

    private Type targetType;
    private Class<T> targetClass;

    /**
     * With neither field set, convertResponse parses nothing and returns null for every response.
     */
    public GsonConverter() {
    }

    public GsonConverter(Type targetType) {
        this.targetType = targetType;
    }

    public GsonConverter(Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A response without a body yields null rather than an exception.
        if(body==null) return null;

        T data = null;

        Gson gson = new Gson();

        JsonReader jsonReader = new JsonReader(body.charStream());
        // The reader is closed, with the body under it, whether or not parsing succeeds.
        try {
            if (targetType != null) {

                data = gson.fromJson(jsonReader, targetType);

            } else if (targetClass != null) {

                data = gson.fromJson(jsonReader, targetClass);

            }
        } finally {
            jsonReader.close();
        }

        return data;
    }
}
