// Stand-in for the RuneLite client: only the members this plug-in calls.
// Config values live in memory, keyed by group and key; a config proxy answers each item with the
// value set, or else with its default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private final Map<String, Object> values = new HashMap<>();

    public void setConfiguration(String group, String key, Object value) {
        values.put(group + "." + key, value);
    }

    public <T> T getRSProfileConfiguration(String group, String key, Class<T> type) {
        return type.cast(values.get(group + "." + key));
    }

    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        InvocationHandler handler = (proxy, method, args) -> {
            ConfigItem item = method.getAnnotation(ConfigItem.class);
            String key = group + "." + (item == null ? "" : item.keyName());
            if (item != null && values.containsKey(key)) {
                return values.get(key);
            }
            return InvocationHandler.invokeDefault(proxy, method, args);
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
