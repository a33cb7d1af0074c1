/*
 * A synthetic observer of the Quarkus StartupEvent that looks up the EngineProducer bean and gets
 * an instance, so the bean is created when startup is observed.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;

public class EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo implements InjectableObserverMethod<Object> {
   private final Type observedType;
   private final Map params;
   
   public EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo() {
      try {
         this.params = Map.of();
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }
   
   public Type getObservedType() {
      return this.observedType;
   }
   
   public Class getBeanClass() {
      return EngineProducer.class;
   }
   
   public int getPriority() {
      return 0;
   }
   
   public String getDeclaringBeanIdentifier() {
      // There is no declaring bean, because notify finds the bean through the container itself.
      return null;
   }
   
   public String toString() {
      return "Synthetic observer [id=c3cenFwrKykFWi_m_t25WYKmraA]";
   }
   
   // Instantiates the engine producer bean on startup
   public void notify(EventContext context) {
      ArcContainer container = Arc.container();
      // This identifier matches the one in EngineProducer_Bean, and get() makes the singleton
      // context create the producer if it does not exist yet.
      container.instance(container.bean("c3cenFwrKykFWi_m_t25WYKmraA")).get();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
