package oracle.sysman.emSDK.core.extensibility.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The release since which a deprecated SDK member is deprecated.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedSince
{
  /** @return the release, such as 12.1.0.4.0 */
  String value();
}
