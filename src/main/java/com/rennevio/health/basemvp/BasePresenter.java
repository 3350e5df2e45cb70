package com.rennevio.health.basemvp;

/**
 *
 * Interface designed to represent a Presenter. As a mediator for the View and the data provider,
 * the Presenter role is mainly to add a behavior for each action the user takes or when data are
 * fetched.
 *
 */
public interface BasePresenter {

  /**
   *
   * Method that represents all the actions to be performed in the presenter when subscribing.
   */
  void onSubscribe();

  /**
   *
   * Method to perform when unsubscribing.
   */
  void onUnsubscribe();

}
