/*
 * OkGo callback that turns the raw HTTP body into T with Gson, streaming it through a JsonReader
 * rather than reading it into a string first. One constructor sets a Type, which can describe
 * generic targets, the other a Class; convertResponse uses whichever was set.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GsonCallback<T> extends AbsCallback<T> {

    private Type targetType;
    private Class<T> targetClass;

    public GsonCallback(Type targetType) {
        this.targetType = targetType;
    }

    public GsonCallback(Class<T> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> result) {

    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        ResponseBody body = response.body();

        if(body==null) return null;

        T data = null;

        Gson gson = new Gson();

        JsonReader jsonReader = new JsonReader(body.charStream());
        // The reader is closed, with the body under it, whether or not parsing succeeds.
        try {
            // The Type is tried first; if neither field is set, the reader is just closed and null
            // is returned.
            if(targetType!=null){

                data = gson.fromJson(jsonReader,targetType);

            }else if(targetClass!=null){

                data = gson.fromJson(jsonReader,targetClass);

            }
        } finally {
            jsonReader.close();
        }

        return data;
    }
}
