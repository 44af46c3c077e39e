/*
 * Holds a request body string behind the MessageContext interface and reports one property name,
 * RequestBody.
 */
package oracle.security.opscs.rest.policystore.log;

import oracle.security.opss.microservice.MessageContext;

public class RequestBodyMessageContext implements MessageContext {

    private static final String[] propertyNames = {"RequestBody"};
    private final String s;

    /**
     * Package-private constructor, so only this package creates instances; null is kept as given.
     */
    RequestBodyMessageContext(String s) {
        this.s = s;
    }

    @Override
    public String[] getProperties() {
        return propertyNames;
    }

    public String getRequestBody() {
        return s;
    }
}
