/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package in.caldevex.neolite.b2bordering;

public class DataBindingTriggerClass {
}
