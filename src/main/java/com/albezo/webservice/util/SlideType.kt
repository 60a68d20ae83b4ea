/*
 * Marks whether a slide transition shows or hides its subject.
 */
package com.albezo.webservice.util

enum class SlideType {
    SHOW, HIDE;
}
