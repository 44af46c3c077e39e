// Stand-in for oracle.wsm.policy.util: hands out the policy readers registered by the policy store in use.
package oracle.wsm.policy.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.wsm.policy.parser.IPolicyReader;

public class PolicySerializerDeSerializerFactory
{
    private static final Map<Integer, IPolicyReader> READERS = new ConcurrentHashMap<Integer, IPolicyReader>();

    /** Registers the reader handed out for a document format version. */
    public static void setPolicyReader(int version, IPolicyReader reader)
    {
        READERS.put(version, reader);
    }

    private static final Map<Integer, oracle.wsm.policy.parser.IPolicyWriter> WRITERS = new ConcurrentHashMap<Integer, oracle.wsm.policy.parser.IPolicyWriter>();

    /** Registers the writer handed out for a document format version. */
    public static void setPolicyWriter(int version, oracle.wsm.policy.parser.IPolicyWriter writer)
    {
        WRITERS.put(version, writer);
    }

    /** @return the writer registered for the version, else one that writes policy set documents */
    public static oracle.wsm.policy.parser.IPolicyWriter getPolicyWriter(int version)
    {
        oracle.wsm.policy.parser.IPolicyWriter w = WRITERS.get(version);
        return w != null ? w : POLICY_SETS;
    }

    /** @return the reader registered for the version, else one that reads policy set documents */
    public static IPolicyReader getPolicyReader(int version)
    {
        IPolicyReader r = READERS.get(version);
        return r != null ? r : POLICY_SETS;
    }

    private static final PolicySetDocuments POLICY_SETS = new PolicySetDocuments();

    /** Reads and writes policy set documents with JAXB (the form PolicyParser reads) and reads policies; assertions need a registered reader or writer. */
    private static class PolicySetDocuments implements IPolicyReader, oracle.wsm.policy.parser.IPolicyWriter
    {
        private javax.xml.bind.JAXBContext context() throws javax.xml.bind.JAXBException
        {
            return javax.xml.bind.JAXBContext.newInstance(oracle.wsm.policy.schema.sca11.PolicySet.class,
                oracle.wsm.policy.schema.wsp15.PolicyReference.class, oracle.wsm.policy.schema.orawsp.OverridePropertyType.class,
                oracle.wsm.policy.schema.orawsp.ValidationError.class);
        }

        public String write(oracle.wsm.policy.schema.sca11.PolicySet policySet) throws javax.xml.bind.JAXBException
        {
            java.io.StringWriter w = new java.io.StringWriter();
            context().createMarshaller().marshal(policySet, w);
            return w.toString();
        }

        public oracle.wsm.policy.schema.sca11.PolicySet parsePolicySet(String document) throws javax.xml.bind.JAXBException
        {
            return (oracle.wsm.policy.schema.sca11.PolicySet) context().createUnmarshaller().unmarshal(new java.io.StringReader(document));
        }

        /** Policies are read by the tree's DOM policy reader, the same reader under another name. */
        public oracle.wsm.policy.model.IPolicy parsePolicy(String document) throws oracle.wsm.policy.parser.PolicyParseFailedException
        {
            return oracle.sysman.wsm.attachment.policy.util.PolicySerializerDeSerializerFactory
                .getPolicyReader(oracle.sysman.wsm.attachment.policy.util.PolicySerializerDeSerializerFactory.DOM_POLICY_READER)
                .parsePolicy(document);
        }

        public oracle.wsm.policy.model.IAssertionTemplate parseAssertionTemplate(java.io.InputStream in) throws oracle.wsm.policy.parser.PolicyParseFailedException
        {
            throw new oracle.wsm.policy.parser.PolicyParseFailedException("no policy reader is registered");
        }

        public oracle.wsm.policy.model.IAssertion parseAssertion(java.io.InputStream in) throws oracle.wsm.policy.parser.PolicyParseFailedException
        {
            throw new oracle.wsm.policy.parser.PolicyParseFailedException("no policy reader is registered");
        }

        public void writePolicy(oracle.wsm.policy.model.IPolicy policy, java.io.OutputStream out) throws oracle.wsm.policy.parser.PolicySerializationFailedException
        {
            throw new oracle.wsm.policy.parser.PolicySerializationFailedException("no policy writer is registered", null);
        }

        public void writeAssertionTemplate(oracle.wsm.policy.model.IAssertionTemplate template, java.io.OutputStream out) throws oracle.wsm.policy.parser.PolicySerializationFailedException
        {
            throw new oracle.wsm.policy.parser.PolicySerializationFailedException("no policy writer is registered", null);
        }

        public void writeAssertion(oracle.wsm.policy.model.IAssertion assertion, java.io.OutputStream out) throws oracle.wsm.policy.parser.PolicySerializationFailedException
        {
            throw new oracle.wsm.policy.parser.PolicySerializationFailedException("no policy writer is registered", null);
        }
    }
}
