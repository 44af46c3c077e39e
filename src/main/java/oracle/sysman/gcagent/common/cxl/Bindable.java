package oracle.sysman.gcagent.common.cxl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, or a getter/setter pair, as carried in the XML exchanged with the agent.
 * optional properties may be absent from a message; namespace names the element's namespace
 * when it differs from the enclosing class's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.FIELD })
public @interface Bindable
{
  boolean optional() default false;

  String namespace() default "";
}
