/*
 * Exposes a producer method as an injectable bean that yields Template instances. The constructor
 * resolves the Template type through the context class loader and fixes the bean's types and
 * qualifiers. On each create call, the bean obtains the declaring TemplateProducer from the
 * supplied provider, builds a child creational context around an InjectionPointProvider, and
 * passes the value that provider returns to getTemplate. get(CreationalContext) wraps create and,
 * when the caller's context holds dependent instances, records the produced Template against the
 * parent. Equality rests only on the identifier string.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.qute.Location_ArcAnnotationLiteral;
import io.quarkus.qute.Template;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Also acts as a Supplier of itself, so callers expecting a bean supplier can use this object
 * directly.
 */
public class TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean implements InjectableBean, java.util.function.Supplier {
    private final Set types;
    private final Set qualifiers;
    /**
     * Supplies the provider of the TemplateProducer bean that declares the producer method; it is
     * resolved anew on every create and getDeclaringBean call.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectionPointProviderSupplier;
    
    public TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean(Supplier declaringProviderSupplier) {
        Class cls;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // Passing false loads the class without running its static initializers. A missing
            // class is rethrown unchecked through sneakyThrow, so the constructor needs no throws
            // clause.
            cls = Class.forName("io.quarkus.qute.Template", false, cl);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
        // Set.of yields immutable sets, so getTypes and getQualifiers can hand out these fields
        // directly.
        this.types = Set.of(cls, Object.class);
        this.qualifiers = Set.of(new Location_ArcAnnotationLiteral("ignored"), Any.Literal.INSTANCE);
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Wrapping one provider in a FixedValueSupplier means every create call reuses the same
        // InjectionPointProvider.
        this.injectionPointProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
    }
    
    public Template create(CreationalContext creationalContext) {
        try {
            // The declaring producer is obtained in its own fresh creational context for this
            // bean, not in the caller's context.
            TemplateProducer bean = (TemplateProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
            InjectionPointProvider injectionPointProvider = (InjectionPointProvider) injectionPointProviderSupplier.get();
            // A child of the caller's context is needed so the injection point lookup and any
            // dependents it creates are tied to that caller.
            CreationalContextImpl ctx = CreationalContextImpl.child(injectionPointProvider, creationalContext);
            return bean.getTemplate(injectionPointProvider.get(ctx));
        } catch(Exception e) {
            // Runtime exceptions propagate unchanged, and checked ones are wrapped in
            // CreationException.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }
    
    public Object get() {
        return this;
    }
    
    public Template get(CreationalContext creationalContext) {
        Template instance = this.create(creationalContext);
        // With no dependent instances, the Template is returned as is; otherwise
        // addDependencyToParent registers it with the parent context first.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }
    
    public String getIdentifier() {
        return "FyEy9JW2SD-gQRNyDzFSem6CwdQ";
    }
    
    public Set getTypes() {
        return types;
    }
    
    public Set getQualifiers() {
        return qualifiers;
    }
    
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }
    
    public Class getBeanClass() {
        return TemplateProducer.class;
    }
    
    public Class getImplementationClass() {
        return io.quarkus.qute.Template.class;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
    
    /**
     * Any InjectableBean that reports the same identifier string counts as equal, whatever its
     * class.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        InjectableBean that = (InjectableBean) obj;
        return "FyEy9JW2SD-gQRNyDzFSem6CwdQ".equals(that.getIdentifier());
    }
    
    /**
     * A fixed hash makes every instance of this class hash alike, in line with equality that
     * depends only on the constant identifier.
     */
    public int hashCode() {
        return -298252414;
    }
    
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
