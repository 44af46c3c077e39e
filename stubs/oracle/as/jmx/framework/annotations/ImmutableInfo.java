// Stand-in for oracle.as.jmx.framework.annotations: marks MBean info as immutable.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ImmutableInfo {
    String value();
}
