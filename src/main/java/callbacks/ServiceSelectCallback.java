package callbacks;

import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.ServiceData;

/** Told which service the user picked on the landing's service grid. */
public interface ServiceSelectCallback {
    void onServiceSelected(ServiceData serviceData);
}
