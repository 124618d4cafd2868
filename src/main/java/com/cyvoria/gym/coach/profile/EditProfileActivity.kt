/*
 * Lets a coach edit their profile introduction. The text field is filled from the app-scoped coach
 * LiveData, and it is refilled whenever that LiveData emits. On save, the text is sent through
 * GymViewModel.editCoach. A successful save asks the cache to refresh the coach and then closes
 * the screen.
 */
package com.cyvoria.gym.coach.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.CoachModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import kotlinx.android.synthetic.main.activity_edit_profile.*

/**
 * 介绍
 */
class EditProfileActivity: BaseDaggerActivity() {

    private lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var gymViewModel: GymViewModel

    // Fires on every coach emission, so any refresh overwrites whatever is currently typed with
    // the cached description.
    private val coachLiveDataObservable = Observer<CoachModel?> {
        et_profile.setText(it?.description)
    }
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EditProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        toolbar.title = ""
        toolbarTitle.text = "简介"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // Both view models must be assigned before the observer is registered, because the
        // lateinit fields are read by the save handler and the observer.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        gymViewModel = obtainViewModel(GymViewModel::class.java)
        appCacheViewModel.coachLiveData.observe(this, coachLiveDataObservable)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // A null Editable falls back to an empty string, so clearing the field takes the same
            // error path as typing nothing, and no request is sent.
            val profile = et_profile.text ?: ""
            if (profile.isEmpty()) {
                Toasty.error(this, "请输入简介")
            }
            else {
                gymViewModel.editCoach(description = profile.toString())
                    .observe(this, Observer {
                        // The cache is refreshed before finish, so other screens that observe
                        // coachLiveData get the new description. On failure a null message gives
                        // an empty toast.
                        if (it.success) {
                            Toasty.success(this, "简介已修改")
                            appCacheViewModel.refreshCoach()
                            finish()
                        }
                        else {
                            Toasty.error(this, it.msg ?: "")
                        }
                    })
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
