/*
 * A message-only IOException subtype, its own type so catch blocks can single it out.
 */
package com.rennevio.superApp.base.util

import java.io.IOException

class NoInternetException (message:String):IOException(message)
