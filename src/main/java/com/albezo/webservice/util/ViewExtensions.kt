/*
 * Extension helpers for Android views, text fields and flows: fade, scale, color and slide
 * animations, showing and hiding the soft keyboard, text-change callbacks and input filters, and a
 * click flow with a throttle. Fades chain through end actions, so setTextAnimation runs fade-out,
 * text swap and fade-in in that order before its completion. The slide helpers switch visibility
 * from animation listeners. The Fragment and Activity keyboard helpers hand down to the Context
 * version. clicks and throttleFirst are built to combine, with throttleFirst dropping values that
 * arrive within its window of the last one passed.
 */
package com.albezo.webservice.util

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
Function for view animation. Change text of textview with animation and handles a chaining callback
 */
fun TextView.setTextAnimation(text: String, duration: Long = 300L, completion: (() -> Unit)? = null) {
         // The text is replaced only once the fade-out has finished, and completion runs only
         // after the fade-in ends, so callers can chain another step on it.
         fadOutAnimation(duration, function = {
                 setText(text)
                 fadInAnimation(duration, { completion?.invoke() })
         })

 }

/**
 * Animates alpha to 0, then sets the given visibility and calls function from the end action, so
 * function sees the final state. INVISIBLE, the default, keeps the view's layout space. Alpha
 * stays at 0 afterwards, which is why fadInAnimation resets it before fading in.
 */
fun View.fadOutAnimation(duration: Long = 300L, visibility: Int = View.INVISIBLE, function: (() -> Unit)? = null) {
        this.animate()
                .alpha(0F)
                .setDuration(duration)
                .withEndAction {
                        this.visibility = visibility
                        function?.invoke()
                }
}

fun View.fadInAnimation(duration: Long = 300L, function: (() -> Unit)? = null) {
        // Alpha is forced to 0 so the fade always starts from transparent, even if the view is
        // fully shown. It is made VISIBLE before animating because an INVISIBLE or GONE view would
        // show nothing.
        alpha = 0F
        this.visibility = View.VISIBLE
        this.animate()
                .alpha(1F)
                .setDuration(duration)
                .withEndAction {
                        function?.invoke()
                }
}

fun EditText.setEditTextSelection(length: Int, value: Int) {
        // The caret goes value characters before length; e.g. length 5, value 0 gives position 5.
        // If setSelection rejects the index with IndexOutOfBoundsException, the call retries with
        // value + 1, one character further left each time.
        val position: Int = length - value
        try {
                this.setSelection(position)
        } catch (e: IndexOutOfBoundsException) {
                setEditTextSelection(length, value + 1)
        } catch (e: Exception) {
        }
}

// scale animation
fun View.doScaleAnimation() {
        // Grows the view from half size to full on both axes at once, using the animators' default
        // duration and the view's pivot.
        val animatorSet = AnimatorSet()
        var animator: ObjectAnimator = ObjectAnimator.ofFloat(
                this, "scaleY", 0.5f, 1F
        )
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1F),
                animator
        )
        animatorSet.start()

}

/**
 * Function for TextView Animation having text color
 */
fun TextView.animateWithColor(from: Int, to: Int) {
        val animatorSet = AnimatorSet()
        // textColor is animated as an int, so the ArgbEvaluator set below is needed to blend each
        // color channel; plain int interpolation would pass through unrelated colors.
        val objectAnimator = ObjectAnimator.ofInt(this, "textColor", from, to)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 2000
        // One repeat in REVERSE mode takes the color from "from" to "to" and back again, 4000 ms
        // in all. The two scale animators run once with their default duration.
        objectAnimator.repeatCount = 1
        objectAnimator.repeatMode = ValueAnimator.REVERSE
        val argbEvaluator = ArgbEvaluator()
        objectAnimator.setEvaluator(argbEvaluator)
        var animator: ObjectAnimator = ObjectAnimator.ofFloat(
                this, "scaleY", 0.5f, 1F
        )
        var animator2: ObjectAnimator = ObjectAnimator.ofFloat(
                this, "scaleX", 0.5f, 1F
        )
        animatorSet.playTogether(objectAnimator, animator, animator2)
        animatorSet.start()

}

