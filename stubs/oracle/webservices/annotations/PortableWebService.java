// Stand-in for oracle.webservices.annotations: marks a web service endpoint for the application server's web service stack (like javax.jws.WebService).
package oracle.webservices.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PortableWebService {
    String name() default "";

    String serviceName() default "";

    String portName() default "";

    String targetNamespace() default "";

    String endpointInterface() default "";

    String wsdlLocation() default "";
}
