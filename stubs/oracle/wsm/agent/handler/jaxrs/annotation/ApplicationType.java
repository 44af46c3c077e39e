// Stand-in for oracle.wsm.agent.handler.jaxrs.annotation: the application type id of a JAX-RS application.
package oracle.wsm.agent.handler.jaxrs.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApplicationType {
    int value();
}
