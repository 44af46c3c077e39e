// Stand-in for oracle.as.jmx.framework.annotations: version an MBean member appeared in.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Since {
    String value();
}
