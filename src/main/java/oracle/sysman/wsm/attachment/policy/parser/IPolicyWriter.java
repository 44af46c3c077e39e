/*
 * Declares the serialization side that mirrors IPolicyReader: each model type can be written to an
 * OutputStream or a Writer, and three can instead be rendered into a new DOM Document. The
 * schema-bound assembly, SCA and repository types are either returned as a String or appended into
 * a Document the caller supplies. Model writes fail with PolicySerializationFailedException and
 * schema-bound writes with JAXBException. init takes the string-keyed ISerializer map before any
 * write.
 */
package oracle.sysman.wsm.attachment.policy.parser;

import java.io.OutputStream;
import java.io.Writer;
import java.util.Map;

import javax.xml.bind.JAXBException;

import oracle.sysman.wsm.attachment.policy.schema.orawsp.WsmAssembly;
import oracle.sysman.wsm.attachment.policy.schema.repository.RepositoryInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.Intent;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;

public interface IPolicyWriter {

    /**
     * Takes ISerializer instances keyed by string; the serializers in this package look up their
     * helpers in MarshalContext by keys of the form namespaceURI:localPart.
     */
    void init(Map<String, ISerializer> map);

    /** OutputStream**/
    /* Policy Attachment Writer Method */
    void writePolicyAttachment(IPolicyAttachment policyAttachment, OutputStream policyAttachmentOutStream)
        throws PolicySerializationFailedException;

    /* Policy Writer Method */
    void writePolicy(IPolicy policy, OutputStream policyOutStream) throws PolicySerializationFailedException;

    /* Policy Schema  Writer Method */
    void writeAssertionTemplate(IAssertionTemplate assertionTemplate, OutputStream assertionSchemaOutStream)
        throws PolicySerializationFailedException;

    /* Assertion Writer Method */
    void writeAssertion(IAssertion assertion, OutputStream assertionOutStream) throws PolicySerializationFailedException;

    void writePolicySet(IPolicySet policySet, OutputStream policySetOutStream) throws PolicySerializationFailedException;

    void writePolicyReference(IPolicyReference policyReference, OutputStream policyReferenceOutStream)
        throws PolicySerializationFailedException;

    void writePolicySubject(IPolicySubject policySubject, OutputStream policySubjectOutStream)
        throws PolicySerializationFailedException;

    /** Writers **/

    /* Policy Attachment Writer Method */
    void writePolicyAttachment(IPolicyAttachment policyAttachment, Writer policyAttachmentWriter)
        throws PolicySerializationFailedException;

    /* Policy Writer Method */
    void writePolicy(IPolicy policy, Writer policyWriter) throws PolicySerializationFailedException;

    /* Policy Schema  Writer Method */
    void writeAssertionTemplate(IAssertionTemplate assertionTemplate, Writer assertionSchemaWriter)
        throws PolicySerializationFailedException;

    /* Assertion Writer Method */
    void writeAssertion(IAssertion assertion, Writer assertionWriter) throws PolicySerializationFailedException;

    void writePolicySet(IPolicySet policySet, Writer policySetWriter) throws PolicySerializationFailedException;

    void writePolicyReference(IPolicyReference policyReference, Writer policyReferenceWriter)
        throws PolicySerializationFailedException;

    void writePolicySubject(IPolicySubject policySubject, Writer policySubjectWriter)
        throws PolicySerializationFailedException;

    /**
     * Returns the serialized assembly as text rather than writing it to a stream or Document.
     */
    String writeWsmAssembly(WsmAssembly assembly) throws JAXBException;

    /**
     * The write overloads pick the schema type by argument; the forms returning String produce
     * text, and the void forms below target an existing Document.
     */
    String write(PolicySet policySet) throws JAXBException;

    String write(Intent intent) throws JAXBException;

    /**
     * Despite the parse prefix, these three methods work in the writer direction: a model object
     * goes in, a DOM Document comes out, and errors are PolicySerializationFailedException.
     */
    Document parsePolicyAttachment(IPolicyAttachment policyAttachment) throws PolicySerializationFailedException;

    Document parsePolicy(IPolicy policy) throws PolicySerializationFailedException;

    Document parseAssertionTemplate(IAssertionTemplate assertionTemplate) throws PolicySerializationFailedException;

    /**
     * Adds the serialized element into a Document the caller has already created, rather than
     * returning text.
     */
    void write(Intent intentDoc, Document docToAddIntent) throws JAXBException;

    void write(PolicySet policySetDoc, Document docToAddPolicySet) throws JAXBException;

    String write(RepositoryInfo repositoryInfoDoc) throws JAXBException;

    void write(RepositoryInfo repositoryInfoDoc, Document docToAddRepositoryInfo) throws JAXBException;
}
