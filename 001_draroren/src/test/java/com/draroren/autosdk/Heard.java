/*
 * Builds listener objects as dynamic proxies of any interface. Every interface call is appended to
 * calls as the method name followed by Arrays.toString of its arguments, and then returns null.
 */
package com.draroren.autosdk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: app listeners that write down each call they hear, as {@code name[arg, arg]}. */
public final class Heard {
    public final List<String> calls = new ArrayList<>();

    public <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            // Object's own methods are answered here and not recorded: equals is identity,
            // hashCode is the identity hash, and toString gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName();
            }
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        }));
    }
}