fun Fragment.hideKeyboard() {
        // Does nothing if the fragment has no view, or if it has no activity because it is
        // detached.
        view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
        // Uses the window token of the focused view; when nothing has focus, a new View is passed
        // instead.
        hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.slideUp(duration: Int = 500) {
        visibility = View.VISIBLE
        // Starts one view height below its laid-out place and moves up to it; e.g. height 200 px
        // slides in from +200. Before layout the height is 0, so nothing visibly moves.
        val animate = TranslateAnimation(
            0f,                 // fromXDelta
            0f,                 // toXDelta
            height.toFloat(),  // fromYDelta
            0f)                // toYDelta
        animate.duration = duration.toLong()
        animate.fillAfter = true
        this.startAnimation(animate)
}

fun View.slideDown(duration: Int = 500) {
        visibility = View.VISIBLE
        // Moves down by the view's height; fillAfter keeps the drawn offset until the end listener
        // sets GONE.
        val animate = TranslateAnimation(
            0f,                 // fromXDelta
            0f,                 // toXDelta
            0f,                 // fromYDelta
            height.toFloat())  // toYDelta
        animate.duration = duration.toLong()
        animate.fillAfter = true
        animate.setAnimationListener(object: Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {}
                // GONE removes the view from layout once it has slid out; slideUp sets it VISIBLE
                // again before animating.
                override fun onAnimationEnd(animation: Animation?) { visibility = View.GONE }
                override fun onAnimationStart(animation: Animation?) {}
        })
        this.startAnimation(animate)
}

fun View.slideAnimation(direction: SlideDirection, type: SlideType, duration: Long = 250) {

        // getLocationInWindow fills this array with the x and y of the view's top-left corner in
        // window coordinates.
        val screenPosition = IntArray(2)
        this.getLocationInWindow(screenPosition)

        // HIDE: RIGHT or DOWN ... The view MUST animate from its current screen position
        // SHOW: LEFT or UP ... The view MUST animate from outside the current screen
        if ((type == SlideType.HIDE && (direction == SlideDirection.RIGHT || direction == SlideDirection.DOWN)) ||
                (type == SlideType.SHOW && (direction == SlideDirection.LEFT || direction == SlideDirection.UP))) {

                // For these cases the view's own position is replaced by the display size, so the
                // travel distance below spans the whole screen plus the view.
                val metrics = DisplayMetrics()
                val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(metrics)
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels

                screenPosition[0] = screenWidth
                screenPosition[1] = screenHeight
        }

        // Travel distance is position plus size. E.g. SHOW UP on a 1920 px tall display with a 300
        // px view gives yLocation 2220, so the view enters from 2220 px below and stops at 0. HIDE
        // UP for a view at y 500 moves it to -800, just past the top edge.
        val xLocation = screenPosition[0].toFloat() + this.width.toFloat()
        val yLocation = screenPosition[1].toFloat() + this.height.toFloat()

        var fromX = 0f
        var toX = 0f

        var fromY = 0f
        var toY = 0f

        // HIDE starts at the laid-out place (0) and ends off screen, while SHOW starts off screen
        // and ends at 0. Each direction moves only one axis.
        when(direction) {
                SlideDirection.UP -> {
                        fromY = if (type == SlideType.HIDE) 0f else yLocation
                        toY = if (type == SlideType.HIDE) -1 * yLocation else 0f

                }

                SlideDirection.DOWN -> {
                        fromY = if (type == SlideType.HIDE) 0f else -1 * yLocation
                        toY = if (type == SlideType.HIDE) 1 * yLocation else 0f
                }

                SlideDirection.LEFT -> {
                        fromX = if (type == SlideType.HIDE) 0f else 1F * xLocation
                        toX = if (type == SlideType.HIDE) -1 * xLocation else 0f
                }

                SlideDirection.RIGHT -> {
                        fromX = if (type == SlideType.HIDE) 0f else -1F * xLocation
                        toX = if (type == SlideType.HIDE) 1 * xLocation else 0f
                }
        }

        val animationListener = object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) { }
                override fun onAnimationEnd(p0: Animation?) {
                        // INVISIBLE keeps the layout space. No fillAfter is set, so the view
                        // returns to its place when the animation ends and this hides it there.
                        if (type == SlideType.HIDE) visibility = View.INVISIBLE
                }
                override fun onAnimationStart(p0: Animation?) {
                        // This runs for both types, so a view hidden earlier is visible while it
                        // slides in.
                        visibility = View.VISIBLE
                }
        }

        // Showing the view requires it to have its visibility changed from View.INVISIBLE to View.VISIBLE BEFORE the animation starts through its Start Listener
        // Hiding the view requires it to have its visibility changes from View.VISIBLE to View.INVISIBLE AFTER the animation ends through its End Listener

        val animation = TranslateAnimation(fromX, toX, fromY, toY)
        animation.setDuration(duration)
        animation.setAnimationListener(animationListener)
        startAnimation(animation)
}


fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        val watch = object: TextWatcher{
                override fun afterTextChanged(p0: Editable?) {
                        // Only this callback is forwarded; the other two are empty. A null
                        // Editable would give the text "null".
                        afterTextChanged.invoke(p0.toString())
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
        }
        // Each call adds another watcher, and earlier ones stay attached.
        this.addTextChangedListener(watch)
}

