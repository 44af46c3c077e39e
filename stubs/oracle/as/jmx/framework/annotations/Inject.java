// Stand-in for oracle.as.jmx.framework.annotations: marks a setter the JMX framework calls with its support object.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
}
