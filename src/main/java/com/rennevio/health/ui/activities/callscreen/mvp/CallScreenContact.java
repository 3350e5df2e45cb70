/*
 * Defines the call screen's contract: a view type that adds nothing to BaseView, and a presenter
 * that starts or ends a call from a CallRequest.
 */
package com.rennevio.health.ui.activities.callscreen.mvp;

import com.rennevio.health.basemvp.BasePresenter;
import com.rennevio.health.basemvp.BaseView;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;

public interface CallScreenContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter{
        void startCall(CallRequest request);

        void endCall(CallRequest request);
    }
}
