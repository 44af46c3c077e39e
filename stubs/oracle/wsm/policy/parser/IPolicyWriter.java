// Stand-in for oracle.wsm.policy.parser: writes policy documents.
package oracle.wsm.policy.parser;

import javax.xml.bind.JAXBException;
import oracle.wsm.policy.schema.sca11.PolicySet;

public interface IPolicyWriter {
    String write(PolicySet policySet) throws JAXBException;
    void writePolicy(oracle.wsm.policy.model.IPolicy policy, java.io.OutputStream out) throws PolicySerializationFailedException;
    void writeAssertionTemplate(oracle.wsm.policy.model.IAssertionTemplate template, java.io.OutputStream out) throws PolicySerializationFailedException;
    void writeAssertion(oracle.wsm.policy.model.IAssertion assertion, java.io.OutputStream out) throws PolicySerializationFailedException;
}
