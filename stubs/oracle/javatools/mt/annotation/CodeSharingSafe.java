// Stand-in for oracle.javatools.mt.annotation: marks shared static state as safe for concurrent code sharing; it carries only the reason.
package oracle.javatools.mt.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.TYPE, ElementType.METHOD, ElementType.LOCAL_VARIABLE})
public @interface CodeSharingSafe
{
  String value();
}
