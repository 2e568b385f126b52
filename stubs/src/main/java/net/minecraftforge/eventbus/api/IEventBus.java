// Stand-in for Forge's event bus: calls each listener whose event type the posted event is.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(Map.entry(type, event -> listener.accept(type.cast(event)))); }

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(method.getParameterTypes()[0], event -> call(method, event)));
        }
    }

    public <T extends Event> T post(T event) {
        // Listeners run in registration order; unlike Forge, there are no priorities or
        // cancellation.
        for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners)) if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        return event;
    }

    private static void call(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
