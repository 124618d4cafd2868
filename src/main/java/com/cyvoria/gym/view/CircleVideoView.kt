/*
 * Wraps JzvdStd as a looping video view whose own controls stay hidden in normal and fullscreen
 * modes. A tap on the video surface switches between those two modes instead of doing the base
 * click action. Sound is tied to the mode: it plays only in fullscreen and is muted otherwise, and
 * this is set again whenever preparation finishes or the mode changes. Remote URLs are routed
 * through the app-wide proxy in setUp before playback starts.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App

class CircleVideoView : JzvdStd {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // SAVE_PROGRESS is reached through the Jzvd class rather than this instance, so creating
        // any CircleVideoView turns progress saving off for every player that reads that flag.
        Jzvd.SAVE_PROGRESS = false
        // Fullscreen stays in portrait orientation instead of rotating to landscape.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Only taps on the video surface are handled here; clicks on any other child go to JzvdStd
     * unchanged.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.surface_container) {
            // While state equals 7 the tap is ignored and the screen mode stays as it is.
            if (state == 7) {
                return
            }
            // screen 1 is fullscreen, 0 is normal
            if (screen == 1) {
                gotoScreenNormal()
            } else {
                gotoScreenFullscreen()
            }
        } else {
            super.onClick(v)
        }
    }

    override fun setUp(url: String?, title: String?, screen: Int) {
        var dataSource: JZDataSource
        // Only URLs beginning with "http" go through App's proxy getProxyUrl; local paths and null
        // are passed to JZDataSource unchanged.
        if (url != null && url.startsWith("http")) {
            dataSource = JZDataSource(App.getInstance().proxy.getProxyUrl(url), title)
        } else {
            dataSource = JZDataSource(url, title)
        }
        // Looping makes the clip restart from the beginning when it ends.
        dataSource.looping = true
        super.setUp(dataSource, screen)
    }

    override fun changeUiToNormal() {
        // Only screen values 0 and 1 are handled, and super is not called, so for any other screen
        // value the controls keep whatever visibility they already had.
        if (screen == 0 || screen == 1) {
            // The arguments follow JzvdStd's order: top bar, bottom bar, start button, loading
            // progress, poster image, bottom progress, retry layout. Only the poster image is
            // shown here.
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPreparing() {
        // While preparing, the loading progress and the poster image are both visible and
        // everything else stays hidden.
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUIToPreparingPlaying() {
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUIToPreparingChangeUrl() {
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingShow() {
        // Every control is hidden while playing, so a tap cannot bring up a control bar; it only
        // switches the screen mode.
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPlayingClear() {
        // The clear variants skip updateStartImage, which has no effect here anyway because the
        // override below is empty.
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
        }
    }

    override fun changeUiToPauseShow() {
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToPauseClear() {
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
        }
    }

    override fun changeUiToComplete() {
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                    View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
            updateStartImage()
        }
    }

    override fun changeUiToError() {
        // Both branches are identical, and any screen value other than 0 or 1 changes nothing.
        when (screen) {
            0 -> {
                setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
            1 -> {
                setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                        View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * Left empty, so the start button image is never updated by the state hooks above.
     */
    override fun updateStartImage() {

    }

    override fun onPrepared() {
        // The volume calls go to CURRENT_JZVD, the player the library currently tracks, not
        // necessarily this instance. Safe calls skip the volume change when no player or media
        // interface exists.
        super.onPrepared()
        // sound only in fullscreen
        if (screen == 1) {
            CURRENT_JZVD?.mediaInterface?.setVolume(1f, 1f)
        } else {
            CURRENT_JZVD?.mediaInterface?.setVolume(0f, 0f)
        }
    }

    override fun setScreenFullscreen() {
        // screen is checked after super has switched the mode, so the volume matches the new mode.
        super.setScreenFullscreen()
        if (screen == 1) {
            CURRENT_JZVD?.mediaInterface?.setVolume(1f, 1f)
        } else {
            CURRENT_JZVD?.mediaInterface?.setVolume(0f, 0f)
        }
    }

    override fun setScreenNormal() {
        super.setScreenNormal()
        // Going back to normal mode always mutes, whatever the screen value is.
        CURRENT_JZVD?.mediaInterface?.setVolume(0f, 0f)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false without calling super skips JzvdStd's own touch handling and leaves the
        // event unconsumed, so standard click dispatch still delivers surface taps to onClick.
        return false
    }

}
