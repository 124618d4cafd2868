/*
 * Application base that tracks the last resumed activity through a weak reference and whether any
 * activity is started. It also hands out view models shared across the whole app. The lifecycle
 * callbacks registered in onCreate drive the first two pieces of state. Resume stores the
 * activity, while start and stop move a counter whose changes between 0 and 1 flip foreground.
 * App-scoped view models live in one ViewModelStore, created on first request with the injected
 * factory and not cleared here.
 */
package com.my.carey.cm.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.my.carey.cm.di.AppScoped
import dagger.android.support.DaggerApplication
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

abstract class BaseApp:DaggerApplication() {
    private var sCurrentActivityWeakRef:WeakReference<Activity>?=null
    /**
     * Returns null before any activity has resumed or after the referenced activity has been
     * collected.
     */
    var currentActivity:Activity?
        get() {
            var curActivity :Activity ?=null
            if( sCurrentActivityWeakRef != null){
                curActivity= sCurrentActivityWeakRef!!.get()
            }
            return curActivity
        }
        set(activity) {
            // Assigning null fails on !!, so this property can only be set to an activity.
            sCurrentActivityWeakRef= WeakReference(activity!!)
        }
    private var activities=AtomicInteger()
    var foreground:Boolean=false

    @Inject lateinit var viewModelFactory:ViewModelProvider.Factory

    private var viewModelProvider: ViewModelProvider?=null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity=activity
            }
            override fun onActivityStarted(activity: Activity) {
                // andIncrement returns the old value, so only the first started activity (0 to 1)
                // marks the app as foreground.
                if(activities.andIncrement==0){
                    foreground=true
                    Log.e("app","foreground")
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // With two activities started, stopping one goes from 2 to 1 and changes nothing.
                // Only the last stop reaches 0.
                if(activities.decrementAndGet()==0){
                    foreground=false
                    Log.e("app","background")
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    fun<T:ViewModel>  getAppScopeViewModel(modelClass:Class<T>):T{
        // Acceptance is decided by the AppScoped annotation on the class, and any unannotated
        // class throws.
        return if(modelClass.getAnnotation(AppScoped::class.java)!=null){
            if(viewModelProvider==null){
                val viewModelStore=ViewModelStore()
                viewModelProvider=ViewModelProvider(viewModelStore,viewModelFactory)
            }
            viewModelProvider!!.get(modelClass)
        }else{
            throw IllegalArgumentException("the model class should be subclass of AppScoped")
        }
    }
}
