/*
 * Builds EvaluationViewModel objects around an EvaluationService, obtained from a stored provider
 * by get or passed in to newInstance.
 */
package com.cyvoria.gym.viewmodel;

import com.cyvoria.gym.api.EvaluationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationViewModel_Factory implements Factory<EvaluationViewModel> {
    private final Provider<EvaluationService> evaluationServiceProvider;

    public EvaluationViewModel_Factory(
            Provider<EvaluationService> evaluationServiceProvider) {
        this.evaluationServiceProvider = evaluationServiceProvider;
    }

    /**
     * The provider is consulted on every call, so each returned view model is new even if the
     * provider hands back the same service.
     */
    @Override
    public EvaluationViewModel get() {
        return new EvaluationViewModel(evaluationServiceProvider.get());
    }

    public static EvaluationViewModel_Factory create(
            Provider<EvaluationService> evaluationServiceProvider) {
        return new EvaluationViewModel_Factory(evaluationServiceProvider);
    }

    public static EvaluationViewModel newInstance(EvaluationService evaluationService) {
        return new EvaluationViewModel(evaluationService);
    }

}
