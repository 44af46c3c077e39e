// Stand-in for oracle.wsm.security.policy.securitypolicy.impl: the transport-token assertion of the security policy language; a simple assertion.
package oracle.wsm.security.policy.securitypolicy.impl;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.impl.SimpleAssertion;

public class HttpsTokenAssertion extends SimpleAssertion
{
    public HttpsTokenAssertion(QName qname)
    {
        super(qname);
    }
}
