// Stand-in for oracle.as.jmx.framework.annotations: impact of an MBean operation (MBeanOperationInfo codes).
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Impact {
    int value();
}
