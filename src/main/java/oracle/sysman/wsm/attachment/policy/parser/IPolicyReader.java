/*
 * Declares the parsing side of the policy model: each kind of policy document can be read from a
 * byte stream, a character reader, an already-built DOM node or, for some kinds, a String. Methods
 * that return the oracle.wsm.policy.model interfaces report failure as PolicyParseFailedException.
 * Methods that return the schema-bound SCA, assembly, UI-metadata and repository types report it
 * as JAXBException, so a caller mixing both families must handle both. init and the
 * parse-parameter map configure a reader before or between parse calls.
 */
package oracle.sysman.wsm.attachment.policy.parser;

import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.util.Map;

import javax.xml.bind.JAXBException;

import oracle.sysman.wsm.attachment.policy.schema.orawsp.WsmAssembly;
import oracle.sysman.wsm.attachment.policy.schema.repository.RepositoryInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.Intent;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.sysman.wsm.attachment.policy.schema.uimeta.WsmMetaUi;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.PolicyParseFailedException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface IPolicyReader {

    /**
     * Keys for the map returned by getParseParmeters and filled by addParseParameter; values are
     * typed as Object, so each value's type and meaning are up to the implementation.
     */
    enum PARSE_ATTRIBUTES {
        gracefulParsing,
        lightWeightParsing
    };

    /**
     * Receives two string-keyed maps, one of assertion constructors and one of IDeSerializer
     * instances; the raw Constructor type means no constructor signature is enforced by this
     * interface.
     */
    void init(Map<String, Constructor> assertionMap, Map<String, IDeSerializer> deSerialMap);

    /**
     * Stream overloads take raw bytes, so character decoding happens inside the implementation,
     * unlike the Reader overloads, which take already-decoded characters.
     */
    IPolicyAttachment parsePolicyAttachment(InputStream inputStream) throws PolicyParseFailedException;

    IPolicyAttachment parsePolicyAttachment(Reader reader) throws PolicyParseFailedException;

    /**
     * Element overloads start from a DOM element the caller has already parsed, so no text parsing
     * is needed for these calls.
     */
    IPolicyAttachment parsePolicyAttachment(Element element) throws PolicyParseFailedException;

    /* Policy Reader Methods */

    IPolicy parsePolicy(InputStream inputStream) throws PolicyParseFailedException;

    IPolicy parsePolicy(Reader reader) throws PolicyParseFailedException;

    IPolicy parsePolicy(Element element) throws PolicyParseFailedException;

    /**
     * The only policy overload that takes the whole document as a String.
     */
    IPolicy parsePolicy(String policyString)
      throws PolicyParseFailedException;

    /* Policy Assertion Reader Method */

    IAssertionTemplate parseAssertionTemplate(InputStream assertionSchemaInStream) throws PolicyParseFailedException;

    IAssertionTemplate parseAssertionTemplate(Reader assertionSchemaReader) throws PolicyParseFailedException;

    IAssertionTemplate parseAssertionTemplate(Element assertionSchemaElmt) throws PolicyParseFailedException;

    /* Assertion Reader Method */

    IAssertion parseAssertion(InputStream assertionInStream) throws PolicyParseFailedException;

    IAssertion parseAssertion(Reader assertionReader) throws PolicyParseFailedException;

    IAssertion parseAssertion(Element assertionElmt) throws PolicyParseFailedException;

    /* Assertion Configuration Reader Method */

    IConfig parseConfig(InputStream configInStream) throws PolicyParseFailedException;

    IConfig parseConfig(Reader configReader) throws PolicyParseFailedException;

    IConfig parseConfig(Element configElmt) throws PolicyParseFailedException;

    Map<PARSE_ATTRIBUTES, Object> getParseParmeters();

    void addParseParameter(PARSE_ATTRIBUTES key, Object val);

    /* PolicySet Reader Method */
    IPolicySet parsePolicySet(InputStream policySetInStream) throws PolicyParseFailedException;

    IPolicySet parsePolicySet(Reader policySetReader) throws PolicyParseFailedException;

    IPolicySet parsePolicySet(Element policySetElmt) throws PolicyParseFailedException;

    /**
     * Unlike parsePolicySet, which yields the model IPolicySet, this returns the schema-bound SCA
     * PolicySet and fails with JAXBException instead of PolicyParseFailedException.
     */
    PolicySet parseScaPolicySet(InputStream policySetInStream) throws JAXBException;

    /**
     * Shares its name with the model-returning parsePolicySet overloads but returns the SCA
     * PolicySet, so the argument type alone decides which result family a caller gets.
     */
    PolicySet parsePolicySet(String policySetStr) throws JAXBException;

    /* PolicyReference Reader Method */

    IPolicyReference parsePolicyReference(InputStream policyReferenceInStream) throws PolicyParseFailedException;

    IPolicyReference parsePolicyReference(Reader policyReferenceReader) throws PolicyParseFailedException;

    IPolicyReference parsePolicyReference(Element policyReferenceElmt) throws PolicyParseFailedException;

    /* PolicySubject Reader Method */

    IPolicySubject parsePolicySubject(InputStream policySubjectInStream) throws PolicyParseFailedException;

    IPolicySubject parsePolicySubject(Reader policySubjectReader) throws PolicyParseFailedException;

    Intent parseIntent(String intentString) throws JAXBException;

    WsmAssembly parseWsmAssembly(InputStream wsmAssemblyInStream) throws JAXBException;

    WsmAssembly parseWsmAssembly(Node domNode) throws JAXBException;

    PolicySet parseScaPolicySet(Node domNode) throws JAXBException;

    /**
     * Takes a DOM node despite its parameter name, mirroring the String overload above.
     */
    Intent parseIntent(Node intentString) throws JAXBException;

    WsmMetaUi parseAssertionMetadata(Node assertionMetadata) throws JAXBException;

    WsmAssembly parseWsmAssembly(String wsmAssemblyString) throws JAXBException;

    RepositoryInfo parseRepositoryInfo(Node repositoryInfo) throws JAXBException;

    RepositoryInfo parseRepositoryInfo(String repositoryInfoString) throws JAXBException;

    void setUseXDKParser(boolean flag);

}
