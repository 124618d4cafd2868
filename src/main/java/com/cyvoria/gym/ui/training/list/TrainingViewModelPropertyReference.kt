/*
 * Implements a bound, mutable property reference to trainingViewModel on one
 * DietPlanHistoryFragment, so the property can be read and written through Kotlin reflection
 * types.
 */
package com.cyvoria.gym.ui.training.list

import com.cyvoria.gym.viewmodel.TrainingViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class TrainingViewModelPropertyReference(receiver: DietPlanHistoryFragment) : MutablePropertyReference0(receiver) {
	override fun get(): Any? {
		return (receiver as DietPlanHistoryFragment).trainingViewModel
	}

	/**
	 * The value is cast to the non-null TrainingViewModel type, so null or any other type throws.
	 */
	override fun set(value: Any?) {
		(receiver as DietPlanHistoryFragment).trainingViewModel = value as TrainingViewModel
	}

	override val name: String get() {
		return "trainingViewModel"
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(DietPlanHistoryFragment::class.java)
	}

	/**
	 * The JVM signature of the getter: it takes no arguments and returns TrainingViewModel.
	 */
	override fun getSignature(): String {
		return "getTrainingViewModel()Lcom/cyvoria/gym/viewmodel/TrainingViewModel;"
	}
}
