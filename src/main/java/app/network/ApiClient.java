package app.network;

import app.network.api.ApiConfig;
import app.network.api.ApiService;
import app.network.convert.GsonConverterFactory;
import app.util.common.AppUtils;

import e.h.c.p;

import java.util.concurrent.TimeUnit;

import l.F;

import okhttp3.internal.Util;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * HTTP请求服务类
 */
public class ApiClient {
    public static Retrofit retrofit;
    public static volatile ApiService apiService;
    public static ApiClient instance;

    /**
     * The instance is created lazily, on first use.
     */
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

    /**
     * initRetrofit must run before this, because retrofit is only assigned there. The service is
     * cached after the first create.
     */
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
        l.a.a_2 logging = new l.a.a_2();
        // Debug builds log full bodies. Release builds log nothing.
        if (AppUtils.isDebug()) {
            // 开发期间，显示所有数据流
            logging.b = l.a.a_2.a_3.BODY;
        } else {
            // 发布后，不输出日志
            logging.b = l.a.a_2.a_3.NONE;
        }
        F.a_2 builder = new F.a_2();
        // 超时均为30秒
        builder.x = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        builder.y = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        builder.z = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        // 自定义请求头
        builder.c.add(new HeaderInterceptor(this));
        builder.c.add(logging);
        F okHttpClient = new F(builder);
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new GsonConverterFactory(new p()))
                .build();
    }

}
