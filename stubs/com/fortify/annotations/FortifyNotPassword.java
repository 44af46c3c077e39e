// Stand-in for com.fortify.annotations: tells a static analyzer that a field named like a password holds none.
package com.fortify.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FortifyNotPassword {
}
