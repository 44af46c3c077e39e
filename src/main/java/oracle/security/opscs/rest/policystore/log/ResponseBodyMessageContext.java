/*
 * Holds a response body string behind the MessageContext interface and advertises one property
 * name, ResponseBody.
 */
package oracle.security.opscs.rest.policystore.log;

import oracle.security.opss.microservice.MessageContext;

public class ResponseBodyMessageContext implements MessageContext {

    private static final String[] propertyNames = {"ResponseBody"};
    private final String s;

    /**
     * Package-private, so only classes in this package construct it; the string is stored
     * unchanged, even when null.
     */
    ResponseBodyMessageContext(String s) {
        this.s = s;
    }

    @Override
    public String[] getProperties() {
        return propertyNames;
    }

    public String getResponseBody() {
        return s;
    }
}
