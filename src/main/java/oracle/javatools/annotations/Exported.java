package oracle.javatools.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for exported elements. <br>
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.METHOD,
          ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Exported
{
  /**
   * The extension point of an exported element.<br>
   * 
   * @return the access of this element; default EXPORTED.
   */
  Access extension() default Access.EXPORTED;
  
  /**
   * The consumers that use this API.<br>
   * @return the consumers; by default a single empty string
   */
  String[] consumers() default "";
}
