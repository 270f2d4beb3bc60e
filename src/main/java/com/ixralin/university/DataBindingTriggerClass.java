/*
 * Declares an empty public class with no members or behavior.
 */
package com.ixralin.university;

public class DataBindingTriggerClass {
}
