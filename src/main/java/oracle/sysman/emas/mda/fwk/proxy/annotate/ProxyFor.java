package oracle.sysman.emas.mda.fwk.proxy.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * <p>
 * Type level annotation on an interface naming the class
 * that is instantiated behind its proxy.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface ProxyFor {
	// The class must declare a constructor matching the types given to MDAProxy.getProxyFor.
	public Class className();  // Class to Deploy as proxy
}
