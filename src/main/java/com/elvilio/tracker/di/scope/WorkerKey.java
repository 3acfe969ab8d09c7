/*
 * Put on provider methods, it makes Dagger collect their results into a map whose keys are the
 * ListenableWorker subclasses given as value.
 */
package com.elvilio.tracker.di.scope;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for binding a ListenableWorker class.
 */

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WorkerKey {
    Class<? extends ListenableWorker> value();
}
