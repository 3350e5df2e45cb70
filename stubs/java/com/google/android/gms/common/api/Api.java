// Stand-in for Google Play services' Api (Play services are not available here), not the real
// library: an API that a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
}
