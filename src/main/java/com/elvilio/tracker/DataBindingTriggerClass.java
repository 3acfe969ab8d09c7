/*
 * Declares an empty public class that has no fields or methods.
 */
package com.elvilio.tracker;

public class DataBindingTriggerClass {
}
