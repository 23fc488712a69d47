/*
 * Declares an empty public class with no fields or methods.
 */
package cn.net.evdavan;

public class DataBindingTriggerClass {
}
