// Stand-in for weblogic.wsee.jws.jaxws.owsm: a web service feature naming the security policies to attach to a client.
package weblogic.wsee.jws.jaxws.owsm;

import javax.xml.ws.WebServiceFeature;

public class SecurityPolicyFeature extends WebServiceFeature {

    public static final String ID = "weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature";

    private final String[] policies;

    public SecurityPolicyFeature(String policy) {
        this(new String[] { policy });
    }

    public SecurityPolicyFeature(String[] policies) {
        this.policies = policies;
        this.enabled = true;
    }

    public String[] getPolicies() {
        return policies;
    }

    @Override
    public String getID() {
        return ID;
    }
}
