/*
 * An IOException subtype carrying only a message, caught by any IOException handler.
 */
package com.rennevio.superApp.base.util

import java.io.IOException

class ApiException (message:String):IOException(message)
