/*
 * Holds the process-wide Retrofit instance and the ApiService built from it, both in static
 * fields. initRetrofit must run once on some ApiClient before getApiService, because retrofit is
 * only assigned there. getApiService then creates the service on first use and returns the same
 * object after that. getInstance lazily creates the single ApiClient with double-checked locking.
 */
package app.network;

import app.network.api.ApiConfig;
import app.network.api.ApiService;
import app.network.convert.GsonConverterFactory;
import app.util.common.AppUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * HTTP请求服务类
 */
public class ApiClient {
    public static Retrofit retrofit;
    public static volatile ApiService apiService;
    public static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiService.class) {
                apiService = retrofit.create(ApiService.class);
            }
        }
        return apiService;
    }

    /**
     * 初始化Retrofit，设置了超时时间和BaseUrl
     */
    public void initRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (AppUtils.isDebug()) {
            // 开发期间，显示所有数据流
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            // 发布后，不输出日志
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 超时均为30秒
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        // 自定义请求头
        builder.addInterceptor(new HeaderInterceptor(this));
        // Logging is added after the header interceptor, so the logged request already carries the
        // added headers.
        builder.addInterceptor(logging);
        OkHttpClient okHttpClient = builder.build();
        // Relative paths in ApiService resolve against ApiConfig.serverUrl; calls can return
        // RxJava 2 types, and bodies go through the custom Gson converter factory.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiConfig.serverUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new GsonConverterFactory(new Gson()))
                .build();
    }

}
