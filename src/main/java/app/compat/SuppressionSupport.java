/*
 * Looks up, once when the class loads, the public addSuppressed method of Throwable that takes
 * exactly one Throwable, and publishes it in a static field for reflective calls; the first
 * matching entry from getMethods() wins.
 */
package app.compat;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressionSupport {

    // Throwable.addSuppressed(Throwable) when the runtime provides it, otherwise null.
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Object parameterType;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int index = 0;
        // The loop resets method to null before each bounds check, so when nothing matches, the
        // field ends up null rather than holding the last method examined.
        while (true) {
            method = null;
            if (index >= length) {
                break;
            }
            method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                } else {
                    parameterType = null;
                }
                // Any addSuppressed overload with a different parameter list is passed over,
                // because parameterType is null or another class for it.
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int getterIndex = 0;
        for (; getterIndex < length2 && !Intrinsics.areEqual(methods[getterIndex].getName(), "getSuppressed"); getterIndex++) {
        }
    }
}
