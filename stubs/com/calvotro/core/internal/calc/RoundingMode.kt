// Stands in for the Clover calculator's RoundingMode: the rounding modes of java.math, which the calculator's own enum names.
package com.calvotro.core.internal.calc

typealias RoundingMode = java.math.RoundingMode
