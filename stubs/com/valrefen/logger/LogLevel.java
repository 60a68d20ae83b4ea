// Stand-in for the payment SDK logger's levels (com.valrefen.logger.LogLevel), lowest first.
package com.valrefen.logger;

public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
