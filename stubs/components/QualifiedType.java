// Stand-in for firebase-components' Qualified: only the members ColorResolver's copied library code uses.
package components;

public final class QualifiedType {
}
