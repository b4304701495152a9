/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galtevia.dadepoint;

public class DataBindingTriggerClass {
}
