/*
 * Small extensions: getFlow returns the task's scheduler, cancel resets a counter, reset does
 * nothing.
 */
package app.ui

fun DelayedTask.getFlow(): ResettableCounter = scheduler

fun ResettableCounter.cancel() = reset()

fun DelayedTask.reset() {}
