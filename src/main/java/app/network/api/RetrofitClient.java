/*
 * Builds Retrofit service proxies that share one OkHttp client and one Retrofit builder, each
 * created lazily under double-checked locking on the class. create gets the shared builder from
 * getRetrofit, which sets the base URL, and then builds a new Retrofit for each call. getRetrofit
 * creates the OkHttp client on first use.
 */
package app.network.api;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 说明：配置Retrofit属性
 */
public class RetrofitClient {
    /**
     * Timeouts are in seconds: 20 to connect, and 10 each for reads and writes.
     */
    private static final long CONNECT_TIMEOUT = 20;
    private static final long READ_TIMEOUT = 10;
    private static final long WRITE_TIMEOUT = 10;
    /**
     * volatile so that a thread skipping the lock sees a fully built object once the field is
     * non-null.
     */
    private static volatile OkHttpClient okHttpClient;
    private static volatile Retrofit.Builder retrofitBuilder;

    /**
     * 创建retrofit实例
     */
    public static <T> T create(Class<T> clz, String baseUrl) {
        // The Gson instance from GsonUtils.getGson() is only used the first time the shared builder is built;
        // later calls keep that converter.
        return getRetrofit(baseUrl, GsonConverterFactory.create(GsonUtils.getGson())).build().create(clz);
    }

    /**
     * 设置builder
     */
    public static Retrofit.Builder getRetrofit(String baseUrl, Converter.Factory converter) {
        // Checked outside the lock for the fast path and again inside it, so only the first caller
        // builds the builder.
        if (retrofitBuilder == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitBuilder == null) {
                    retrofitBuilder = new Retrofit.Builder()
                            .client(getOkHttpClient())
                            .addConverterFactory(converter);
                }
            }
        }
        // Runs on every call, so each call's base URL replaces the one left on the shared builder
        // by the previous call.
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder;
    }

    /**
     * 设置okHttpClient
     */
    private static OkHttpClient getOkHttpClient() {
        // Same double check as the builder, so all services share one connection pool and one set
        // of timeouts.
        if (okHttpClient == null) {
            synchronized (RetrofitClient.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }
}
