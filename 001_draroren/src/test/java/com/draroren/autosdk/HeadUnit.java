package com.draroren.autosdk;

import android.os.Binder;
import android.os.IInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Test helper: the host's side of a test run. */
public final class HeadUnit {
    private HeadUnit() {
    }

    /**
     * Makes SDK singletons drop the service binders they hold, so that they look them up in
     * ServiceManager again, as a newly started app does. Their own callback binders stay.
     */
    public static void forgetServices(Object... sdkSingletons) throws IllegalAccessException {
        for (Object singleton : sdkSingletons) {
            for (Field field : singleton.getClass().getDeclaredFields()) {
                // Only instance fields declared with an IInterface type are considered. Inherited
                // fields are skipped, because getDeclaredFields lists only the class's own fields.
                if (Modifier.isStatic(field.getModifiers()) || !IInterface.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(singleton);
                // Clears service proxies and any binder from outside the SDK, but keeps SDK Binder
                // objects, which are the singleton's own callback stubs. Null fields are left as
                // they are.
                if (value != null && (!(value instanceof Binder) || !value.getClass().getName().startsWith("com.draroren.autosdk"))) {
                    field.set(singleton, null);
                }
            }
        }
    }
}
