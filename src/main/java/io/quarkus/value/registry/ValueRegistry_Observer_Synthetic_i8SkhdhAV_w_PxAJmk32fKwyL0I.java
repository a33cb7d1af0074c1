/*
 * Observes StartupEvent for the ValueRegistry class. When notified, it looks up the bean whose
 * identifier matches the ValueRegistry synthetic bean and asks the container for its instance. The
 * observed type is resolved by name once, in the constructor.
 */
package io.quarkus.value.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public class ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I implements InjectableObserverMethod<Object> {
   private final Type observedType;

   public ValueRegistry_Observer_Synthetic_i8SkhdhAV_w_PxAJmk32fKwyL0I() {
      try {
         // Loaded with initialize set to false through the context class loader, so StartupEvent's
         // static initializers do not run here.
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return ValueRegistry.class;
   }

   public String getDeclaringBeanIdentifier() {
      // There is no declaring bean identifier; notify reaches the target through a container
      // lookup instead.
      return null;
   }

   public String toString() {
      return "Synthetic observer [id=Vjm2hphPTUShgv9MdpQ7IxocVcI]";
   }

   // Instantiates the value registry bean on startup
   public void notify(EventContext context) {
      ArcContainer container = Arc.container();
      // The identifier must equal the one returned by the ValueRegistry synthetic bean's
      // getIdentifier, or the lookup finds a different bean or none.
      container.instance(container.bean("Vjm2hphPTUShgv9MdpQ7IxocVcI")).get();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
