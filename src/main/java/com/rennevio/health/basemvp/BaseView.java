package com.rennevio.health.basemvp;

/**
 *
 * Class designed to represent the basic methods that should be served by an activity or fragment
 * view.
 *
 */
public interface BaseView {

  /**
   *
   * Shows progress while waiting for incoming data.
   */
  void onShowProgress();

  /**
   *
   * Hides the progress shown while waiting for incoming data.
   */
  void onHideProgress();

  /**
   *
   * Shows an alert with the corresponding message.
   *
   * @param alertMessage message to present to the user
   * @param cancelable whether the alert can be canceled or not
   */
  void onShowAlert(String alertMessage, boolean cancelable);

  /**
   *
   * Removes any alerts that are being displayed.
   */
  void onHideAlert();

}
