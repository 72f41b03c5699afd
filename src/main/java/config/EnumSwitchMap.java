/*
 * Declares an empty abstract class with no fields or methods.
 */
package config;

public abstract class EnumSwitchMap {
}
