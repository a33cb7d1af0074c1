/*
 * Stands in for the Engine bean. Each overriding method looks up the current contextual instance
 * through delegate() and passes its arguments and return value through unchanged. The constructor
 * resolves the bean by its identifier and keeps one context for that bean's scope. Both stay fixed
 * for the proxy's life, but no instance is cached, so every call makes its own lookup.
 */
package io.quarkus.qute;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.qute.trace.TraceListener;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * This class is a {@link ClientProxy} implementation for the {@link Engine} bean
 * produced by {@code EngineProducer#getEngine}.
 */
public class EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy
        implements Engine, ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // Only the first context returned for the scope is used, and any others are ignored. An
        // empty list would make get(0) throw IndexOutOfBoundsException here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Every forwarding method calls this. It passes the stored context and bean, so each call
     * reaches the instance that context holds at that moment.
     */
    private Engine delegate() {
        return (Engine) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    // Object methods

    public String toString() {
        // Because toString is forwarded, printing the proxy shows the engine's own text rather
        // than a description of the proxy.
        return delegate().toString();
    }

    // ClientProxy methods

    public Object arc_contextualInstance() {
        // Returns the resolved engine instance rather than the proxy, so callers can reach the
        // object behind it.
        return delegate();
    }

    public InjectableBean arc_bean() {
        // Returns the bean resolved once in the constructor, so no container lookup is made here.
        return bean;
    }

    public void clearTemplates() {
        delegate().clearTemplates();
    }

    public List getTemplateInstanceInitializers() {
        return delegate().getTemplateInstanceInitializers();
    }

    public TemplateException.Builder error(String message) {
        return delegate().error(message);
    }

    public boolean useAsyncTimeout() {
        return delegate().useAsyncTimeout();
    }

    public Template putTemplate(String id, Template template) {
        return delegate().putTemplate(id, template);
    }

    public void removeTraceListener(TraceListener listener) {
        delegate().removeTraceListener(listener);
    }

    public Map getSectionHelperFactories() {
        return delegate().getSectionHelperFactories();
    }

    public Template getTemplate(String id) {
        return delegate().getTemplate(id);
    }

    public boolean removeStandaloneLines() {
        return delegate().removeStandaloneLines();
    }

    public void addTraceListener(TraceListener listener) {
        delegate().addTraceListener(listener);
    }

    public Optional locate(String path) {
        return delegate().locate(path);
    }

    public Template parse(String content, Variant variant) {
        return delegate().parse(content, variant);
    }

    /**
     * Each parse overload forwards to the matching overload on the delegate, and the proxy
     * supplies no default variant or id of its own.
     */
    public Template parse(String content, Variant variant, String id) {
        return delegate().parse(content, variant, id);
    }

    public EngineBuilder newBuilder() {
        return delegate().newBuilder();
    }

    public List getResultMappers() {
        return delegate().getResultMappers();
    }

    public TraceManager getTraceManager() {
        return delegate().getTraceManager();
    }

    public List getNamespaceResolvers() {
        return delegate().getNamespaceResolvers();
    }

    public List getValueResolvers() {
        return delegate().getValueResolvers();
    }

    public Template parse(String content) {
        return delegate().parse(content);
    }

    public Evaluator getEvaluator() {
        return delegate().getEvaluator();
    }

    public void removeTemplates(Predicate predicate) {
        delegate().removeTemplates(predicate);
    }

    public String mapResult(Object result, Expression expression) {
        return delegate().mapResult(result, expression);
    }

    public boolean isTemplateLoaded(String id) {
        return delegate().isTemplateLoaded(id);
    }

    public SectionHelperFactory getSectionHelperFactory(String name) {
        return delegate().getSectionHelperFactory(name);
    }

    public long getTimeout() {
        return delegate().getTimeout();
    }
}
