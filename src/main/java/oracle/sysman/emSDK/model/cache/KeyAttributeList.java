package oracle.sysman.emSDK.model.cache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the attributes whose values together key a cached page model: the console keeps one
 * instance of the model for each set of key values.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KeyAttributeList
{
  String[] keyAttributes();
}
