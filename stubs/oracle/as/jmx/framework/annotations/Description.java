// Stand-in for oracle.as.jmx.framework.annotations: MBean description, looked up in a resource bundle.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String value() default "";

    String resourceBundleBaseName() default "";

    String resourceKey() default "";
}
