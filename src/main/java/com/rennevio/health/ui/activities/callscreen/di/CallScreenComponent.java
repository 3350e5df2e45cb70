/*
 * Declares the injection entry points for the two video call screens. DaggerCallScreenComponent
 * implements both by giving each activity a presenter.
 */
package com.rennevio.health.ui.activities.callscreen.di;

import com.rennevio.health.ui.activities.callscreen.CallScreenActivityVideo;
import com.rennevio.health.ui.activities.callscreen.IncomingCallScreenActivityVideo;

@CallScreenScope
public interface CallScreenComponent {
  void inject(CallScreenActivityVideo video);
  void inject(IncomingCallScreenActivityVideo incomingCallScreenActivityVideoVideo);
}
