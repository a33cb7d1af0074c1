/*
 * Defines the synthetic CDI bean that produces LocalesBuildTimeConfig. The constructor resolves
 * the bean types and a params map through the thread context class loader. create resolves an
 * InjectionPoint dependency and packs it, with params, into a SyntheticCreationalContextImpl, then
 * hands that context to ConfigMappingCreator. get calls create and, only when dependents were
 * created, registers the instance with its parent context. Bean identity rests on one fixed
 * identifier string, which equals and hashCode both follow.
 */
package io.quarkus.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * This class is a container of a synthetic bean.
 * 
 * @see io.quarkus.runtime.LocalesBuildTimeConfig
 */
public class LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean implements InjectableBean<LocalesBuildTimeConfig>, Supplier<Object> {

    /**
     * Holds exactly two entries, LocalesBuildTimeConfig and Object, in an immutable set built once
     * in the constructor.
     */
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier1;
    private final Map<String, Object> params;
    
    
    public LocalesBuildTimeConfig_hgtjiRE_VbWZjt_phzFfB02a69U_Synthetic_Bean() {
        {
            Set<Type> beanTypes = new HashSet<>();
            {
                ClassLoader tccl = Thread.currentThread().getContextClassLoader();
                Class<?> toAdd = null;
                try {
                    // Passing false loads the class without running its static initializers; a
                    // missing class leaves the constructor as the unchecked-looking
                    // ClassNotFoundException through rethrow.
                    toAdd = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, tccl);
                    beanTypes.add(toAdd);
                } catch (ClassNotFoundException e) {
                    throw rethrow(e);
                }
            }
            {
                beanTypes.add(Object.class);
            }
            // Set.of throws on duplicate elements, so collecting into the HashSet first keeps this
            // safe even if two added types were equal.
            types = Set.of(beanTypes.toArray(new Type[beanTypes.size()]));
        }
        // The supplier is consulted on every create call to obtain the provider for the
        // InjectionPoint dependency.
        injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Map<String, Object> map = new HashMap<>();
            {
                // These two entries, a prefix of quarkus and the mapping type, reach
                // createSynthetic through the synthetic creational context built in create.
                map.put("prefix", "quarkus");
                try {
                    map.put("type", Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl));
                } catch (ClassNotFoundException e) {
                    throw rethrow(e);
                }
            }
            params = map;
        }
    }
    
    public Object createSynthetic(SyntheticCreationalContext context) {
        // A new ConfigMappingCreator is made per call and builds the instance from the context's
        // params and dependencies.
        return (new ConfigMappingCreator()).create(context);
    }
    
    @Override
    public LocalesBuildTimeConfig create(CreationalContext<LocalesBuildTimeConfig> creationalContext) {
            try {
                var dependencies = new HashMap<SyntheticCreationalContextImpl.TypeAndQualifiers,Object>();
    
                    ClassLoader tccl = Thread.currentThread().getContextClassLoader();
                    try {
                        InjectableReferenceProvider<Object> provider = injectProviderSupplier1.get();
                        // The dependency is keyed by the InjectionPoint type with null qualifiers,
                        // and the provider receives a child of creationalContext, so anything it
                        // creates belongs to this creation.
                        dependencies.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, tccl), null),
                                provider.get(CreationalContextImpl.child(provider, creationalContext)));
                    } catch (RuntimeException e) {
                        // Tags any runtime failure while resolving the injection point with this
                        // bean's identifier.
                        throw new RuntimeException(
                                "Error injecting synthetic injection point of bean: hgtjiRE_VbWZjt-phzFfB02a69U", e);
                    }
                var ctx = new SyntheticCreationalContextImpl<LocalesBuildTimeConfig>(creationalContext, params, dependencies);
    
                LocalesBuildTimeConfig instance = null;
                try {
                    // A wrong result type fails here with ClassCastException, which the catch
                    // below turns into a CreationException.
                    instance = (LocalesBuildTimeConfig) createSynthetic(ctx);
                } catch (Exception e) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Error creating synthetic bean [");
                    builder.append("hgtjiRE_VbWZjt-phzFfB02a69U");
                    builder.append("]: ");
                    builder.append(e);
                    throw new CreationException(builder.toString(), e);
                }
                
                return instance;
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new CreationException(e);
                }
            }
        }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public LocalesBuildTimeConfig get(CreationalContext<LocalesBuildTimeConfig> creationalContext) {
            LocalesBuildTimeConfig instance = create(creationalContext);
            // Assumes the container passes a CreationalContextImpl; with no dependents nothing
            // needs to be tied to a parent.
            if (!((CreationalContextImpl<?>)creationalContext).hasDependentInstances()) {
                return instance;
            }
            // A synthetic bean instance may create dependent instances
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
    }
    
    @Override
    public String getIdentifier() {
        return "hgtjiRE_VbWZjt-phzFfB02a69U";
    }
    
    @Override
    public Set<Type> getTypes() {
        return types;
    }
    
    @Override
    public Class<?> getBeanClass() {
        return LocalesBuildTimeConfig.class;
    }
    
    @Override
    public Class<?> getImplementationClass() {
        return LocalesBuildTimeConfig.class;
    }
    
    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
    
    @Override
    public boolean isSuppressed() {
        return false;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        InjectableBean<?> obj = (InjectableBean<?>) o;
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        return "hgtjiRE_VbWZjt-phzFfB02a69U".equals(obj.getIdentifier());
    }
    
    @Override
    public int hashCode() {
        // The constant hash stays consistent with identifier-based equals, since every instance
        // shares the identifier.
        return -635993361;
    }
    
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable
        // propagates. The declared return type lets callers write throw rethrow(e), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
