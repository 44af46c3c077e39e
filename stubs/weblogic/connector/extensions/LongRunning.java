// Stand-in for weblogic.connector.extensions: marks resource-adapter work that runs for a long time (the host gives it its own thread).
package weblogic.connector.extensions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LongRunning {
}
