// Stand-in for oracle.wsm.policy.logging: logs the policy component's severe messages by message id through java.util.logging.
package oracle.wsm.policy.logging;

import java.util.logging.Logger;

import oracle.wsm.common.logging.WsmMessageLogger;

public class PolicyMessageLogger extends WsmMessageLogger
{
    private static final Logger LOGGER = Logger.getLogger(getLoggerName("policy"));

    public static void severeMarshallerCreationError(Exception e) { logSevere(LOGGER, "MarshallerCreationError", e); }
    public static void severeUnmarshallerCreationError(Exception e) { logSevere(LOGGER, "UnmarshallerCreationError", e); }
    public static void severeJAXBContextCreationError(Exception e) { logSevere(LOGGER, "JAXBContextCreationError", e); }
    public static void severeIllegalResourceException(Exception e) { logSevere(LOGGER, "IllegalResourceException", e); }
    public static void severeClassNotFoundException(Exception e) { logSevere(LOGGER, "ClassNotFoundException", e); }
    public static void severeInstantiationException(Exception e) { logSevere(LOGGER, "InstantiationException", e); }
    public static void severeIllegalAccessException(Exception e) { logSevere(LOGGER, "IllegalAccessException", e); }
    public static void severeClassloadException(String className, Throwable t) { logSevere(LOGGER, "ClassloadException", new Object[] { className }, t, true); }
    /** Logs the message and returns its text, for the callers that also throw it. */
    private static String severe(String id, Object[] params, Throwable t)
    {
        logSevere(LOGGER, id, params, t, true);
        // This stub's returned text is only the message id, each parameter's string after a space
        // and then the throwable's string. It is not the formatted message text that the library's
        // message logger returns, so callers that show or compare the text see the id and raw
        // values.
        StringBuilder text = new StringBuilder(id);
        if (params != null)
            for (Object p : params) text.append(' ').append(p);
        if (t != null) text.append(": ").append(t);
        return text.toString();
    }

    public static String severeIllegalEncoding(String s) { return severe("IllegalEncoding", new Object[] { s }, null); }
    public static String severeInvalidStringPolicySetUnmarshalError() { return severe("InvalidStringPolicySetUnmarshalError", null, null); }
    public static String severeInvalidNodeRepositoryInfoUnmarshalError() { return severe("InvalidNodeRepositoryInfoUnmarshalError", null, null); }
    public static String severeInvalidStringIntentUnmarshalError() { return severe("InvalidStringIntentUnmarshalError", null, null); }
    public static String severeInvalidStringPolicyUnmarshalError() { return severe("InvalidStringPolicyUnmarshalError", null, null); }
    public static String severeStringUnmarshalWrongQNameError(Object found, Object expected) { return severe("StringUnmarshalWrongQNameError", new Object[] { found, expected }, null); }
    public static String severeNullDocumentMarshallError() { return severe("NullDocumentMarshallError", null, null); }
    public static String severeNullIntentMarshallError() { return severe("NullIntentMarshallError", null, null); }
    public static String severeNullPolicySetMarshallError() { return severe("NullPolicySetMarshallError", null, null); }
    public static String severeNullRepositoryInfoMarshallError() { return severe("NullRepositoryInfoMarshallError", null, null); }
    public static String apiSevereAssertionParseFailed(Throwable t) { return severe("AssertionParseFailed", null, t); }
    public static String apiSevereAssertionTemplateParseFailed(Throwable t) { return severe("AssertionTemplateParseFailed", null, t); }
    public static String apiSevereInputOutputException(Throwable t) { return severe("InputOutputException", null, t); }
    public static String apiSevereParserConfigurationException(Throwable t) { return severe("ParserConfigurationException", null, t); }
    public static String apiSevereSaxException(Throwable t) { return severe("SaxException", null, t); }
    public static String apiSeverePolicyAttachmentParseFailedException(Throwable t) { return severe("PolicyAttachmentParseFailed", null, t); }
    public static String apiSeverePolicyParseFailedException(Throwable t) { return severe("PolicyParseFailed", null, t); }
    public static String apiSeverePropertySetConfigParseFailed(Throwable t) { return severe("PropertySetConfigParseFailed", null, t); }
    public static String apiSevereWriteAssertionTemplateTransformerException(Object name, Throwable t) { return severe("WriteAssertionTemplateTransformerException", new Object[] { name }, t); }
    public static String apiSevereWriteAssertionTransformerException(Object name, Throwable t) { return severe("WriteAssertionTransformerException", new Object[] { name }, t); }
    public static String apiSevereWriteConfigTransformerException(Object name, Throwable t) { return severe("WriteConfigTransformerException", new Object[] { name }, t); }
    public static String apiSevereWritePolRefTransformerException(Object name, Throwable t) { return severe("WritePolRefTransformerException", new Object[] { name }, t); }
    public static String apiSevereWritePolSubTransformerException(Object name, Throwable t) { return severe("WritePolSubTransformerException", new Object[] { name }, t); }
    public static String apiSevereWritePolicyAttachmentTransformerException(Object name, Throwable t) { return severe("WritePolicyAttachmentTransformerException", new Object[] { name }, t); }
    public static String apiSevereWritePolicySetTransformerException(Object policySet, Throwable t) { return severe("WritePolicySetTransformerException", new Object[] { policySet }, t); }
    public static String apiSevereWritePolicyTransformerException(Object name, Throwable t) { return severe("WritePolicyTransformerException", new Object[] { name }, t); }
    public static String severeAssertionInitException(Object key, Object qname, Object wspQName, Object constructorName, Throwable t) { return severe("AssertionInitException", new Object[] { key, qname, wspQName, constructorName }, t); }
    public static String severeDocumentMarshalFailedError(Throwable t) { return severe("DocumentMarshalFailedError", null, t); }
    public static String severeStringMarshalFailedError(Throwable t) { return severe("StringMarshalFailedError", null, t); }
    public static String severeNodeUnmarshalFailedError(Throwable t) { return severe("NodeUnmarshalFailedError", null, t); }
    public static String severeStringUnmarshalFailedError(Throwable t) { return severe("StringUnmarshalFailedError", null, t); }
    public static String severeLogException(Throwable t) { return severe("LogException", null, t); }
    public static String severeMarshalException(Throwable t) { return severe("MarshalException", null, t); }
    public static String severePolicyParseFailedException(Throwable t) { return severe("PolicyParseFailedException", null, t); }
    public static String severeStandardSerializeDesterilizeEntriesException(Throwable t) { return severe("StandardSerializeDeserializeEntriesException", null, t); }
    public static String severeXpathExpressionException(Throwable t) { return severe("XpathExpressionException", null, t); }
    public static String severeUnexpectedAssertionType(Object type) { return severe("UnexpectedAssertionType", new Object[] { type }, null); }
}
