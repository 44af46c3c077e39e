package oracle.sysman.emas.mda.fwk.perfstat.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * <p>
 * Field level annotation to mark the fields that need to be injected
 * with an instance of {@link PerformanceStatistics}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface PerfStatResource {}
