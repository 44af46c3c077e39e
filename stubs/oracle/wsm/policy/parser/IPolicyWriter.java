// Stand-in for oracle.wsm.policy.parser: writes policy documents.
package oracle.wsm.policy.parser;

import javax.xml.bind.JAXBException;
import oracle.wsm.policy.schema.sca11.PolicySet;

public interface IPolicyWriter {
    String write(PolicySet policySet) throws JAXBException;
}
