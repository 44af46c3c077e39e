package oracle.sysman.emSDK.model.cache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the setter of a key attribute of a cached page model and names where its value comes
 * from: a request parameter or a page-flow (ipmb) parameter.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.FIELD })
public @interface KeyAttribute
{
  String requestParam() default "";

  String ipmbParam() default "";
}
