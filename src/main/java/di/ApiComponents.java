/*
 * Builds the service component. The Builder collects an interceptor and a base address, and build
 * refuses to go on unless both are set. The private constructor then makes one OkHttpClient and
 * one Retrofit and creates LandingCDNServices once. The accessor returns that same instance on
 * every call. Gson reads the bodies, and the RxJava2 adapter lets service methods return Rx types.
 */
package di;

import com.rennevio.retrofit.services.LandingCDNServices;
import com.rennevio.rides.utils.networkUtils.ServerSetting;

import modules.AppInterceptor;
import modules.BaseUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the ApiComponent from its interceptor and base address. */
public final class ApiComponents implements ApiComponent {
    private final LandingCDNServices landingCDNServices;

    private ApiComponents(Builder builder) {
        // ServerSetting is added before the app interceptor, so that interceptor already sees the
        // redirected address.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerSetting())
                .addInterceptor(builder.interceptor)
                .build();
        // Retrofit requires the base address to end in "/", or baseUrl throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl.getUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        landingCDNServices = retrofit.create(LandingCDNServices.class);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LandingCDNServices landingCDNServices() {
        return landingCDNServices;
    }

    public static final class Builder {
        private AppInterceptor interceptor;
        private BaseUrl baseUrl;

        public Builder interceptor(AppInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder baseUrl(BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public ApiComponent build() {
            // Checked here so that a half-built component fails at build and not on its first
            // request.
            if (interceptor == null || baseUrl == null) {
                throw new IllegalStateException("interceptor and baseUrl must be set");
            }
            return new ApiComponents(this);
        }
    }
}
