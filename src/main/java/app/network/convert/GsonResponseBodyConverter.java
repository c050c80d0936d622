/*
 * Parses a response body as JSON into T using the adapter chosen by GsonConverterFactory.
 */
package app.network.convert;

import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * GSON-----服务器返回数据到Java对象转换回调操作
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes the body with the charset from its content type, defaulting to UTF-8.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            // The body is closed in finally, so it is released even when parsing throws.
            value.close();
        }
    }
}
