/*
 * Registers the singleton EngineProducer bean with the ArC container and builds it through its
 * thirteen-argument constructor. The constructor prepares one supplier for each constructor
 * parameter. Three suppliers are kept as passed in, and three config suppliers are wrapped with
 * injection point details. Two Event providers are built, typed for EngineBuilder and Engine, and
 * five All-qualified list providers are built. create() reads the suppliers in parameter order,
 * resolves each reference under a child of the given creational context and passes the results to
 * new EngineProducer.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_Bean implements InjectableBean,Supplier {
   private final Set types;
   /**
    * The fields follow the constructor's parameter order, and create() reads them in that order.
    */
   private final Supplier quteContextSupplier;
   private final Supplier quteConfigSupplier;
   private final Supplier quteRuntimeConfigSupplier;
   private final Supplier eventBuilderSupplier;
   private final Supplier eventEngineSupplier;
   private final Supplier contentTypesSupplier;
   private final Supplier launchModeSupplier;
   private final Supplier localesConfigSupplier;
   private final Supplier templateLocatorsSupplier;
   private final Supplier sectionHelperFactoriesSupplier;
   private final Supplier valueResolversSupplier;
   private final Supplier namespaceResolversSupplier;
   private final Supplier parserHooksSupplier;
   
   public EngineProducer_Bean(Supplier quteContextSupplier, Supplier quteConfigSupplier, Supplier quteRuntimeConfigSupplier, Supplier contentTypesSupplier, Supplier launchModeSupplier, Supplier localesConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Loading with initialize set to false resolves the class without running its static
         // initializers; a failure ends in the catch below.
         Class beanClass = Class.forName("io.quarkus.qute.runtime.EngineProducer", false, classLoader);
         // Only EngineProducer and Object are listed as bean types.
         this.types = Set.of(beanClass, Object.class);
         // The QuteContext, ContentTypes and LaunchMode suppliers are stored as given, with no
         // injection point wrapper around them.
         this.quteContextSupplier = quteContextSupplier;
         Set quteConfigAnnotations = Set.of();
         // The lookup uses the full parameter list of EngineProducer's constructor. Each injection
         // point below repeats the same lookup and finds the same constructor.
         Constructor quteConfigConstructor = Reflections.findConstructor(EngineProducer.class, new Class[]{QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, Event.class, Event.class, ContentTypes.class, LaunchMode.class, LocalesBuildTimeConfig.class, List.class, List.class, List.class, List.class, List.class});
         Class quteConfigClass = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, classLoader);
         // Index 1 is QuteConfig's place in that parameter list, which ties this injection point
         // to the second constructor argument; no annotations are recorded for it.
         this.quteConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, quteConfigSupplier, quteConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, quteConfigAnnotations, quteConfigConstructor, 1, false));
         Set runtimeConfigAnnotations = Set.of();
         Constructor runtimeConfigConstructor = Reflections.findConstructor(EngineProducer.class, new Class[]{QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, Event.class, Event.class, ContentTypes.class, LaunchMode.class, LocalesBuildTimeConfig.class, List.class, List.class, List.class, List.class, List.class});
         Class runtimeConfigClass = Class.forName("io.quarkus.qute.runtime.QuteRuntimeConfig", false, classLoader);
         // QuteRuntimeConfig gets the same wrapping at parameter index 2.
         this.quteRuntimeConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, quteRuntimeConfigSupplier, runtimeConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, runtimeConfigAnnotations, runtimeConfigConstructor, 2, false));
         HashSet builderEventQualifiers = new HashSet();
         builderEventQualifiers.add(Default.Literal.INSTANCE);
         Class engineBuilderClass = Class.forName("io.quarkus.qute.EngineBuilder", false, Thread.currentThread().getContextClassLoader());
         Type[] builderEventTypeArgs = new Type[]{engineBuilderClass};
         Class builderEventRawType = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         // Building Event<EngineBuilder> as a parameterized type keeps the type argument, so the
         // Event the provider supplies is typed for EngineBuilder payloads with the Default
         // qualifier.
         ParameterizedTypeImpl builderEventType = new ParameterizedTypeImpl(builderEventRawType, builderEventTypeArgs, null);
         Set builderEventAnnotations = Set.of();
         Constructor builderEventConstructor = Reflections.findConstructor(EngineProducer.class, new Class[]{QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, Event.class, Event.class, ContentTypes.class, LaunchMode.class, LocalesBuildTimeConfig.class, List.class, List.class, List.class, List.class, List.class});
         // EventProvider supplies the Event object itself. The InjectionPointImpl marks it as
         // constructor parameter 3 and passes the same type as both the required and the declared
         // type.
         this.eventBuilderSupplier = new FixedValueSupplier(new EventProvider(builderEventType, builderEventQualifiers, new InjectionPointImpl(builderEventType, builderEventType, builderEventQualifiers, this, builderEventAnnotations, builderEventConstructor, 3, false)));
         HashSet engineEventQualifiers = new HashSet();
         engineEventQualifiers.add(Default.Literal.INSTANCE);
         Class engineClass = Class.forName("io.quarkus.qute.Engine", false, Thread.currentThread().getContextClassLoader());
         Type[] engineEventTypeArgs = new Type[]{engineClass};
         Class engineEventRawType = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
         // Event<Engine> is built the same way for parameter index 4.
         ParameterizedTypeImpl engineEventType = new ParameterizedTypeImpl(engineEventRawType, engineEventTypeArgs, null);
         Set engineEventAnnotations = Set.of();
         Constructor engineEventConstructor = Reflections.findConstructor(EngineProducer.class, new Class[]{QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, Event.class, Event.class, ContentTypes.class, LaunchMode.class, LocalesBuildTimeConfig.class, List.class, List.class, List.class, List.class, List.class});
         this.eventEngineSupplier = new FixedValueSupplier(new EventProvider(engineEventType, engineEventQualifiers, new InjectionPointImpl(engineEventType, engineEventType, engineEventQualifiers, this, engineEventAnnotations, engineEventConstructor, 4, false)));
         // ContentTypes at index 5 and LaunchMode at index 6 carry no injection point details.
         this.contentTypesSupplier = contentTypesSupplier;
         this.launchModeSupplier = launchModeSupplier;
         Set localesAnnotations = Set.of();
         Constructor localesConstructor = Reflections.findConstructor(EngineProducer.class, new Class[]{QuteRecorder.QuteContext.class, QuteConfig.class, QuteRuntimeConfig.class, Event.class, Event.class, ContentTypes.class, LaunchMode.class, LocalesBuildTimeConfig.class, List.class, List.class, List.class, List.class, List.class});
         Class localesClass = Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, classLoader);
         // LocalesBuildTimeConfig is wrapped the same way as the two Qute configs, at parameter
         // index 7.
         this.localesConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, localesConfigSupplier, localesClass, Qualifiers.IP_DEFAULT_QUALIFIERS, localesAnnotations, localesConstructor, 7, false));
         Class templateLocatorClass = Class.forName("io.quarkus.qute.TemplateLocator", false, Thread.currentThread().getContextClassLoader());
         Type[] templateLocatorTypeArgs = new Type[]{templateLocatorClass};
         // List<TemplateLocator> is the declared type of parameter 8. The bare TemplateLocator
         // class loaded next is the element type that each collected bean must match.
         ParameterizedTypeImpl templateLocatorListType = new ParameterizedTypeImpl(List.class, templateLocatorTypeArgs, null);
         Class templateLocatorRequiredType = Class.forName("io.quarkus.qute.TemplateLocator", false, Thread.currentThread().getContextClassLoader());
         HashSet templateLocatorQualifiers = new HashSet();
         // The All qualifier literal makes this a list-of-all-beans injection point, so
         // ListProvider collects every matching TemplateLocator bean instead of resolving a single
         // one.
         templateLocatorQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
         this.templateLocatorsSupplier = new FixedValueSupplier(new ListProvider(templateLocatorRequiredType, templateLocatorListType, templateLocatorQualifiers, null, null, null, 8, false, false));
         // SectionHelperFactory is generic, so its element type is SectionHelperFactory<? extends
         // Object>, which is the same as SectionHelperFactory<?>. The declared type then becomes
         // List<SectionHelperFactory<?>>.
         WildcardType factoryWildcard = WildcardTypeImpl.withUpperBound(Object.class);
         Type[] factoryTypeArgs = new Type[]{factoryWildcard};
         Class factoryClass = Class.forName("io.quarkus.qute.SectionHelperFactory", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl factoryType = new ParameterizedTypeImpl(factoryClass, factoryTypeArgs, null);
         Type[] factoryListTypeArgs = new Type[]{factoryType};
         ParameterizedTypeImpl factoryListType = new ParameterizedTypeImpl(List.class, factoryListTypeArgs, null);
         // The same wildcard element type is built again as a separate object, which becomes the
         // required type given to ListProvider.
         Type requiredFactoryWildcard = WildcardTypeImpl.withUpperBound(Object.class);
         Type[] requiredFactoryTypeArgs = new Type[]{requiredFactoryWildcard};
         Class requiredFactoryClass = Class.forName("io.quarkus.qute.SectionHelperFactory", false, Thread.currentThread().getContextClassLoader());
         ParameterizedTypeImpl requiredFactoryType = new ParameterizedTypeImpl(requiredFactoryClass, requiredFactoryTypeArgs, null);
         HashSet factoryQualifiers = new HashSet();
         factoryQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
         // The section helper factory list goes to parameter index 9.
         this.sectionHelperFactoriesSupplier = new FixedValueSupplier(new ListProvider(requiredFactoryType, factoryListType, factoryQualifiers, null, null, null, 9, false, false));
         Class valueResolverClass = Class.forName("io.quarkus.qute.ValueResolver", false, Thread.currentThread().getContextClassLoader());
         Type[] valueResolverTypeArgs = new Type[]{valueResolverClass};
         ParameterizedTypeImpl valueResolverListType = new ParameterizedTypeImpl(List.class, valueResolverTypeArgs, null);
         Class valueResolverRequiredType = Class.forName("io.quarkus.qute.ValueResolver", false, Thread.currentThread().getContextClassLoader());
         HashSet valueResolverQualifiers = new HashSet();
         valueResolverQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
         // The ValueResolver list, at index 10, is built the same way as the TemplateLocator list.
         this.valueResolversSupplier = new FixedValueSupplier(new ListProvider(valueResolverRequiredType, valueResolverListType, valueResolverQualifiers, null, null, null, 10, false, false));
         Class namespaceResolverClass = Class.forName("io.quarkus.qute.NamespaceResolver", false, Thread.currentThread().getContextClassLoader());
         Type[] namespaceResolverTypeArgs = new Type[]{namespaceResolverClass};
         ParameterizedTypeImpl namespaceResolverListType = new ParameterizedTypeImpl(List.class, namespaceResolverTypeArgs, null);
         Class namespaceResolverRequiredType = Class.forName("io.quarkus.qute.NamespaceResolver", false, Thread.currentThread().getContextClassLoader());
         HashSet namespaceResolverQualifiers = new HashSet();
         namespaceResolverQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
         // The NamespaceResolver list sits at index 11.
         this.namespaceResolversSupplier = new FixedValueSupplier(new ListProvider(namespaceResolverRequiredType, namespaceResolverListType, namespaceResolverQualifiers, null, null, null, 11, false, false));
         Class parserHookClass = Class.forName("io.quarkus.qute.ParserHook", false, Thread.currentThread().getContextClassLoader());
         Type[] parserHookTypeArgs = new Type[]{parserHookClass};
         ParameterizedTypeImpl parserHookListType = new ParameterizedTypeImpl(List.class, parserHookTypeArgs, null);
         Class parserHookRequiredType = Class.forName("io.quarkus.qute.ParserHook", false, Thread.currentThread().getContextClassLoader());
         HashSet parserHookQualifiers = new HashSet();
         parserHookQualifiers.add(All_ArcAnnotationLiteral.INSTANCE);
         // The ParserHook list at index 12 fills the last constructor parameter.
         this.parserHooksSupplier = new FixedValueSupplier(new ListProvider(parserHookRequiredType, parserHookListType, parserHookQualifiers, null, null, null, 12, false, false));
      } catch (Throwable undeclared) {
         // Reflection failures, such as a ClassNotFoundException from Class.forName, leave through
         // rethrow$ without being declared.
         throw rethrow$(undeclared);
      }
   }
   
   public EngineProducer create(CreationalContext context) {
      try {
         // Each dependency goes through three steps. The provider comes from its supplier, and a
         // child creational context opens under the given one so the result is tracked with this
         // bean. The provider is then asked for the reference.
         Object quteContextProvider = this.quteContextSupplier.get();
         var quteContextChild = CreationalContextImpl.child((InjectableReferenceProvider)quteContextProvider, context);
         Object quteContext = ((InjectableReferenceProvider)quteContextProvider).get(quteContextChild);
         Object quteConfigProvider = this.quteConfigSupplier.get();
         var quteConfigChild = CreationalContextImpl.child((InjectableReferenceProvider)quteConfigProvider, context);
         Object quteConfig = ((InjectableReferenceProvider)quteConfigProvider).get(quteConfigChild);
         Object runtimeConfigProvider = this.quteRuntimeConfigSupplier.get();
         var runtimeConfigChild = CreationalContextImpl.child((InjectableReferenceProvider)runtimeConfigProvider, context);
         Object runtimeConfig = ((InjectableReferenceProvider)runtimeConfigProvider).get(runtimeConfigChild);
         Object builderEventProvider = this.eventBuilderSupplier.get();
         var builderEventChild = CreationalContextImpl.child((InjectableReferenceProvider)builderEventProvider, context);
         Object builderEvent = ((InjectableReferenceProvider)builderEventProvider).get(builderEventChild);
         Object engineEventProvider = this.eventEngineSupplier.get();
         var engineEventChild = CreationalContextImpl.child((InjectableReferenceProvider)engineEventProvider, context);
         Object engineEvent = ((InjectableReferenceProvider)engineEventProvider).get(engineEventChild);
         // Resolution follows constructor order, so a provider that throws stops creation before
         // any later provider runs.
         Object contentTypesProvider = this.contentTypesSupplier.get();
         var contentTypesChild = CreationalContextImpl.child((InjectableReferenceProvider)contentTypesProvider, context);
         Object contentTypes = ((InjectableReferenceProvider)contentTypesProvider).get(contentTypesChild);
         Object launchModeProvider = this.launchModeSupplier.get();
         var launchModeChild = CreationalContextImpl.child((InjectableReferenceProvider)launchModeProvider, context);
         Object launchMode = ((InjectableReferenceProvider)launchModeProvider).get(launchModeChild);
         Object localesProvider = this.localesConfigSupplier.get();
         var localesChild = CreationalContextImpl.child((InjectableReferenceProvider)localesProvider, context);
         Object locales = ((InjectableReferenceProvider)localesProvider).get(localesChild);
         Object templateLocatorsProvider = this.templateLocatorsSupplier.get();
         var templateLocatorsChild = CreationalContextImpl.child((InjectableReferenceProvider)templateLocatorsProvider, context);
         Object templateLocators = ((InjectableReferenceProvider)templateLocatorsProvider).get(templateLocatorsChild);
         Object factoriesProvider = this.sectionHelperFactoriesSupplier.get();
         var factoriesChild = CreationalContextImpl.child((InjectableReferenceProvider)factoriesProvider, context);
         Object factories = ((InjectableReferenceProvider)factoriesProvider).get(factoriesChild);
         Object valueResolversProvider = this.valueResolversSupplier.get();
         var valueResolversChild = CreationalContextImpl.child((InjectableReferenceProvider)valueResolversProvider, context);
         Object valueResolvers = ((InjectableReferenceProvider)valueResolversProvider).get(valueResolversChild);
         Object namespaceResolversProvider = this.namespaceResolversSupplier.get();
         var namespaceResolversChild = CreationalContextImpl.child((InjectableReferenceProvider)namespaceResolversProvider, context);
         Object namespaceResolvers = ((InjectableReferenceProvider)namespaceResolversProvider).get(namespaceResolversChild);
         Object parserHooksProvider = this.parserHooksSupplier.get();
         var parserHooksChild = CreationalContextImpl.child((InjectableReferenceProvider)parserHooksProvider, context);
         Object parserHooks = ((InjectableReferenceProvider)parserHooksProvider).get(parserHooksChild);
         // The casts to parameter types happen only here. A mismatch raises a ClassCastException,
         // and the catch below rethrows it as it is.
         return new EngineProducer((QuteRecorder.QuteContext)quteContext, (QuteConfig)quteConfig, (QuteRuntimeConfig)runtimeConfig, (Event)builderEvent, (Event)engineEvent, (ContentTypes)contentTypes, (LaunchMode)launchMode, (LocalesBuildTimeConfig)locales, (List)templateLocators, (List)factories, (List)valueResolvers, (List)namespaceResolvers, (List)parserHooks);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            // Only checked exceptions reach this branch, and they are wrapped in
            // CreationException.
            throw new CreationException(e);
         }
      }
   }
   
   public Object get() {
      // Returning this lets the bean itself be handed out wherever a Supplier of it is expected.
      return this;
   }
   
   public EngineProducer get(CreationalContext context) {
      // The passed context is ignored. The singleton context gets a fresh CreationalContextImpl
      // and calls create() only while it holds no instance, so each call returns the same
      // EngineProducer.
      return (EngineProducer)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }
   
   public String getIdentifier() {
      return "c3cenFwrKykFWi_m_t25WYKmraA";
   }
   
   public Set getTypes() {
      return this.types;
   }
   
   public Class getScope() {
      return Singleton.class;
   }
   
   public Class getBeanClass() {
      return EngineProducer.class;
   }
   
   public boolean isSuppressed() {
      return false;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean with the same identifier counts as equal, whatever its class.
         return !(other instanceof InjectableBean) ? false : "c3cenFwrKykFWi_m_t25WYKmraA".equals(((InjectableBean)other).getIdentifier());
      }
   }
   
   public int hashCode() {
      return 1142713000;
   }
   
   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so checked
      // throwables pass through unchanged.
      throw (T) thrown;
   }
}