/**Click Listeners Flow*/
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        // trySend does not suspend inside the click callback; clicks wait in the flow's channel
        // buffer until the collector takes them.
        trySend(Unit)
    }
    // Keeps the flow open until collection is cancelled, then clears the listener. A view has one
    // click listener, so collecting this replaces any other set on it.
    awaitClose { this@clicks.setOnClickListener(null) }
}

/**Throttle Button Click*/
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime = 0L
    // Values are handled in order; because the emit happens only after the timestamp is updated,
    // a value that is let through resets the window. The first value always passes, since
    // lastEmissionTime starts at 0.
    collect {
        val currentTime = System.currentTimeMillis()
        // Strict > means a value exactly windowDuration ms after the last passed one is dropped;
        // e.g. window 500, last pass at 1000: values at 1400 and 1500 drop, 1501 passes.
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(it)
        }
    }
}

//Trailing Animated Text
fun TextView.trailingDots(text: String = "Loading ") {
        val builder =SpannableStringBuilder()
        // Each cycle steps the dot count from 0 toward 4 over 4000 ms, and repeatCount 10 gives 11
        // cycles in all.
        val animator = ValueAnimator.ofInt(0, 4)
        animator.repeatCount = 10
        animator.duration = 4000
        animator.addUpdateListener {
                val value = it.animatedValue as Int
                builder.clear()
                for (i in 0 until  value) builder.append(".")
                // Spaces pad the dots so the suffix is always 4 characters long, e.g. value 1
                // gives one dot and three spaces.
                for (i in 0 until 4 - value) builder.append(" ")
                // The span is set before text is inserted at 0. Because it is exclusive at its
                // start, the prefix stays outside it and only the dots are colored black.
                builder.setSpan(ForegroundColorSpan(Color.BLACK), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.insert(0, text)
                setText(builder, TextView.BufferType.SPANNABLE)
        }
        animator.start()
}

/**
 * Filter symbols from edittext
 */
fun EditText.filterEmoji() {
        // A character is kept only if it appears in this list of ASCII letters, digits, hyphen,
        // underscore and space, and also passes the category checks below.
        val alpha = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-_ "
        // Assigning a new array replaces any filters already on the field, such as a length limit.
        // The returned builder replaces the inserted text, so pasting "a@b" inserts "ab".
        this.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val filteredStringBuilder = StringBuilder()
                for (index in source.indices) {
                        val currentChar = source[index]
                        if (Character.getType(currentChar) != Character.SURROGATE.toInt() &&
                            Character.getType(currentChar) != Character.OTHER_SYMBOL.toInt() &&
                            Character.getType(currentChar) != Character.MATH_SYMBOL.toInt() &&
                            alpha.contains(currentChar))
                                 filteredStringBuilder.append(currentChar)
                }
                filteredStringBuilder
        })
}

/***
 * Filter only digits in edittext
 */
fun EditText.filterDecimal() {
        //only digits filter
        this.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val filteredStringBuilder = StringBuilder()
                // Same pattern, keeping only characters for which isDigit is true; typing "1.5"
                // yields "15", so no decimal point passes.
                for (i in source.indices) {
                        val currentChar = source[i]
                        when {
                                currentChar.isDigit() -> filteredStringBuilder.append(currentChar)
                        }
                }
                filteredStringBuilder
        })
}

/**
 * Set Focus with keyboard open on the requested EditText
 */
fun EditText.focus() {
        // Focusability, visibility and enabled state are set first, since requestFocus fails on a
        // view that cannot take focus.
        this.isFocusable =  true
        this.isFocusableInTouchMode = true
        this.visibility = View.VISIBLE
        this.isEnabled =  true
        this.isCursorVisible = true
        // post defers the work through the view's message queue. The inner block runs only when
        // context is an Activity, so for any other context nothing happens.
        this.post {
                (context as? Activity)?.runOnUiThread {
                        requestFocus()
                        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
        }
}

/**
 * Request focus on the EditText after a short delay
 */
fun Fragment.focusEditText(editText: EditText) {
        // Nothing happens if the fragment has been detached by the time the timer fires.
        class FocusEditTextTask : TimerTask() {
                override fun run() {
                        // run is called on the timer's thread, so the focus and keyboard work is
                        // passed to the activity's UI thread.
                        val hostActivity = activity ?: return
                        hostActivity.runOnUiThread {
                                editText.requestFocus()
                                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                        }
                }
        }
                // A new non-daemon Timer runs the task once, 50 ms later, off the UI thread.
                Timer("Timer",false).schedule(FocusEditTextTask(),50L)
}
