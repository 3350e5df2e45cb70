/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.rennevio.rides.activities.superHome.model.superAdapterDataModels;

public class DoItAgainData {
}
