package com.rennevio.rides.activities.landing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.retrofit.services.LandingCDNServices;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.activities.superHome.adapters.SuperDataType;
import com.rennevio.rides.activities.superHome.adapters.SuperRecyclerAdapter;
import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.ServiceData;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.SuperAdapterData;
import com.rennevio.rides.databinding.ActivityNewLandingBinding;
import com.rennevio.rides.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.ServiceSelectCallback;
import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The landing home that every signed-in path opens. It shows the sections of the home
 * configuration (slider, service grid, stories, coupons, milestones, watcher club and the
 * placeholder rows) and starts the service the user picks.
 *
 * The configuration comes from the app config server (AppConfig/GetHandshakeData, through the
 * application's ApiComponent). The last one
 * received is kept with its ETag: it is shown at once on the next start and sent back as
 * If-None-Match, so an unchanged configuration comes back as 304 without a body. When the server
 * fails, the default configuration file for the locale (Utilities.getURL) is used. The home content
 * (AppConfig/GetHomeConfig) is kept under KEY_HOME_CONTENT for the deep-link screen.
 *
 * Extras (from DeepLinkActivity): LOCALE=SET_LOCALE applies the saved language; tag names the
 * service to open once the configuration is in (healthLand, truckUser, bus-tickets; launch opens
 * none).
 */
public class NewLandingActivity extends AppCompatActivity implements ServiceSelectCallback {
    static final String KEY_HOME_CONFIG = "KEY_HOME_CONFIG";
    static final String KEY_HOME_CONFIG_ETAG = "KEY_HOME_CONFIG_ETAG";
    static final String KEY_HOME_CONTENT = "KEY_HOME_CONTENT";
    static final String SERVICE_RIDES = "rides";
    static final String SERVICE_HEALTH = "health";

    /** The service (its serviceScope) that each deep-link tag opens. */
    private static final Map<String, String> TAG_SERVICES = new HashMap<>();

    static {
        TAG_SERVICES.put("healthLand", "health");
        TAG_SERVICES.put("truckUser", "truck");
        TAG_SERVICES.put("bus-tickets", "bus");
    }

    ActivityNewLandingBinding binding;
    PreferenceUtility preferenceUtility;
    LandingCDNServices landingCDNServices;
    SuperRecyclerAdapter superRecyclerAdapter;
    final List<SuperAdapterData> sections = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Gson gson = new Gson();

    public static void startActivity(Context context, Bundle extras, int flags) {
        Intent intent = new Intent(context, NewLandingActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceUtility = PreferenceUtility.getInstance(this);
        if ("SET_LOCALE".equals(getIntent().getStringExtra("LOCALE"))) {
            LocaleContextWrapper.updateLanguage(this, preferenceUtility.getString("language"));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_landing);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        superRecyclerAdapter = new SuperRecyclerAdapter(sections, this);
        binding.recyclerView.setAdapter(superRecyclerAdapter);

        landingCDNServices = BaseAppController.getInstance().getApiComponent().landingCDNServices();
        String cachedConfig = preferenceUtility.getString(KEY_HOME_CONFIG);
        if (!cachedConfig.isEmpty()) {
            showHomeConfig(gson.fromJson(cachedConfig, HomeConfigResponse.class));
        }
        loadHomeConfig();
        loadHomeContent();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    private String language() {
        String language = preferenceUtility.getString("language");
        return language.isEmpty() ? "en" : language;
    }

    void loadHomeConfig() {
        boolean hasCachedConfig = !sections.isEmpty();
        if (!hasCachedConfig) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        String eTag = preferenceUtility.getString(KEY_HOME_CONFIG_ETAG);
        Observable<Response<HomeConfigResponse>> fallback =
                landingCDNServices.getFallBackResponse(Utilities.getURL(this), null, null);
        disposables.add(landingCDNServices.getHomeConfig(null, null, "android", language(), Utilities.appVersion(),
                        hasCachedConfig && !eTag.isEmpty() ? eTag : null, null, 0)
                .flatMap(response -> response.isSuccessful() || response.code() == 304 ? Observable.just(response) : fallback)
                .onErrorResumeNext(fallback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHomeConfigResponse, this::onHomeConfigFailed));
    }

    void onHomeConfigResponse(Response<HomeConfigResponse> response) {
        binding.progressBar.setVisibility(View.GONE);
        HomeConfigResponse config = response.body();
        // A 304 keeps the configuration already shown.
        if (response.isSuccessful() && config != null) {
            String eTag = response.headers().get("ETag");
            preferenceUtility.putString(KEY_HOME_CONFIG, gson.toJson(config));
            preferenceUtility.putString(KEY_HOME_CONFIG_ETAG, eTag == null ? "" : eTag);
            showHomeConfig(config);
        } else if (response.code() != 304) {
            showLoadError();
        }
        openTaggedService();
    }

    void onHomeConfigFailed(Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        showLoadError();
        openTaggedService();
    }

    private void showLoadError() {
        if (sections.isEmpty()) {
            Toast.makeText(this, R.string.landing_config_error, Toast.LENGTH_LONG).show();
        }
    }

    /** One row per section of a known type that has data, in the configuration's order. */
    void showHomeConfig(HomeConfigResponse config) {
        sections.clear();
        if (config.homePageLayout != null) {
            for (HomeConfigResponse.HomePageLayout layout : config.homePageLayout) {
                SuperDataType type = sectionType(layout.type);
                if (type != null && layout.data != null) {
                    sections.add(new SuperAdapterData(layout, type));
                }
            }
        }
        superRecyclerAdapter.notifyDataSetChanged();
    }

    private static SuperDataType sectionType(String key) {
        for (SuperDataType type : SuperDataType.values()) {
            if (type.getKey().equalsIgnoreCase(key)) {
                return type;
            }
        }
        return null;
    }

    /** Opens the available service that the deep-link tag names, once. */
    private void openTaggedService() {
        String serviceScope = TAG_SERVICES.get(getIntent().getStringExtra("tag"));
        getIntent().removeExtra("tag");
        if (serviceScope == null) {
            return;
        }
        for (SuperAdapterData section : sections) {
            if (section.type != SuperDataType.GRID) {
                continue;
            }
            for (ServiceData service : section.getGridDataList()) {
                if (serviceScope.equalsIgnoreCase(service.serviceScope) && Boolean.TRUE.equals(service.isServiceAvailable)) {
                    onServiceSelected(service);
                    return;
                }
            }
        }
    }

    void loadHomeContent() {
        disposables.add(landingCDNServices.getLandingURL(null, null, "android", Utilities.appVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        preferenceUtility.putString(KEY_HOME_CONTENT, gson.toJson(response.body()));
                    }
                }, error -> {
                }));
    }

    /**
     * By serviceType: rides open the drawer home, health opens the health part, any other service
     * (webview) is a web app opened in the bridge at its serviceURL, with its name as the toolbar
     * title when isdisplayHeader. Its serviceScope is kept as the last selected service.
     */
    @Override
    public void onServiceSelected(ServiceData serviceData) {
        preferenceUtility.putString("KEY_LAST_SELECTED_SERVICE", serviceData.serviceScope);
        if (SERVICE_RIDES.equalsIgnoreCase(serviceData.serviceType)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("IS_FROM_LANDING_ACTIVITY", true);
            startActivity(intent);
        } else if (SERVICE_HEALTH.equalsIgnoreCase(serviceData.serviceType)) {
            MainHealthActivity.startActivity(this, null, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("SERVICE_URL", serviceData.serviceURL);
            if (Boolean.TRUE.equals(serviceData.isdisplayHeader)) {
                bundle.putString("SERVICE_TOOLBAR_TITLE", serviceData.serviceName);
            }
            JSBridgeActivity.startActivity(this, bundle, 0);
        }
    }
}
