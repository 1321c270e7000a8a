/*
 * Keeps one Coordinator for the whole process on the Application and publishes the Application
 * through a companion property that is set as soon as it is constructed.
 */
package com.aldevex

import android.app.Application
import com.aldevex.viewmodel.BaseViewModel

class BaseApplication : Application() {
    val coordinator = Coordinator()

    init {
        instance = this
    }

    companion object {
        /**
         * Reading this before the Application has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }
}

class Coordinator {
    private val observers = mutableListOf<BaseViewModel>()

    fun registerCommandStatusObserver(observer: BaseViewModel) {
        this.observers += observer
    }
}
