// Stand-in for oracle.security.jps.openaz.pep: a failed authorization query with its message id.
package oracle.security.jps.openaz.pep;

import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;

public class JpsPepException extends RuntimeException {
    private final JpsBundleType bundleType;
    private final String errorCode;
    private final Object[] parameters;

    public JpsPepException(JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(JpsBundle.getResourceBundle(bundleType).getString(errorCode, parameters));
        this.bundleType = bundleType;
        this.errorCode = errorCode;
        this.parameters = parameters;
    }

    public JpsBundleType getBundleType() { return bundleType; }
    public String getErrorCode() { return errorCode; }
    public Object[] getParameters() { return parameters; }
}
