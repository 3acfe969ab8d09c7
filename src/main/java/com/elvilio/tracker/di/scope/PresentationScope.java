/*
 * Dagger scope kept at runtime: marked bindings share one instance per component.
 */
package com.elvilio.tracker.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PresentationScope {
}
