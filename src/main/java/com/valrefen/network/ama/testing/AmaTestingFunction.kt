package com.valrefen.network.ama.testing

/**
 * Kept in the compiled class files, but not visible to reflection at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
/**
 * This annotation is used to mark functions (the command refered in the following comments is the string parameter passing to the testFunction) that can be executed from the testing tool.
 */
annotation class AmaTestingFunction
