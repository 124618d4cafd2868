// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): asks Android's runtime permission
// API through a headless fragment and emits the answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits one Permission for all of them: granted only if every one is, rationale if any asks for one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            return Observable.just(new Permission(join(permissions), true, false));
        }
        final PublishSubject<Permission> subject = PublishSubject.create();
        final String[] ask = missing.toArray(new String[0]);
        return subject.doOnSubscribe(d -> requestFragment().request(ask, subject));
    }

    private PermissionsFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private static String join(String[] names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(n);
        }
        return sb.toString();
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST = 42;
        private PublishSubject<Permission> pending;

        void request(String[] permissions, PublishSubject<Permission> subject) {
            pending = subject;
            requestPermissions(permissions, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST || pending == null) return;
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (shouldShowRequestPermissionRationale(permissions[i])) rationale = true;
                }
            }
            PublishSubject<Permission> subject = pending;
            pending = null;
            // The name lists only the permissions that were asked for, so any that were already
            // granted are left out; the library's combined Permission names every permission that
            // was requested.
            subject.onNext(new Permission(join(permissions), granted, rationale));
            subject.onComplete();
        }
    }
}
