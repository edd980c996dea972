package app.network.api;

/**
 * Builds the ApiService proxy; every call creates a fresh Retrofit from the shared builder.
 */
public class ApiFactory {
    public static ApiService createService() {
        //初始化服务; the base URL can be set with the system property api.base.url
        return RetrofitClient.create(ApiService.class, System.getProperty("api.base.url", "https://api-service.example/"));
    }
}
