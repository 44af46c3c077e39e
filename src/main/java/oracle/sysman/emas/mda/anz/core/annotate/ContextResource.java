package oracle.sysman.emas.mda.anz.core.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is used to mark context objects to be injected from the
 * analysis context into the selected implementation objects of the
 * analysis.
 *
 * This annotation can only be placed on fields.
 */
@Retention (RetentionPolicy.RUNTIME)
@Target (ElementType.FIELD)
public @interface ContextResource
{
}
