/*
 * Single-method contract turning one stack trace element array into another.
 */
package app.trace;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] elements);
}
