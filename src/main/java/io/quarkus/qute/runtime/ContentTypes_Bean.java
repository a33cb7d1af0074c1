/*
 * Registers the singleton ContentTypes bean with the ArC container and builds its instance. The
 * constructor works out the bean types and wraps the QuteConfig supplier with details of the
 * injected config field. create() builds a ContentTypes and fills that field.
 * get(CreationalContext) sends creation through the singleton context, and a fixed identifier
 * decides equality.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ContentTypes_Bean implements InjectableBean,Supplier {
   private final Set types;
   private final Supplier quteConfigSupplier;
   
   public ContentTypes_Bean(Supplier quteConfigSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Loading with initialize set to false resolves the class without running its static
         // initializers; a failure ends in the catch below.
         Class beanClass = Class.forName("io.quarkus.qute.runtime.ContentTypes", false, classLoader);
         this.types = Set.of(beanClass, Object.class);
         HashSet configAnnotations = new HashSet();
         configAnnotations.add(InjectLiteral.INSTANCE);
         Field configField = Reflections.findField(ContentTypes.class, "config");
         Class configClass = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, classLoader);
         // The wrapper records this bean, the QuteConfig type, the default qualifiers, the Inject
         // literal and the config field; -1 takes the place of a constructor parameter index.
         this.quteConfigSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, quteConfigSupplier, configClass, Qualifiers.IP_DEFAULT_QUALIFIERS, configAnnotations, configField, -1, false));
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }
   
   public ContentTypes create(CreationalContext context) {
      try {
         ContentTypes contentTypes = new ContentTypes();

         try {
            Object provider = this.quteConfigSupplier.get();
            // The field is set directly because ContentTypes shares this package, and the child
            // creational context files the config reference under this bean's context.
            contentTypes.config = (QuteConfig)((InjectableReferenceProvider)provider).get(CreationalContextImpl.child((InjectableReferenceProvider)provider, context));
            return contentTypes;
         } catch (RuntimeException e) {
            // The message names the injection point, and the outer catch rethrows this
            // RuntimeException unchanged.
            throw new RuntimeException("Error injecting io.quarkus.qute.runtime.QuteConfig io.quarkus.qute.runtime.ContentTypes.config", e);
         }
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }
   
   public Object get() {
      return this;
   }
   
   public ContentTypes get(CreationalContext context) {
      // The passed context is ignored. The singleton context gets a fresh CreationalContextImpl
      // and runs create() only while it holds no instance, so each call returns the same
      // ContentTypes.
      return (ContentTypes)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }
   
   public String getIdentifier() {
      return "YBbow-CTndltOLvZikhrazhFZH4";
   }
   
   public Set getTypes() {
      return this.types;
   }
   
   public Class getScope() {
      return Singleton.class;
   }
   
   public Class getBeanClass() {
      return ContentTypes.class;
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
         return !(other instanceof InjectableBean) ? false : "YBbow-CTndltOLvZikhrazhFZH4".equals(((InjectableBean)other).getIdentifier());
      }
   }
   
   public int hashCode() {
      return 357020999;
   }
   
   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable passes through unchanged.
      throw (T) thrown;
   }
}
