/*
 * Script built-in named "require": it evaluates its single argument to an API name and returns a
 * cached function for that name if one exists. Otherwise it builds the value from the
 * ModuleRegistry factory for that name. A name with no factory yields ScriptValue.UNDEFINED, and a
 * factory that throws is logged and makes the call return null.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends ScriptFunction {
    public final HashMap cache = new HashMap<>();
    public final ModuleRegistry apiRegistry;

    public RequireFunction(ModuleRegistry apiRegistry) {
        super("require");
        this.apiRegistry = apiRegistry;
    }

    @Override
    public final ScriptValue call(FavoritesWidgetManager vm, List args) {
        ScopeUtils.checkArgCount(1, "require", args);
        ScriptValue value = (ScriptValue) args.get(0);
        // The argument is evaluated through the VM's auxiliary ResultCollector and read with
        // asString.
        String apiName = ((ResultCollector) vm.auxiliary).evaluate(vm, value).asString();
        HashMap cache = this.cache;
        if (cache.containsKey(apiName)) {
            return (ScriptValue) cache.get(apiName);
        }

        HashMap registry = this.apiRegistry.factories;
        ScriptValue apiImplementation;
        if (registry.containsKey(apiName)) {
            Callable provider = (Callable) registry.get(apiName);

            try {
                apiImplementation = (ScriptValue) provider.call();
            } catch (Exception exception) {
                Logger3.logError("Failed to create API implementation: ".concat(String.valueOf(apiName)));
                return null;
            }
        } else {
            apiImplementation = ScriptValue.UNDEFINED;
        }

        // Only ScriptFunction results are cached; any other value is looked up or built again on
        // the next call.
        if (apiImplementation instanceof ScriptFunction) {
            cache.put(apiName, (ScriptFunction) apiImplementation);
        }

        return apiImplementation;
    }
}
