/*
 * Registers the listed ViewModel classes with Dagger's map multibinding and publishes the factory
 * that other code receives as ViewModelProvider.Factory. Each @Binds @IntoMap method adds one map
 * entry whose key is the class named in @ViewModelKey and whose value is that concrete ViewModel,
 * so this module contributes one entry per such method. Dagger assembles the map at build time, so
 * a new ViewModel reaches the map only after a matching method is added here. None of these
 * methods is ever called; Dagger reads their signatures and generates the wiring.
 */
package com.cyvoria.gym.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.my.carey.cm.di.ViewModelFactory
import com.my.carey.cm.di.ViewModelKey
import com.cyvoria.gym.ui.device.DeviceViewModel
import com.cyvoria.gym.ui.mall.viewmodel.AddressViewModel
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.ui.mall.viewmodel.PaymentViewModel
import com.cyvoria.gym.viewmodel.ActiveViewModel
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.AuthViewModel
import com.cyvoria.gym.viewmodel.BodyDataViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.EvaluationViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.MemberViewModel
import com.cyvoria.gym.viewmodel.RewardViewModel
import com.cyvoria.gym.viewmodel.SSDBViewModel
import com.cyvoria.gym.viewmodel.ShoppingCartViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import com.cyvoria.gym.viewmodel.TeamViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel
import com.cyvoria.gym.viewmodel.WalletViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    abstract fun bindsAuthViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DynamicViewModel::class)
    abstract fun bindsDynamicViewModel(viewModel: DynamicViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppCacheViewModel::class)
    abstract fun bindsGymPartsViewModel(viewModel: AppCacheViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberViewModel::class)
    abstract fun bindsMemberViewModel(viewModel: MemberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    abstract fun bindsDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachTrainingViewModel::class)
    abstract fun bindsCoachTrainingViewModel(viewModel: CoachTrainingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EvaluationViewModel::class)
    abstract fun bindsEvaluationViewModel(viewModel: EvaluationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActiveViewModel::class)
    abstract fun bindsActiveViewModel(viewModel: ActiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GymViewModel::class)
    abstract fun bindsGymViewModel(viewModel: GymViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommonViewModel::class)
    abstract fun bindsCommonViewModel(viewModel: CommonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SystemViewModel::class)
    abstract fun bindsSystemViewModel(viewModel: SystemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    abstract fun bindsWalletViewModel(viewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BodyDataViewModel::class)
    abstract fun bindsBodyDataViewModel(viewModel: BodyDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeamViewModel::class)
    abstract fun bindsTeamViewModel(viewModel: TeamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrainingViewModel::class)
    abstract fun bindsTrainingViewModel(viewModel: TrainingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TakeoutViewModel::class)
    abstract fun bindsTakeoutViewModel(viewModel: TakeoutViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(MallViewModel::class)
    abstract fun bindsMallViewModel(viewModel: MallViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(OrderViewModel::class)
    abstract fun bindsOrderViewModel(viewModel: OrderViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PaymentViewModel::class)
    abstract fun bindsPaymentViewModel(viewModel: PaymentViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    abstract fun bindsAddressViewModel(viewModel: AddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShoppingCartViewModel::class)
    abstract fun bindsShoppingCartViewModel(viewModel: ShoppingCartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SSDBViewModel::class)
    abstract fun bindsSSDBViewModel(viewModel: SSDBViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RewardViewModel::class)
    abstract fun bindsRewardViewModel(viewModel: RewardViewModel): ViewModel


    @Binds
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
