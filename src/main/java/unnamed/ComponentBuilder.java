/*
 * Collects a component's settings (provided interface keys, dependencies, scope, eager flag, name
 * and factory) and turns them into a ComponentRegistry2 through build(). Either constructor seeds
 * the provided-interface set. addDependency then checks each dependency against that set, so a
 * component cannot depend on a key it provides itself. build() needs the factory set first.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public final class ComponentBuilder {
    public ComponentFactory factory;
    public String name = null;
    public final HashSet interfaces;
    public final HashSet dependencies;
    /**
     * Passed to build() unchanged; defaults to 0.
     */
    public byte scope = 0;
    public boolean eager = false;
    public final HashSet exportedInterfaces = new HashSet();

    public ComponentBuilder(Class primary, Class... others) {
        HashSet providedSet = new HashSet();
        this.interfaces = providedSet;
        this.dependencies = new HashSet();
        providedSet.add(InterfaceKey.of(primary));
        for (Class other : others) {
            Checks.notNull(other, "Null interface");
            this.interfaces.add(InterfaceKey.of(other));
        }
    }

    public final void addDependency(Dependency dependency) {
        // A dependency whose key is one of this builder's provided interfaces is not added;
        // Logger2.error is called instead.
        if (this.interfaces.contains(dependency.key)) {
            Logger2.error("Components are not allowed to depend on interfaces they themselves provide.");
        } else {
            this.dependencies.add(dependency);
        }
    }

    public final ComponentRegistry2 build() {
        boolean hasFactory;
        if (this.factory != null) {
            hasFactory = true;
        } else {
            hasFactory = false;
        }
        // With no factory, Logger2.warn is called and build() returns null instead of a registry.
        if (!hasFactory) {
            Logger2.warn("Missing required property: factory.");
            return null;
        }
        // Interfaces and dependencies are copied into new sets, so builder changes after build()
        // do not reach the result. exportedInterfaces is handed over as the same set, and eager
        // becomes 1 or 0.
        return new ComponentRegistry2(this.name, new HashSet(this.interfaces), new HashSet(this.dependencies), this.scope, this.eager ? 1 : 0, this.factory, this.exportedInterfaces);
    }

    public ComponentBuilder(InterfaceKey key, InterfaceKey... keys) {
        HashSet providedSet = new HashSet();
        this.interfaces = providedSet;
        this.dependencies = new HashSet();
        providedSet.add(key);
        // Every key goes through Checks.notNull before addAll adds any of them.
        for (InterfaceKey other : keys) {
            Checks.notNull(other, "Null interface");
        }
        Collections.addAll(this.interfaces, keys);
    }
}
