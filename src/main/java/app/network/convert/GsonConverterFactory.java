/*
 * Retrofit converter factory that uses one Gson instance for both directions. For each declared
 * type it asks Gson for a TypeAdapter and wraps it in a request or response converter. Annotations
 * are ignored, so every body type is handled as JSON.
 */
package app.network.convert;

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
 * Retrofit服务数据转换工程类
 * Converter< F, T >将HTTP服务端返回的数据F转换为T
 * response 返回 ResponseBody  --> Gson解析 --> 易读类
 * request 请求 易读类 --> GSON构造 --> RequestBody
 */

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * 新增GSON-----服务器返回数据到Java对象转换回调操作
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps generic arguments such as List<Item>, so the adapter matches the
        // full declared type and not just its raw class.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * 新增GSON-----JAVA对象转数据转换回调操作
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Same adapter lookup as above; the request converter serializes values of the declared
        // parameter type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
