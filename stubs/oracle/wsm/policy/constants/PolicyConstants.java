// Stand-in for oracle.wsm.policy.constants: names of the policy documents.
package oracle.wsm.policy.constants;

import javax.xml.namespace.QName;

public class PolicyConstants {
    public static class ElementNames {
        public static final String ORAWSP_RESOURCEMATCH = "resourceMatch";
        public static final String ORAWSP_ACTIONMATCH = "actionMatch";
        public static final String ORAWSP_CONSTRAINTMATCH = "constraintMatch";
    }
    public static class QNames {
        public static final QName ORAWSP_OVERRIDE_PROPERTY_QNAME = new QName("http://schemas.oracle.com/ws/2006/01/policy", "OverrideProperty");
    }
}
