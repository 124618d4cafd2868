/*
 * Adds activity helpers for placing a fragment in a container and fetching an activity-scoped
 * ViewModel.
 */
package com.my.carey.cm.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.my.carey.cm.base.BaseDaggerActivity

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    // Skipping when the container already holds a fragment keeps a restored fragment after
    // recreation instead of replacing it.
    if (supportFragmentManager.findFragmentById(frameId) == null) {
        supportFragmentManager.beginTransaction().run {
            replace(frameId, fragment)
            commit()
        }
    }
}

fun <T : ViewModel> BaseDaggerActivity.obtainViewModel(viewModelClass: Class<T>): T =
        ViewModelProvider(this).get(viewModelClass)
