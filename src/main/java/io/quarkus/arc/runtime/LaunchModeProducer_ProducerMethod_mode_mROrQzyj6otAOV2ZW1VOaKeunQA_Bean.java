/*
 * Exposes the mode() producer method of LaunchModeProducer as an injectable bean whose instances
 * are LaunchMode values. Each create obtains the declaring bean from the supplier given to the
 * constructor and asks it for a LaunchModeProducer under a creational context of its own. It then
 * calls mode() on that instance and hands the instance back to the declaring bean's destroy before
 * returning the value. Types, identity, equality and exception handling follow the same steps as
 * LaunchModeProducer_Bean.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean(Supplier declaringProviderSupplier) {

        try {
                // The types are LaunchMode and what it implements or extends as an enum:
                // Serializable, Comparable<LaunchMode>, Enum<LaunchMode>, Object and Constable.
                // The parameterized ones are built as ParameterizedTypeImpl, and the supplier is
                // stored only after every lookup succeeds.
                types = Set.of(Class.forName("io.quarkus.runtime.LaunchMode", false, Thread.currentThread().getContextClassLoader()), Serializable.class, new ParameterizedTypeImpl(Comparable.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, Thread.currentThread().getContextClassLoader()) }, null), new ParameterizedTypeImpl(Enum.class, new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, Thread.currentThread().getContextClassLoader()) }, null), Object.class, Constable.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public io.quarkus.runtime.LaunchMode create(CreationalContext ctx) {
        try {
            // The declaring provider is fetched from the supplier on each call. It must be both an
            // InjectableReferenceProvider and an InjectableBean, since it is cast to each below.
            Object declaringProvider = declaringProviderSupplier.get();
            io.quarkus.runtime.LaunchMode instance;
            // This context belongs to this bean, not to the caller's ctx, so the declaring
            // instance is tracked apart from the produced value and passed with it to destroy once
            // mode() has returned.
            CreationalContextImpl<?> ctxInternal = new CreationalContextImpl<>(this);
            io.quarkus.arc.runtime.LaunchModeProducer declaringInstance = (io.quarkus.arc.runtime.LaunchModeProducer) ((InjectableReferenceProvider) declaringProvider).get(ctxInternal);
            instance = declaringInstance.mode();
            ((InjectableBean) declaringProvider).destroy(declaringInstance, ctxInternal);
            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }


    public Object get() {
        return this;
    }

    /**
     * As in LaunchModeProducer_Bean, the value is registered with the parent context only when
     * ctx, which must be a CreationalContextImpl, reports dependent instances.
     */
    public io.quarkus.runtime.LaunchMode get(CreationalContext ctx) {
        io.quarkus.runtime.LaunchMode instance = create(ctx);
        if (!((CreationalContextImpl<?>)ctx).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public java.lang.String getIdentifier() {
        return "aXyZ9ShMJAfk_4WkzrAQenonsPM";
    }

    public java.util.Set getTypes() {
        return types;
    }

    /**
     * Resolves the declaring bean through the supplier on every call instead of keeping it.
     */
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    /**
     * The bean class is the declaring LaunchModeProducer, while getImplementationClass below names
     * the produced type LaunchMode.
     */
    public java.lang.Class getBeanClass() {
        return LaunchModeProducer.class;
    }

    public java.lang.Class getImplementationClass() {
        return LaunchMode.class;
    }

    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Only the identifier string decides equality, which keeps it consistent with the constant
        // hashCode below.
        return "aXyZ9ShMJAfk_4WkzrAQenonsPM".equals(((InjectableBean<?>)other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2090776348;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
