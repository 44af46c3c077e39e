// Stand-in for oracle.wsm.policy.parser: reads policy documents into the policy model.
package oracle.wsm.policy.parser;

import java.io.InputStream;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;

public interface IPolicyReader
{
    IPolicy parsePolicy(String document) throws PolicyParseFailedException;
    oracle.wsm.policy.schema.sca11.PolicySet parsePolicySet(String document) throws javax.xml.bind.JAXBException;
    IAssertionTemplate parseAssertionTemplate(InputStream in) throws PolicyParseFailedException;
    IAssertion parseAssertion(InputStream in) throws PolicyParseFailedException;
}
