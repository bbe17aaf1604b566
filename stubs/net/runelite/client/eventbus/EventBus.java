// Stand-in for the RuneLite client: only the members this plug-in calls.
// Calls the @Subscribe methods of the registered objects, those of a class before its superclass's;
// a subscriber's exception is logged and the post goes on.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBus {
    private static final Logger log = LoggerFactory.getLogger(EventBus.class);

    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object object) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1) {
                    method.setAccessible(true);
                    targets.add(object);
                    methods.add(method);
                }
            }
        }
    }

    public void post(Object event) {
        for (int i = 0; i < methods.size(); i++) {
            Method method = methods.get(i);
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                method.invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                log.warn("Uncaught exception in event subscriber", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
