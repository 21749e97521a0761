package com.draroren.autosdk.reverse;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/** Test helper: an app listener of any of the reverse package's listener interfaces that writes each call it gets into a list. */
final class Recording {
    private Recording() {
    }

    static <T> T listener(Class<T> type, List<String> heard) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName();
                default:
                    heard.add(method.getName() + " " + Arrays.toString(args));
                    return null;
            }
        }));
    }
}
