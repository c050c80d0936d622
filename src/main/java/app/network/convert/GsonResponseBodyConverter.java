package app.network.convert;

import com.google.gson.stream.JsonReader;

import e.h.c.H;
import e.h.c.p;

import java.io.IOException;

import l.N;

import retrofit2.Converter;

/**
 * GSON-----服务器返回数据到Java对象转换回调操作
 */
public final class GsonResponseBodyConverter<T> implements Converter<N, T> {
    public final p gson;
    public final H<T> adapter;

    public GsonResponseBodyConverter(p gson, H<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * The body is closed in finally, so it is released even when parsing throws. The stream is
     * read once, so the response cannot be read again afterwards.
     */
    @Override
    public T convert(N value) throws IOException {
        JsonReader jsonReader = gson.a(value.charStream());
        try {
            return adapter.a(jsonReader);
        } finally {
            value.close();
        }
    }
}
