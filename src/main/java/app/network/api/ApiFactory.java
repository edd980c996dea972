package app.network.api;

/**
 * Builds the ApiService proxy; every call creates a fresh Retrofit from the shared builder.
 */
public class ApiFactory {
    public static ApiService createService() {
        //初始化服务
        return RetrofitClient.create(ApiService.class, "https://api-service.example/");
    }
}
