/*
 * Names the four screen directions a slide can move toward.
 */
package com.albezo.webservice.util

enum class SlideDirection {
    UP, DOWN, LEFT, RIGHT
}
