package di;

import com.rennevio.retrofit.services.LandingCDNServices;

/** The app-wide services on the app-config server, built once by BaseAppController. */
public interface ApiComponent {
    LandingCDNServices landingCDNServices();
}
