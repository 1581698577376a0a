/*
 * Holds one shared, lazily created stack of activities that callers push and pop themselves, so
 * code can ask whether a given activity class is open or finish all the others.
 */
package com.fenleMex.mybase

import android.app.Activity
import java.util.Stack
import kotlin.LazyThreadSafetyMode

class AutoAcHelper {

    companion object {
        val instance: AutoAcHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AutoAcHelper()
        }
    }

    var activityStack: Stack<Activity> = Stack()

    fun addAcStack(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeAcStack(activity: Activity) {
        activityStack.remove(activity)
    }

    fun queryActivity(clazz: Class<out Activity>): Boolean {
        activityStack.forEach {
            // Compares exact runtime classes, so an instance of a subclass of clazz does not count
            // as a match.
            if (it.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    fun keepOneAc(clazz: Class<out Activity>) {
        activityStack.forEach {
            if (it.javaClass != clazz) {
                it.finish()
            }
        }
    }



}
