package com.quavebex.trialops.camera.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies every field of one object onto another of the same class.
 */
public class BeanUtil {

    /**
     * Copies the instance fields of source onto target (static and final fields are left alone).
     * Nothing happens when either is null.
     */
    public static void copyProperties(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        Class<?> type = source.getClass();
        while (type != null && type != Object.class) {
            if (type.isInstance(target)) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        field.set(target, field.get(source));
                    } catch (IllegalAccessException | RuntimeException ignored) {
                    }
                }
            }
            type = type.getSuperclass();
        }
    }
}
