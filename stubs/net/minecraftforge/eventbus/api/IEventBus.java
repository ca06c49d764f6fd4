// Stand-in for Forge's event bus: listeners by event type, and subscribers' @SubscribeEvent methods.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    void register(Object target);

    /**
     * No priorities or cancelling here; Forge's post returns whether the event was cancelled.
     */
    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(e -> { if (type.isInstance(e)) listener.accept(type.cast(e)); }); }

            @SuppressWarnings("unchecked")
            public void register(Object target) {
                Class<?> owner = target instanceof Class<?> c ? c : target.getClass();
                for (Method method : owner.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target instanceof Class)) {
                        addListener((Class<Event>) method.getParameterTypes()[0], e -> { try { method.invoke(target, e); } catch (ReflectiveOperationException x) { throw new IllegalStateException(x.getCause()); } });
                    }
                }
            }

            public void post(Event event) { new ArrayList<>(listeners).forEach(l -> l.accept(event)); }
        };
    }
}
