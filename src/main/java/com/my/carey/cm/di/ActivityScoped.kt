package com.my.carey.cm.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * activity 生命周期内一直存活的依赖
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
