package app.network.convert;

import com.google.gson.stream.JsonWriter;

import e.h.c.H;
import e.h.c.p;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import l.D;
import l.L;

import m.f_2;
import m.h_2;

import retrofit2.Converter;

/**
 * GSON-----JAVA对象转数据转换回调操作
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, L> {


    /**
     * The declared UTF-8 charset must match UTF_8, which the writer encodes with.
     */
    public static final D MEDIA_TYPE = D.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final p gson;
    public final H<T> adapter;

    public GsonRequestBodyConverter(p gson, H<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Serialises into an in-memory buffer, so the whole JSON body is held in memory before
     * sending.
     */
    @Override
    public L convert(T value) throws IOException {
        f_2 buffer = new f_2();
        Writer writer = new OutputStreamWriter(new h_2(buffer), UTF_8);
        JsonWriter jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // Closing flushes the writer chain. Without this, characters still buffered in the writer
        // would be missing from the body.
        jsonWriter.close();
        return L.create(MEDIA_TYPE, buffer.q());
    }
}
