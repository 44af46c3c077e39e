// Stand-in for com.fortify.annotations: tells a static analyzer that a method validates the named input.
package com.fortify.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FortifyValidate {
    String[] value();
}
