/*
 * Fills App's injected members. It keeps one Provider per member, and injectMembers takes a value
 * from each and stores it on the instance. Superclass members are set first: DaggerApplication's
 * Android injector, then BaseApp's view-model factory. After those come App's own fields in
 * declaration order. The static create and inject* methods let a component build this injector or
 * set a single field without it.
 */
package com.cyvoria.gym.base;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.cyvoria.gym.api.ChatService;
import com.cyvoria.gym.api.FriendService;
import com.cyvoria.gym.api.MemberService;
import com.cyvoria.gym.api.MessageService;
import com.cyvoria.gym.api.ResourceService;
import com.cyvoria.gym.api.SSDBService;
import com.my.carey.cm.base.BaseApp_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider is asked once per injectMembers call. An unscoped binding therefore yields a new
   * object for every injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the view-model factory field that belongs to BaseApp, not to App.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<FriendService> friendServiceProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<SSDBService> ssdbServiceProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers calls get.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FriendService> friendServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SSDBService> ssdbServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spProvider = spProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.friendServiceProvider = friendServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.ssdbServiceProvider = ssdbServiceProvider;
  }

  /**
   * Same as the constructor. The component calls this form when it builds the injector.
   */
  public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> spProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<FriendService> friendServiceProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<SSDBService> ssdbServiceProvider) {
    return new App_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, spProvider, messageServiceProvider, friendServiceProvider, chatServiceProvider, resourceServiceProvider, memberServiceProvider, ssdbServiceProvider);
  }

  /**
   * Calling it again replaces every field with fresh provider results. App.onCreate reads these
   * fields only after super.onCreate, which is where this runs.
   */
  @Override
  public void injectMembers(App instance) {
    // The base-class members come first, so BaseApp and DaggerApplication state is in place before
    // App's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseApp_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Once this method returns, every lateinit field that App.onCreate reads has been set.
    injectSp(instance, spProvider.get());
    injectMessageService(instance, messageServiceProvider.get());
    injectFriendService(instance, friendServiceProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectResourceService(instance, resourceServiceProvider.get());
    injectMemberService(instance, memberServiceProvider.get());
    injectSsdbService(instance, ssdbServiceProvider.get());
  }

  /**
   * Each of these static helpers assigns exactly one field. injectMembers uses them, and a
   * component can also call them directly.
   */
  public static void injectSp(App instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  public static void injectMessageService(App instance, MessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectFriendService(App instance, FriendService friendService) {
    instance.friendService = friendService;
  }

  public static void injectChatService(App instance, ChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectResourceService(App instance, ResourceService resourceService) {
    instance.resourceService = resourceService;
  }

  public static void injectMemberService(App instance, MemberService memberService) {
    instance.memberService = memberService;
  }

  public static void injectSsdbService(App instance, SSDBService ssdbService) {
    instance.ssdbService = ssdbService;
  }
}
