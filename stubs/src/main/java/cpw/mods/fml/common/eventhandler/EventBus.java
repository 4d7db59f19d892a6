// Stand-in for FML (Minecraft 1.7.10 Forge): only what the mod and host.Launch use.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Calls the @SubscribeEvent methods of registered objects whose parameter takes the event. */
public class EventBus {
    private final Map<Object, List<Method>> listeners = new ConcurrentHashMap<Object, List<Method>>();

    public void register(Object target) {
        List<Method> methods = new ArrayList<Method>();
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1) methods.add(m);
        }
        listeners.put(target, methods);
    }

    public void unregister(Object target) { listeners.remove(target); }

    public boolean post(Event event) {
        // A snapshot, so a handler may unregister itself while it runs.
        for (Map.Entry<Object, List<Method>> e : new ArrayList<Map.Entry<Object, List<Method>>>(listeners.entrySet())) {
            for (Method m : e.getValue()) {
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(e.getKey(), event);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                }
            }
        }
        return false;
    }
}
