/*
 * Registers, or with register false unregisters, an observer that receives lists of updated user
 * profiles.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.core.ObserverAnnotation;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

@ObserverAnnotation
public interface UserServiceObserve {
    void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register);
}
