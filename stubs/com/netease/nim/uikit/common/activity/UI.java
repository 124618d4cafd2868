// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the kit's base activity, which puts TFragments into their containers.
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.common.fragment.TFragment;

public abstract class UI extends AppCompatActivity {

    /** Adds the fragment to its container, or returns the one already there under its tag. */
    public TFragment addFragment(TFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = fragment.getClass().getName() + ":" + fragment.getContainerId();
        Fragment existing = fm.findFragmentByTag(tag);
        if (existing instanceof TFragment) return (TFragment) existing;
        fm.beginTransaction().add(fragment.getContainerId(), fragment, tag).commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }
}
