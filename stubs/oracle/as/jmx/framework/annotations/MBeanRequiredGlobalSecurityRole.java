// Stand-in for oracle.as.jmx.framework.annotations: the role an MBean requires.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MBeanRequiredGlobalSecurityRole {
    GlobalSecurityRole value();
}
