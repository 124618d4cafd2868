/*
 * Gives a RewardProfitRecordActivity its view-model factory and Android injector. Two providers
 * are captured in final fields at construction, and each injectMembers call fetches one value from
 * each and passes it, with the instance, to the matching static helper on the base activity's
 * injector.
 */
package com.cyvoria.gym.ui.account.profit;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.my.carey.cm.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RewardProfitRecordActivity_MembersInjector implements MembersInjector<RewardProfitRecordActivity> {
  private final Provider<Factory> viewModelFactoryProvider;

  /**
   * Typed over Object, so this provider yields a dispatcher that is not tied to one specific
   * injectable type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RewardProfitRecordActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RewardProfitRecordActivity> create(
      Provider<Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RewardProfitRecordActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Injection is delegated entirely to the base helpers, so any change to how those members are
   * set belongs there rather than here.
   */
  @Override
  public void injectMembers(RewardProfitRecordActivity instance) {
    BaseDaggerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
