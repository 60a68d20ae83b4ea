/*
 * Carries the failure's FccDecision and error code along with the message and cause.
 */
package com.valrefen.fcc

class FccLaneOperationFailedException(message: String, inner: Exception?,
                                      val decision: FccDecision, val errorCode: Int) : Exception(message, inner)
