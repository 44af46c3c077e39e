package oracle.sysman.wsm.attachment.policy.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.wsm.attachment.policy.constants.IntentConstants;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.policy.parser.IPolicyReader;
import oracle.sysman.wsm.attachment.policy.parser.IPolicyWriter;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.common.logging.CommonMessageLogger;
import oracle.wsm.common.sdk.WSMException;
import oracle.wsm.log.model.LogAssertion;
import oracle.wsm.policy.advertisement.AdvertisementConstants;
import oracle.wsm.policy.logging.PolicyMessageLogger;
import oracle.wsm.policy.model.IAndCompositeAssertion;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.ICompositeAssertion;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IMultiElementNestedAssertion;
import oracle.wsm.policy.model.INestedAssertion;
import oracle.wsm.policy.model.IOverrideProperty;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IPolicyAttachment;
import oracle.wsm.policy.model.IPolicyReference;
import oracle.wsm.policy.model.IPolicySet;
import oracle.wsm.policy.model.IPolicySubject;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.ISimpleOracleAssertion;
import oracle.wsm.policy.model.IXorCompositeAssertion;
import oracle.wsm.policy.model.PolicyModelException;
import oracle.wsm.policy.model.impl.AndCompositeAssertion;
import oracle.wsm.policy.model.impl.Config;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.SimpleAssertion;
import oracle.wsm.policy.model.impl.XorCompositeAssertion;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;
import oracle.wsm.resources.ResourceManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class PolicyUtil
{

  private static final String BLANK                             = "";

  private static final String CLASSNAME                         = PolicyUtil.class.getName();

  private static final String ENCODING                          = "UTF-8";

  private static final String ERROR_PREFIX                      = "ERROR_";

  private static final Logger TRACELOGGER                       = Logger.getLogger(CLASSNAME);

  /**
   * Looked up by isCategoryMultipleAssertionNotSupported with exact, case-sensitive equality, so
   * entries must match the stored category text exactly.
   */
  private static final List<String> CATEGORIES_MULTI_ATTACH_NOT_ALLOWED = Arrays.asList(
					PolicyConstants.CATEGORIES_ENUM.WSRM.value(), 
                                        PolicyConstants.CATEGORIES_ENUM.MTOM.value(), 
                                        PolicyConstants.CATEGORIES_ENUM.ADDRESSING.value(),
                                        "security/authentication", 
                                        "security/msg-protection", 
                                        "security/pii",
                                        "wsconfig/async_web",
                                        "wsconfig/buffering",
                                        "wsconfig/cache_binary_content",
                                        "wsconfig/fast_infoset",
                                        "wsconfig/mex_request_processing",
                                        "wsconfig/mtom_encode_fault",
                                        "wsconfig/persistence",
                                        "wsconfig/pox_http_binding",
                                        "wsconfig/schema_validation",
                                        "wsconfig/request_processing",
                                        "wsconfig/soap_request_processing",
                                        "wsconfig/test_page_processing",
                                        "wsconfig/ws_logging_level",
                                        "wsconfig/wsdl_request_processing",
                                        "wsrm/reliable_messaging",
                                        "wstx/atomic_transaction",
                                        "wsmc/make_connection",
                                        "wssoapjms/jms_transport");


  /**
   * Convert AssertionTemplate to a Document. Same as
   * {@link PolicyUtil#assertionTemplateToDoc(IAssertionTemplate, boolean)} with useXDK=false.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @see oracle.wsm.policy.model.PolicyModelException
   * @param at
   * @return Document
   * @throws PolicyModelException
   */
  public static Document assertionTemplateToDoc(IAssertionTemplate at) throws PolicyModelException 
  {
    return assertionTemplateToDoc(at, false);
  }


  public static Document assertionTemplateToDoc(IAssertionTemplate at, boolean useXDK) throws PolicyModelException 
  {
    IPolicyWriter polWriter = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
    StringWriter stringWriter = new StringWriter();
    Document returnDoc = null;
    try 
    {
      // The template is serialized to text and parsed back into a new document. Serialization and
      // parse failures both map to WSM-01603.
      polWriter.writeAssertionTemplate(at, stringWriter);
      returnDoc = XMLUtils.getDocFromInputSource(new InputSource(new StringReader(stringWriter.toString())), useXDK);
    } 
    catch (PolicySerializationFailedException e) 
    {
      throw new PolicyModelException("WSM-01603", e);
    } 
    catch (PolicyParseFailedException e) 
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    return returnDoc;
  }


  /**
   * Helper routine to create binding.attachto values. Input binding.a.b.c is converted to
   * binding.a, binding.any. Duplicates are dis-regarded using Set.
   * @param attachtoQuery String expected is binding.a.b.c. OR binding.a.b
   * @param comboList Set of string. Input list can be null.
   * @throws PolicyModelException
   */
  private static void bindingAttachtoCombinations(String attachtoQuery, Set<String> comboList) throws PolicyModelException
  {
    // Only values of the form binding.<rest> get past this check. Plain "binding", or a value that
    // starts with "binding" but not "binding.", throws WSM-01646. getAttachToCombinations checks
    // only the "binding" prefix, so it lets those values through to here. Example:
    // binding.server.soap.http yields binding.any, binding.server, binding.server.any,
    // binding.server.soap.http, binding.server.soap, binding.server.http, binding.server.soap.any,
    // binding.any.soap.http, binding.any.soap and binding.any.http.
    if ((0 < attachtoQuery.indexOf('.')) && attachtoQuery.startsWith("binding."))
    {
      // trim binding. from the string and get the rest.
      if (null == comboList)
      {
        // A set created here stays local to this call, so callers must pass their own set to
        // receive the combinations.
        comboList = new HashSet<String>();
      }
      String queryString = attachtoQuery.substring(attachtoQuery.indexOf('.') + 1);
      String actor = null;
      String endpoint = null;
      try
      {
        // The remainder is split at its first dot only. The actor is the text before that dot, and
        // the endpoint keeps every later dot, so client.soap.http gives actor client and endpoint
        // soap.http. "binding." leaves an empty actor and yields only binding.any.
        if (queryString.indexOf('.') > 0)
        {
          actor = queryString.substring(0, queryString.indexOf('.')).trim();
          endpoint = queryString.substring(queryString.indexOf('.') + 1).trim();
        }
        else
        {
          actor = queryString.trim();
        }
      }
      catch (RuntimeException e)
      {
        throw new PolicyModelException("WSM-01646");
      }
      Set<String> actorSet = new HashSet<String>();
      Set<String> endpointSet = new HashSet<String>();

      // "any" is always in both sets, so every binding value also matches binding.any and the
      // "any" endpoint of its own actor.
      actorSet.add("any");
      if ((null != actor) && (0 < actor.length()))
      {
        actorSet.add(actor);
      }

      endpointSet.add("any");
      if ((null != endpoint) && (0 < endpoint.length()))
      {
        endpointSet.add(endpoint);
      }

      // Added to enable attachment of policies with endpoint="soap" and
      // endpoint="http".
      if (null != endpoint && "soap.http".equals(endpoint))
      {
        endpointSet.add("soap");
        endpointSet.add("http");
        endpointSet.add("soap.any");
      }
      // Done creating the list. Add it to comboList.
      String bindingAttachTo = "binding";

      for (String actorIter : actorSet)
      {
        comboList.add(bindingAttachTo + '.' + actorIter);
        comboList.add(bindingAttachTo + '.' + "any");
        for (String endPointIter : endpointSet)
        {
          // if both are "any" it would have been added by the previous statement.
          if (actorIter.contains("any")
              && endPointIter.contains("any"))
          {
            continue;
          }
          // Reached only when actor or endpoint lacks "any". The test is a substring test, so for
          // actor any the endpoint soap.any is skipped as well.
          comboList.add(bindingAttachTo + '.' + actorIter + '.' + endPointIter);
        }
      }

    }
    else
    {
      throw new PolicyModelException("WSM-01646");
    }
  }


  /**
   * subjectType is trimmed and must then equal client, server or component exactly, in lower case.
   * attachTo is only checked for being non-blank and is compared untrimmed, so surrounding spaces
   * make the check fail. Null or blank input returns false.
   */
  public static boolean checkAttachtoCompatibility(String subjectType, String attachTo)
  {
    if ((null != subjectType && 0 < subjectType.trim().length()) && (null != attachTo && 0 < attachTo.trim().length()))
    {
      subjectType = subjectType.trim();
      if (!("client".equals(subjectType) || "server".equals(subjectType) || "component"
          .equals(subjectType)))
      {
        return false;
      }

      List<String> attachToCombos = getPossibleAttachToValues(subjectType);

      // Check if the input attachTo is in valid combination.

      if (attachToCombos.contains(attachTo))
      {
        return true;
      }
      return false;
    }
    else
    {
      return false;
    }

  }

  /**
   * Close failures are only traced at FINEST and never reach the caller, since the text has
   * already been taken from the writer.
   */
  private static void closeStream(Writer w)
  {
    try
    {
      w.close();
    }
    catch (IOException ioe)
    {
      if (TRACELOGGER.isLoggable(Level.FINEST))
      {
        TRACELOGGER.log(Level.FINEST, "Failed to close StringWriter");
      }
    }
  }


  /**
   * Convert a list of AssertionTemplate to a list of String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param templates List<AssertionTemplate> List of IAssertionTemplates.
   *        gets converted to a list of strings in the same order. Would contain null for any
   *        null entry.
   * @return List<String> List of string representation of IAssertionTemplates.
   * @throws PolicySerializationFailedException
   */
  public static List<String> convertATsToStrs(List<IAssertionTemplate> templates) throws PolicySerializationFailedException
  {
    List<String> atStrList = null;
    if (null != templates)
    {
      // One writer serves every entry. The output keeps the input order, and a null entry gives a
      // null string. Null input returns null, and empty input returns an empty list.
      atStrList = new ArrayList<String>(templates.size());
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      for (IAssertionTemplate template : templates)
      {
        if (null != template)
        {
          StringWriter sw = new StringWriter();
          pw.writeAssertionTemplate(template, sw);
          atStrList.add(sw.toString());
          closeStream(sw);
        }
        else
        {
          atStrList.add(null);
        }
      }
    }
    return atStrList;
  }


  /**
   * Convert AssertionTemplate to a String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param template IAssertionTemplate
   * @return String representation of Assertion Template.
   * @throws PolicySerializationFailedException
   */
  public static String convertATToStr(IAssertionTemplate template) throws PolicySerializationFailedException
  {
    if (null != template)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writeAssertionTemplate(template, sw);
      String assertionTemplateString = sw.toString();
      closeStream(sw);

      return assertionTemplateString;
    }
    return null;
  }


  /**
   * Convert a list of PolicyAttachments to a list of String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param pas List<PolicyAttachments>. attachments list gets converted to
   *        list of strings in the same order. Would contain null for any
   *        null entry.
   * @return List<String> List of string representation of IPolicyAttachment.
   * @throws PolicySerializationFailedException
   */
  public static List<String> convertPolAttachmentsToStrs(List<IPolicyAttachment> pas) throws PolicySerializationFailedException
  {
    List<String> pasStrList = null;
    if (null != pas)
    {
      pasStrList = new ArrayList<String>(pas.size());
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      for (IPolicyAttachment pa : pas)
      {
        if (null != pa)
        {
          StringWriter sw = new StringWriter();
          pw.writePolicyAttachment(pa, sw);
          pasStrList.add(sw.toString());
          closeStream(sw);
        }
        else
        {
          pasStrList.add(null);
        }
      }
    }
    return pasStrList;
  }


  /**
   * Convert a PolicyAttachment to a String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param pa IPolicyAttachment
   * @return String
   * @throws PolicySerializationFailedException
   */
  public static String convertPolAttachmentToStr(IPolicyAttachment pa) throws PolicySerializationFailedException
  {
    if (null != pa)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writePolicyAttachment(pa, sw);
      String polAttStr = sw.toString();
      closeStream(sw);
      return polAttStr;
    }
    return null;
  }


  /**
   * Convert List of Policy objects to a list of String. The size of string list will be same as
   * size of input policies list. nulls are entered for any null entry.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException.
   * @param pols List of IPolicy
   * @return List<String> List of string representation of IPolicy
   * @throws PolicySerializationFailedException
   */
  public static List<String> convertPoliciesToStrs(List<IPolicy> pols) throws PolicySerializationFailedException
  {
    List<String> polStrList = null;
    if (null != pols)
    {
      polStrList = new ArrayList<String>(pols.size());
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);

      for (final IPolicy pol : pols)
      {
        StringWriter sw = new StringWriter();
        if (null != pol)
        {
          pw.writePolicy(pol, sw);
          polStrList.add(sw.toString());
        }
        else
        {
          polStrList.add(null);
        }
        closeStream(sw);
      }
    }
    return polStrList;
  }


  /**
   * Convert IPolicySet object to a String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param polset : IPolicySet
   * @return String
   * @throws PolicySerializationFailedException
   */
  public static String convertPolicySetToStr(IPolicySet polset) throws PolicySerializationFailedException
  {
    if (null != polset)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writePolicySet(polset, sw);
      return sw.toString();
    }
    return null;

  }


  /**
   * Convert List of PolicySubject to List of String. Size of string list will be same as the size
   * of input polSubjejcts. Will have nulls for any null entry.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException.
   * @param polSubjects List<PolicySubjects>
   * @return List<String> of string representation of PolicySubjects.
   * @throws PolicySerializationFailedException
   */
  public static List<String> convertPolicySubjectsToStrs(List<IPolicySubject> polSubjects) throws PolicySerializationFailedException
  {
    List<String> polSubjStrList = null;
    if (null != polSubjects)
    {
      polSubjStrList = new ArrayList<String>(polSubjects.size());
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      for (IPolicySubject polSubject : polSubjects)
      {
        StringWriter sw = new StringWriter();
        if (null != polSubject)
        {
          pw.writePolicySubject(polSubject, sw);
          polSubjStrList.add(sw.toString());
          closeStream(sw);
        }
        else
        {
          polSubjStrList.add(null);
        }
      }
    }
    return polSubjStrList;
  }


  /**
   * Convert PolicySubject to String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException.
   * @param polSubj IPolicySubject
   * @return String
   * @throws PolicySerializationFailedException
   */
  public static String convertPolicySubjectToStr(IPolicySubject polSubj) throws PolicySerializationFailedException
  {
    if (null != polSubj)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writePolicySubject(polSubj, sw);
      String polSubStr = sw.toString();
      closeStream(sw);
      return polSubStr;
    }
    return null;
  }


  /**
   * Convert IPolicy to String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param pol IPolicy
   * @return String
   * @throws PolicySerializationFailedException
   */
  public static String convertPolicyToStr(IPolicy pol) throws PolicySerializationFailedException
  {
    if (null != pol)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writePolicy(pol, sw);
      return sw.toString();
    }
    return null;

  }


  /**
   * Convert List of PolicyReferences to a List of Strings. The size of the string list will be same
   * as the size of input IPolicyReferences list. Nulls will be entered for any null entry.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param polRefs List of IPolicyReferences
   * @return List of String
   * @throws PolicySerializationFailedException
   */
  public static List<String> convertPolRefsToStrs(List<IPolicyReference> polRefs) throws PolicySerializationFailedException
  {
    List<String> polRefsStrList = null;
    if (null != polRefs)
    {
      polRefsStrList = new ArrayList<String>(polRefs.size());
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      for (IPolicyReference polRef : polRefs)
      {
        if (null != polRef)
        {
          StringWriter sw = new StringWriter();
          pw.writePolicyReference(polRef, sw);
          polRefsStrList.add(sw.toString());
          closeStream(sw);
        }
        else
        {
          polRefsStrList.add(null);
        }
      }
    }
    return polRefsStrList;
  }


  /**
   * Convert PolicyReference to String.
   * @see oracle.wsm.policy.parser.PolicySerializationFailedException
   * @param polRef IPolicyReference
   * @return String
   * @throws PolicySerializationFailedException
   */
  public static String convertPolRefToStr(IPolicyReference polRef) throws PolicySerializationFailedException
  {
    if (null != polRef)
    {
      IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
      StringWriter sw = new StringWriter();
      pw.writePolicyReference(polRef, sw);
      String polRefStr = sw.toString();
      closeStream(sw);
      return polRefStr;
    }
    return null;
  }


  /**
   * Convert a List of Strings to AssertionTemplate.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param atsStr :List<String>
   *        Might have nulls in them.
   * @param gracefulParse
   * @return List<IAssertionTemplates>
   * @throws PolicyParseFailedException
   */
  public static List<IAssertionTemplate> convertStrsToATs(List<String> atsStr, boolean gracefulParse) throws PolicyParseFailedException
  {
    // Null or empty input yields an empty list, never null. Each entry goes through convertStrToAT
    // on its own.
    List<IAssertionTemplate> atList = new ArrayList<IAssertionTemplate>();
    if ((null != atsStr) && (0 < atsStr.size()))
    {
      for (String str : atsStr)
      {
        if (null != str)
        {
          atList.add(convertStrToAT(str, gracefulParse));
        }
        else
        {
          atList.add(null);
        }

      }
    }
    return atList;
  }


  /**
   * Convert List of Strings to Policy.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param polsStr : List of Strings
   *        Each string is assumed to have valid policy objects. Might contain nulls in them.
   * @param gracefulParse
   * @return List<Policy> : The corresponding policy objects. Contains nulls for null entries.
   * @throws PolicyParseFailedException
   */
  public static List<IPolicy> convertStrsToPolicies(List<String> polsStr, boolean gracefulParse) throws PolicyParseFailedException
  {
    List<IPolicy> polList = new ArrayList<IPolicy>();
    if (null != polsStr && 0 < polsStr.size())
    {
      for (String polString : polsStr)
      {
        // Null entries are passed on as well. convertStrToPolicy returns null for them, which
        // keeps positions aligned with the input.
        polList.add(convertStrToPolicy(polString, gracefulParse));
      }
    }
    return polList;
  }


  /**
   * Convert List of String to List of PolicyAttachments.
   * @see oracle.wsm.policy.model.IPolicyAttachment
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param pasStr List of Strings. Might contain nulls. All the entries that are not nulls are
   *        assumed to be in xml string format
   * @return List of IPolicyAttachment.
   * @throws PolicyParseFailedException
   */
  public static List<IPolicyAttachment> convertStrsToPolicyAttachments(List<String> pasStr) throws PolicyParseFailedException
  {
    List<IPolicyAttachment> paList = new ArrayList<IPolicyAttachment>();
    if ((null != pasStr) && (0 < pasStr.size()))
    {
      for (String str : pasStr)
      {
        if (null != str)
        {
          paList.add(convertStrToPolicyAttachment(str));
        }
        else
        {
          paList.add(null);
        }
      }
    }
    return paList;
  }


  /**
   * * Convert List of Strings to List of PolicySubjects
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @see oracle.wsm.policy.model.IPolicySubject
   * @param polSubjsStr : List<String> Might have nulls in them. Non null entries are assumed to be
   *        in xml format.
   * @return : List of IPolicySubject Might have nulls in them.
   * @throws PolicyParseFailedException
   */
  public static List<IPolicySubject> convertStrsToPolicySubjects(List<String> polSubjsStr) throws PolicyParseFailedException
  {
    List<IPolicySubject> polSubjList = null;
    // Returns null, not an empty list, for null or empty input.
    if ((null != polSubjsStr) && (0 < polSubjsStr.size()))
    {
      polSubjList = new ArrayList<IPolicySubject>(polSubjsStr.size());
      for (String str : polSubjsStr)
      {
        if (null != str)
        {
          polSubjList.add(convertStrToPolicySubject(str));
        }
        else
        {
          polSubjList.add(null);
        }
      }
    }
    return polSubjList;
  }


  /**
   * Convert PolicyReference Strings to IPolicyReference.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param polRefsStr List<String>
   * @return List of IPolicyReference
   * @throws PolicyParseFailedException
   */
  public static List<IPolicyReference> convertStrsToPolRefs(List<String> polRefsStr) throws PolicyParseFailedException
  {
    List<IPolicyReference> polRefList = null;
    // Null input gives null, but empty input gives an empty list. One reader parses every entry in
    // input order, with no graceful mode.
    if (null != polRefsStr)
    {
      polRefList = new ArrayList<IPolicyReference>(polRefsStr.size());
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      for (String str : polRefsStr)
      {
        if (null != str)
        {
          InputStream in = null;
          try
          {
            in = new ByteArrayInputStream(str.getBytes(ENCODING));
            IPolicyReference polRef = pr.parsePolicyReference(in);
            polRefList.add(polRef);
          }
          catch (UnsupportedEncodingException e)
          {
            PolicyMessageLogger.severeLogException(e);
            // Every Java platform must support UTF-8, so this path is not expected. The exception
            // is logged and rethrown unchecked so that the signature stays free of it.
            throw new RuntimeException(e);
          }
          finally
          {
            if (null != in)
            {
              try
              {
                in.close();
              }
              catch (IOException ioe)
              {
                // ignore the close error for now
                TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
              }
            }
          }
        }
        else
        {
          polRefList.add(null);
        }
      }
    }
    return polRefList;
  }


  /**
   * Convert a String to {@link IAssertionTemplate}.
   * @param atStr : String representation of assertion template
   * @param gracefulParse
   * @return an assertion template or null if the input atStr was null.
   * @throws PolicyParseFailedException
   */
  public static IAssertionTemplate convertStrToAT(String atStr, boolean gracefulParse) throws PolicyParseFailedException
  {
    if (null != atStr)
    {
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(atStr.getBytes(ENCODING));
        try
        {
          // gracefulParse is set on the reader before the first attempt and stays set for the
          // lightweight retry below.
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.gracefulParsing, gracefulParse);
          return pr.parseAssertionTemplate(in);
        }
        catch (PolicyParseFailedException pfe)
        {
          // Strict callers see the original failure. With gracefulParse, the text is read again
          // from a new stream in lightweight mode, because the first stream has been consumed. A
          // failure in that second parse propagates.
          if (!gracefulParse)
          {
            throw pfe;
          }
          in = new ByteArrayInputStream(atStr.getBytes(ENCODING));
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing, true);
          IAssertionTemplate at = pr.parseAssertionTemplate(in);
          // Prepend the error prefix to name of the assertion template.
          String atName = at.getName();
          // The ERROR_ prefix marks a template that parsed only in lightweight mode, e.g. name T
          // becomes ERROR_T.
          at.setName(ERROR_PREFIX.concat(atName));
          return at;
        }
        catch (IllegalArgumentException e)
        {
          // Same recovery as above, for rejections raised as IllegalArgumentException.
          if (!gracefulParse)
          {
            throw e;
          }
          in = new ByteArrayInputStream(atStr.getBytes(ENCODING));
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing, true);
          IAssertionTemplate at = pr.parseAssertionTemplate(in);
          // Prepend the error prefix to name of the assertion template.
          String atName = at.getName();
          at.setName(ERROR_PREFIX.concat(atName));
          return at;
        }
      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            // ignore the close error for now
            TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
          }
        }
      }
    }
    else
    {
      return null;
    }
  }


  /**
   * Convert String to IPolicy.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param polString String
   * @param gracefulParse
   *        true causes policy parsing will continue even after fatal exceptions like duplicate
   *        assoretions and attachto mismatch.
   * @return IPolicy or null if the input polString is null
   * @throws PolicyParseFailedException
   */
  public static IPolicy convertStrToPolicy(String polString, boolean gracefulParse) throws PolicyParseFailedException
  {
    if (null != polString)
    {
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(polString.getBytes(ENCODING));

        // Same two-step parse as convertStrToAT: a strict or graceful parse first, then a
        // lightweight retry when gracefulParse is true.
        try
        {
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.gracefulParsing, gracefulParse);
          return pr.parsePolicy(in);
        }
        catch (PolicyParseFailedException e)
        {
          if (!gracefulParse)
          {
            throw e;
          }
          in = new ByteArrayInputStream(polString.getBytes(ENCODING));
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing, true);
          IPolicy pol = pr.parsePolicy(in);
          // Prepend the error prefix to name of the policy.
          String polName = pol.getPolicyName();
          // Callers recognise a policy that needed lightweight parsing by the ERROR_ prefix on its
          // name.
          pol.setPolicyName(ERROR_PREFIX.concat(polName));
          return pol;
        }
        catch (IllegalArgumentException e)
        {
          if (!gracefulParse)
          {
            throw e;
          }
          in = new ByteArrayInputStream(polString.getBytes(ENCODING));
          pr.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing, true);
          IPolicy pol = pr.parsePolicy(in);
          // Prepend the error prefix to name of the policy.
          String polName = pol.getPolicyName();
          pol.setPolicyName(ERROR_PREFIX.concat(polName));
          return pol;
        }

      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            TRACELOGGER.finest("Failed to close input stream");
          }
        }
      }
    }
    return null;
  }


  /**
   * Converts String to IPolicyAttachment
   * @see oracle.wsm.policy.model.IPolicyAttachment
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param polAttachment : String
   * @return corresponding IPolicyAttachment or null if the input string was null
   * @throws PolicyParseFailedException
   */
  public static IPolicyAttachment convertStrToPolicyAttachment(String polAttachment) throws PolicyParseFailedException
  {
    if (null != polAttachment)
    {
      // There is no graceful mode here: any parse failure propagates as
      // PolicyParseFailedException.
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(polAttachment.getBytes(ENCODING));
        return pr.parsePolicyAttachment(in);
      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            // ignore the close error for now
            TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
          }
        }
      }

    }
    return null;
  }


  /**
   * Parse String to IPolicySet.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException.
   * @param policySet : Serialized wsp:PolicySet
   * @return : IPolicySet created from the string.
   * @throws PolicyParseFailedException.
   */
  public static IPolicySet convertStrToPolicySet(String policySet) throws PolicyParseFailedException
  {
    if (null != policySet)
    {
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(policySet.getBytes(ENCODING));
        return pr.parsePolicySet(in);
      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            // ignore the close error for now
            TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
          }
        }
      }

    }
    return null;
  }


  /**
   * Convert String to IPolicySubject.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @see oracle.wsm.policy.model.IPolicySubject.
   * @param polSubj : String
   * @return : IPolicySubject or null if the input string is null.
   * @throws PolicyParseFailedException
   */
  public static IPolicySubject convertStrToPolicySubject(String polSubj) throws PolicyParseFailedException
  {
    if (null != polSubj)
    {
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(polSubj.getBytes(ENCODING));
        return pr.parsePolicySubject(in);
      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            // ignore close stream errors for now.
            TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
          }
        }
      }
    }
    return null;
  }


  /**
   * Convert PolicyReference String to IPolicyReference.
   * @see oracle.wsm.policy.parser.PolicyParseFailedException
   * @param polRef String.
   * @return IPolicyReference
   * @throws PolicyParseFailedException
   */
  public static IPolicyReference convertStrToPolRef(String polRef) throws PolicyParseFailedException
  {
    if (null != polRef)
    {
      IPolicyReader pr = PolicySerializerDeSerializerFactory.getPolicyReader(1);
      InputStream in = null;
      try
      {
        in = new ByteArrayInputStream(polRef.getBytes(ENCODING));
        return pr.parsePolicyReference(in);
      }
      catch (UnsupportedEncodingException e)
      {
        PolicyMessageLogger.severeLogException(e);
        throw new RuntimeException(e);
      }
      finally
      {
        if (null != in)
        {
          try
          {
            in.close();
          }
          catch (IOException ioe)
          {
            // ignore close stream errors for now.
            TRACELOGGER.log(Level.FINEST, "Failed to close InputStream");
          }
        }
      }
    }
    return null;
  }


  /**
   * Creates an SCA binding.ws element for the given port, holding a PolicyReference element for
   * every policy reference that has a URI.
   * @param policyReferences
   * @param bindingId
   * @return the binding.ws element
   * @throws ParserConfigurationException
   */
  public static Element createBindingElement(List<IPolicyReference> policyReferences, String bindingId)
      throws ParserConfigurationException
  {
    Element binding_ws = null;
    // Each call builds a new document whose root is the returned binding.ws element.
    // policyReferences must not be null.
    Document doc = XMLUtils.getEmptyDocument(true);

    binding_ws = doc.createElementNS("http://www.osoa.org/xmlns/sca/1.0", "binding.ws");
    Attr portAttr = doc.createAttributeNS("http://www.osoa.org/xmlns/sca/1.0", "port");
    portAttr.setValue(bindingId);
    binding_ws.setAttributeNodeNS(portAttr);

    for (IPolicyReference polRef : policyReferences)
    {
      Element polRefElem = doc.createElementNS("http://schemas.xmlsoap.org/ws/2004/09/policy", "PolicyReference");
      // URI is set without a namespace, while the status and override attributes go into the
      // Oracle policy namespace.
      Attr uriAttr = doc.createAttribute("URI");
      String policyUri = polRef.getPolicyURI();

      // Our policy references should always have URIs which are populated.
      if (policyUri == null)
      {
        // References without a URI get no element, so the output can hold fewer PolicyReference
        // elements than the input list.
        continue;
      }
      uriAttr.setValue(policyUri);
      polRefElem.setAttributeNode(uriAttr);

      // Any status other than disabled, including null, is written as enabled.
      if (polRef.getStatus() == IPolicyReference.STATUS.disabled)
      {
        polRefElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "status", "disabled");
      }
      else
      {
        polRefElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "status", "enabled");
      }

      Set<IOverrideProperty> overridePropsSet = polRef.getOverrideProperties();

      if (overridePropsSet != null)
      {
        // Override elements follow the set's iteration order.
        for (IOverrideProperty overrideProperty : overridePropsSet)
        {
          String overridePropName = overrideProperty.getName();
          String overridePropValue = overrideProperty.getValue();
          Element overrideElem = doc.createElementNS("http://schemas.oracle.com/ws/2006/01/policy", "OverrideProperty");
          overrideElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "name", overridePropName);
          overrideElem.setAttributeNS("http://schemas.oracle.com/ws/2006/01/policy", "value", overridePropValue);
          polRefElem.appendChild(overrideElem);
        }
      }
      binding_ws.appendChild(polRefElem);
    }
    doc.appendChild(binding_ws);
    return (binding_ws);
  }


  /**
   * Helper method to convert Document to IAssertionTemplate.
   * @param document document assumed to contain IAssertionTemplate.
   * @return
   * @throws PolicyModelException
   */
  public static IAssertionTemplate docToAssertionTemplate(Document document) throws PolicyModelException
  {

    IPolicyReader polReader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
    try
    {
      return polReader.parseAssertionTemplate(document.getDocumentElement());
    }
    catch (PolicyParseFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
  }


  /**
   * Helper method to convert Document to Policy.
   * @param document :XML document.
   * @param parseSlimPolicy true to use light weight parsing.
   * @return Policy object. Returns null if document is null.
   * @throws PolicyModelException
   */
  public static IPolicy docToPolicy(Document document, boolean parseSlimPolicy) throws PolicyModelException
  {
    if (null == document)
    {
      return null;
    }
    IPolicyReader polReader = PolicySerializerDeSerializerFactory.getPolicyReader(1);
    try
    {
      // The lightweight flag is set on every call, false included.
      polReader.addParseParameter(IPolicyReader.PARSE_ATTRIBUTES.lightWeightParsing, parseSlimPolicy);
      return polReader.parsePolicy(document.getDocumentElement());
    }
    catch (PolicyParseFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
  }


  /**
   * Parses Document to PolicyAttachment Object.
   * @param document: Xdk document
   * @return IPolicyAttachment resulted from the parse
   * @throws PolicyModelException
   */
  public static IPolicyAttachment docToPolicyAttachment(Document document) throws PolicyModelException
  {
    IPolicyAttachment polAttachment = null;
    IPolicyReader assertionParser = PolicySerializerDeSerializerFactory.getPolicyReader(1);
    try
    {
      polAttachment = assertionParser.parsePolicyAttachment(document.getDocumentElement());
    }
    catch (PolicyParseFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    return polAttachment;
  }


  /**
   * Helper method to find Property object named <code>name</code> in the input list of Properties.
   * @param name the name of object to find
   * @param props the input list containing Property objects
   * @return the Property object if found, and null otherwise
   */
  public static IProperty findPropertyToOverride(String name, List<IProperty> props)
  {
    // The first exact, case-sensitive name match wins. Every entry and its name must be non-null.
    for (IProperty prop : props)
    {
      if (prop.getName().equals(name))
      {
        return prop;
      }
    }
    return null;
  }


  /**
   * Get all possible values of an attachTo attribute.
   * @return List<String> list containing all the attach-to value combinations.
   */
  public static List<String> getAllPossibleAttachToValues()
  {
    return getPossibleAttachToValues(null);
  }


  /**
   * Retrieves all the assertions in the policy
   * @param pol The IPolicy
   * @return A List of ISimpleAssertion objects. The elements in the list are all not
   *         composite type.
   * @throws PolicyModelException
   */
  public static List<ISimpleAssertion> getAllSimpleAndScenarioAssertions(IPolicy pol) throws PolicyModelException
  {

    return iterateAndAssertion(pol);
  }


  /**
   * Helper routine to find a {@link IAssertion} from a given list based on the QName. Only the
   * assertions of an IPolicy found as first element of the list are searched.
   * @param assertionsList List<IAssertion> list to traverse. If the list is null or
   *        empty, it returns null.
   * @param qname QName a qname can be obtained from the Advertisement by calling
   *        IAdvertisement.getAssertionQName();
   * @return IAssertion with the same name as the input name. Returns null if IAssertion could not
   *         be found or qName is null.
   */
  public static IAssertion getAssertion(List assertionsList, QName qname)
  {
    if ((assertionsList == null) || (qname == null))
    {
      return null;
    }

    if (assertionsList.size() == 0)
    {
      return null;
    }

    // Only element 0 is inspected. If it is not an IPolicy, the result is null even when later
    // elements would match.
    IAssertion firstAssertion = (IAssertion) assertionsList.get(0);
    List assertionsListToSearch = null;

    if (firstAssertion instanceof IPolicy)
    {
      assertionsListToSearch = ((IPolicy) firstAssertion).getAssertions();
    }
    else
    {
      // Lists that do not start with an IPolicy are not searched.
      assertionsListToSearch = new ArrayList<IAssertion>();
    }

    Iterator assertionsIter = assertionsListToSearch.iterator();
    IAssertion assertionToReturn = null;
    // The loop does not stop at a hit, so when several direct children share the QName the last
    // one is returned. Only direct children of the policy are searched.
    while (assertionsIter.hasNext())
    {
      IAssertion assertion = (IAssertion) assertionsIter.next();
      if (qname.equals(assertion.getQName()))
      {
        assertionToReturn = assertion;
      }
    }
    return assertionToReturn;
  }


  /**
   * Get set of attachto combinations for an input attachto string. If the attachto is component,
   * then the list will be component, generic. If the attachto is a binding type, the list will be
   * binding.*, binding.<actor>, binding.*.<soap|http|*>,
   * binding.<actor>.<soap|http|*>,generic. If the attachto is generic, the list will be generic.
   * @param attachtoStr String
   *        can be "" OR null. component OR generic OR binding.actor.*(where *
   *        can be any-soap-http OR *). A binding value of wrong format causes the exception; any
   *        other value yields an empty set.
   * @return Set<String> containing attachto combinations possible for the given attachTo value. If
   *         attachto string is "" OR null, returns an empty list.
   * @throws PolicyModelException
   */
  public static Set<String> getAttachToCombinations(String attachtoStr) throws PolicyModelException
  {
    Set<String> comboList = new HashSet<String>();
    if (null == attachtoStr || attachtoStr.trim().length() <= 0)
    {
      // An empty value is not a valid input by itself but we raise an exception only when its
      // absence causes bad consequences
      return comboList;
    }
    attachtoStr = attachtoStr.trim();
    // component is matched in any case, but generic only in lower case. Any other value that does
    // not start with "binding" gives an empty set. Example: component gives {generic, component}.
    if (attachtoStr.equalsIgnoreCase("component"))
    {
      comboList.add("generic");
      comboList.add("component");
    }
    else if (attachtoStr.trim().startsWith("binding"))
    {
      comboList.add("generic");
      // A value like "binding" or "bindings" passes this prefix test but makes the helper throw
      // WSM-01646.
      bindingAttachtoCombinations(attachtoStr, comboList);
    }
    else if (attachtoStr.equals("generic"))
    {
      comboList.add("generic");
    }
    return comboList;
  }


  /**
   * Always returns null.
   * @param actor String actor
   * @return null
   */
  public static List<String> getBindingAttachtoValues(String actor)
  {
    return null;
  }


  /**
   * Only the first config of the bindings is read, and an empty config list throws. A blank value
   * falls back to the property's default. A property whose name or resolved value is null is left
   * out. The casts require the Config and Property implementations.
   */
  public static Properties getConfigFromPolicies(IAssertionBindings bindings)
  {
    Properties config = new Properties();
    List<IConfig> cfgl = bindings.getConfigs();

    Config cfg = (Config) cfgl.get(0);
    List<IProperty> cfgProps = cfg.getProperties();
    if (cfgProps != null)
    {
      String cfgName = null;
      String cfgValue = null;
      Property cfgProp;
      for (int i = 0, len = cfgProps.size(); i < len; i++)
      {
        cfgProp = (Property) cfgProps.get(i);
        if (cfgProp != null)
        {
          cfgName = cfgProp.getName();
          cfgValue = cfgProp.getValue();
          if (cfgValue == null || cfgValue.trim().equals(""))
          {
            cfgValue = cfgProp.getDefaultValue();
          }
          if ((cfgName != null) && (cfgValue != null))
          {
            config.setProperty(cfgName, cfgValue);
          }
        }
      }
    }
    return config;
  }


  /**
   * Routine to collect the attachTo combinations of all the attachTo strings of a list into one set.
   * @param attachToList List<String> of attachTo strings. Should not be null.
   * @return Set<String> containing all the combinations. returns empty set for empty list.
   * @throws PolicyModelException
   */
  public static Set<String> getIntersectionOfAttachTos(List<String> attachToList) throws PolicyModelException
  {
    Set<String> attachToCombos = new HashSet<String>();
    for (String attachToStr : attachToList)
    {
      // Each value's combinations are added to one set, so the result is a union. One malformed
      // binding value aborts the whole call with WSM-01646.
      attachToCombos.addAll(getAttachToCombinations(attachToStr));
    }
    return attachToCombos;
  }


  /**
   * Returns the properties in the configs of the policy's assertions that are not marked as
   * constants.
   * @param pol IPolicy
   * @return List of IProperty
   * @throws PolicyModelException
   */
  public static List<IProperty> getOverridableConfigFromPolicy(IPolicy pol) throws PolicyModelException
  {
    List<IProperty> overrridableConfig = new ArrayList<IProperty>();
    List<ISimpleAssertion> ias = getAllSimpleAndScenarioAssertions(pol);
    for (IAssertion ia : ias)
    {
      // Every simple assertion of the policy must be an ISimpleOracleAssertion, or this cast
      // fails.
      IAssertionBindings iab = ((ISimpleOracleAssertion) ia).getBindings();
      if (null != iab)
      {
        List<IConfig> configs = iab.getConfigs();
        for (IConfig config : configs)
        {
          List<IProperty> props = config.getProperties();
          for (IProperty prop : props)
          {
            if (IProperty.CONTENT_TYPE_ENUM.constant != prop.getContentType())
            {
              // Duplicates are dropped by equals, keeping the first occurrence in walk order.
              if (!overrridableConfig.contains(prop))
              {
                overrridableConfig.add(prop);
              }
            }
          }
        }
      }
    }

    return overrridableConfig;
  }


  /**
   * Get all valid attachto strings for which the input actor can set attach-to
   * policies.
   * @param bindingActor String - expected valid values are client OR server OR component. null
   *        refers to client, server, component
   * @return List<String> possible attach-to combinations for the input actor. Returns an empty list
   *         if actor is not valid.
   */
  public static List<String> getPossibleAttachToValues(String bindingActor)
  {
    List<String> attachToValues = new ArrayList<String>();
    // Null or blank means every actor: component and generic come first, then the binding values
    // for each entry of ATTACH_TO_ACTORS. "component" gives only component and generic.
    if ("component".equalsIgnoreCase(bindingActor) || null == bindingActor
        || 0 >= bindingActor.trim().length())
    {
      attachToValues.add("component");
      attachToValues.add("generic");
    }
    if (!"component".equalsIgnoreCase(bindingActor))
    {
      String[] attachToActors = null;
      if (null == bindingActor || 0 >= bindingActor.trim().length())
      {
        attachToActors = PolicyConstants.AttributeValues.ATTACH_TO_ACTORS;
      }
      else
      {
        // client and server are accepted in any case but are written into the result as given, so
        // CLIENT yields binding.CLIENT. Any other actor leaves attachToActors null and returns an
        // empty list.
        if ("client".equalsIgnoreCase(bindingActor)
            || "server".equalsIgnoreCase(bindingActor))
        {
          attachToValues.add("generic");
          attachToActors = new String[]
          { bindingActor, "any" };
        }
      }

      List<String> bindingTypes = new ArrayList<String>();
      bindingTypes.addAll(Arrays.asList(PolicyConstants.AttributeValues.ATTACH_TO_BINDING_TYPES));
      // soap.any is added to the configured binding types, so the wildcard endpoint is always
      // listed.
      bindingTypes.add("soap.any");

      if (null != attachToActors)
      {
        for (String actor : attachToActors)
        {
          // Example for client: generic, binding.client, binding.client.<type> for every type
          // including soap.any, then binding.any, and binding.any.<type> for each type without
          // "any" in it.
          attachToValues.add("binding" + '.' + actor);
          for (String bindingType : bindingTypes)
          {
            // both are any will lead to binding.any addedd twice.
            if (actor.contains("any")
                && bindingType.contains("any"))
            {
              continue;
            }
            attachToValues.add("binding" + '.' + actor + '.' + bindingType);
          }
        }
      }
    }
    return attachToValues;
  }


  /**
   * Normalizes policy, if possible, and returns the list of assertions contained by the child
   * ANDComposite element.
   * @param policy IPolicy
   * @return List<IAssertion>
   */
  public static List<IAssertion> getPrimTermsList(IPolicy policy)
  {
    // Match the primitive terms. Need to normalize policy first
    // which can only be done if there is at least one XOR composite
    // term and at moreXOR composite terms than ANDComposites.
    // Otherwise need to change this by iterating terms and sending in
    // only the ANDComposite term.
    if (!policy.isNormalized())
    {
      policy = (IPolicy) policy.normalize();
    }
    // After normalization, the first assertion must be an XOR composite whose first child is an
    // AND composite. Only that first alternative's terms are returned, and any other shape fails
    // the casts.
    XorCompositeAssertion xorTerm = (XorCompositeAssertion) policy.getAssertions().get(0);
    AndCompositeAssertion andTerm = (AndCompositeAssertion) xorTerm.getAssertions().get(0);
    return andTerm.getAssertions();
  }


  /**
   * Resolves the WS-Policy version from the QName of the policy.
   * @param policy
   * @return WSPVersion
   */
  public static AdvertisementConstants.WSPVersion getWSPolicyVersion(IPolicy policy)
  {

    QName policyQName = policy.getQName();
    AdvertisementConstants.WSPVersion wspVersion = null;
    WSPolicyVersion.WSPVersionEnum wspVersionEnum = WSPolicyVersion.resolveVersion(policyQName);
    // Returns null when the QName resolves to no version, or to a version other than 1.2 and 1.5.
    if ((null != wspVersionEnum) && (WSPolicyVersion.WSPVersionEnum.wsp1_2.toString().equalsIgnoreCase(wspVersionEnum.toString())))
    {
      wspVersion = AdvertisementConstants.WSPVersion.V1_2;
    }
    else if ((null != wspVersionEnum) && (WSPolicyVersion.WSPVersionEnum.wsp1_5.toString().equalsIgnoreCase(wspVersionEnum.toString())))
    {
      wspVersion = AdvertisementConstants.WSPVersion.V1_5;
    }
    return wspVersion;
  }


  /**
   * Resolves the WS-SecurityPolicy version from the assertions of the policy.
   * @param policy
   * @return WSSPVersion version
   */
  public static AdvertisementConstants.WSSPVersion getWSSecurityPolicyVersion(IPolicy policy)
  {
    AdvertisementConstants.WSSPVersion wsspVersion = null;
    List<ISimpleAssertion> assertionList = null;
    try
    {
      assertionList = iterateAndAssertion(policy);
    }
    catch (PolicyModelException e1)
    {
      throw new RuntimeException(e1);
    }
    // The highest version wins whatever the order. 1.3 ends the scan, 1.2 replaces 1.1, and 1.1 is
    // taken only while nothing else has been found. Example: assertions at 1.1, 1.2, 1.1 give
    // V1_2. The result is null when no assertion resolves to one of these versions.
    for (ISimpleAssertion assertion : assertionList)
    {
      QName qName = assertion.getQName();
      WSSecurityPolicyVersion.WSSPVersionEnum assertionVersion = WSSecurityPolicyVersion.resolveVersion(qName);
      if ((null != assertionVersion) && (WSSecurityPolicyVersion.WSSPVersionEnum.wssp1_3.toString().equalsIgnoreCase(assertionVersion.toString())))
      {
        wsspVersion = AdvertisementConstants.WSSPVersion.V1_3;
        break;
      }
      else if ((null != assertionVersion) && (WSSecurityPolicyVersion.WSSPVersionEnum.wssp1_2.toString().equalsIgnoreCase(assertionVersion.toString())))
      {
        wsspVersion = AdvertisementConstants.WSSPVersion.V1_2;
      }
      else if ((null != assertionVersion) && (null == wsspVersion)
          && (WSSecurityPolicyVersion.WSSPVersionEnum.wssp1_1.toString().equalsIgnoreCase(assertionVersion.toString())))
      {
        wsspVersion = AdvertisementConstants.WSSPVersion.V1_1;
      }
    }
    return wsspVersion;
  }


  public static boolean isAndCompositeAssertion(IAssertion assertion)
  {
    return (1 == assertion.getAssertionType());
  }


  public static boolean isAuthenticationPolicy(IPolicy pol) throws PolicyModelException
  {
    boolean bFound = false;
    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return bFound;
    }

    List<ISimpleAssertion> isaList = iterateAndAssertion(pol);
    for (ISimpleAssertion isa : isaList)
    {
      // This is a substring test on the assertion category, so a comma-separated category list
      // that includes security/authentication counts. The policy must also be in the security
      // category.
      if (isa.getCategory().contains("security/authentication"))
      {
        bFound = true;
        break;
      }
    }

    return bFound;
  }


  public static boolean isAuthzPolicy(IPolicy pol) throws PolicyModelException
  {
    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return false;
    }
    // Authorization is decided from the policy's subcategories, not from its assertions.
    if (pol.getSubCategories().contains("security/authorization"))
    {
      return true;
    }

    return false;
  }


  public static boolean isClientPolicy(IPolicy pol)
  {
    List<String> possibleAttachTos = getPossibleAttachToValues("client");
    // generic and the binding.any values appear in both the client and the server lists, so a
    // policy attached to them is both a client and a service policy.
    return possibleAttachTos.contains(pol.getAttachTo());
  }


  public static boolean isCompositeAssertion(IAssertion assertion)
  {
    int assertionType = assertion.getAssertionType();
    // Type 3 is also what isPolicy tests, so a policy counts as composite here.
    if ((1 != assertionType)
        && (2 != assertionType)
        && (3 != assertionType))
    {
      return false;
    }
    return true;
  }


  public static boolean isManagementPolicy(IPolicy pol) throws PolicyModelException
  {
    if (PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.value().equals(pol.getCategory()))
    {
      return true;
    }
    return false;
  }


  public static boolean isMsgProtectionPolicy(IPolicy pol) throws PolicyModelException
  {
    boolean bFound = false;

    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return bFound;
    }

    if (pol.getSubCategories().contains("security/msg-protection"))
    {
      bFound = true;
    }

    return bFound;
  }


  public static boolean isMultiElementAssertion(IAssertion assertion)
  {
    return (104 == assertion.getAssertionType());
  }


  public static boolean isMultiElementNestedAssertion(IAssertion assertion)
  {
    // Only this check tolerates null. The other type checks call into the assertion directly.
    if (assertion == null)
    {
      return false;
    }
    return (1002 == assertion.getAssertionType());
  }


  public static boolean isNestedAssertion(IAssertion assertion)
  {
    return (1001 == assertion.getAssertionType());
  }


  public static boolean isPolicy(IAssertion assertion)
  {
    return (3 == assertion.getAssertionType());
  }


  public static boolean isServicePolicy(IPolicy pol)
  {
    List<String> possibleAttachTos = getPossibleAttachToValues("server");
    return possibleAttachTos.contains(pol.getAttachTo());
  }


  public static boolean isSimpleAssertion(IAssertion assertion)
  {
    int assertionType = assertion.getAssertionType();
    // 104 is also what isMultiElementAssertion tests, so multi-element assertions count as simple.
    if ((101 != assertionType)
        && (102 != assertionType)
        && (103 != assertionType)
        && (104 != assertionType))
    {
      return false;
    }
    return true;
  }


  // Returns true for the supported WS-SecurityPolicy namespaces.
  public static boolean isSPNamespaceUri(String namespaceUri)
  {
    if ((namespaceUri == null) || namespaceUri.isEmpty())
    {
      return false;
    }
    if (namespaceUri.equals("http://schemas.xmlsoap.org/ws/2005/07/securitypolicy")
        || namespaceUri.equals("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200702")
        || namespaceUri.equals("http://docs.oasis-open.org/ws-sx/ws-securitypolicy/200802"))
    {
      return true;
    }
    return false;
  }

  // Returns true for the supported WS-Policy namespaces.
  public static boolean isWSPNamespaceUri(String namespaceUri)
  {
    if ((namespaceUri == null) || namespaceUri.isEmpty())
    {
      return false;
    }
    if (namespaceUri.equals("http://schemas.xmlsoap.org/ws/2004/09/policy")
        || namespaceUri.equals("http://www.w3.org/ns/ws-policy")
        || namespaceUri.equals("http://www.w3.org/2006/07/ws-policy")
        || namespaceUri.equals("http://schemas.xmlsoap.org/ws/2002/12/policy"))
    {
      return true;
    }
    return false;
  }


  public static boolean isStsConfigPolicy(IPolicy pol) throws PolicyModelException
  {
    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return false;
    }
    if (pol.getSubCategories().contains("security/sts-config"))
    {
      return true;
    }
    return false;
  }


  public static boolean isFastInfoSetPolicy(IPolicy pol) throws PolicyModelException
  {
    if (!PolicyConstants.CATEGORIES_ENUM.WSCONFIG.value().equals(pol.getCategory()))
    {
      return false;
    }
    if (pol.getSubCategories().contains("wsconfig/fast_infoset"))
    {
      return true;
    }
    return false;
  }


  public static boolean isStsIssuedTokenPolicy(IPolicy pol) throws PolicyModelException
  {
    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return false;
    }

    List<ISimpleAssertion> isaList = iterateAndAssertion(pol);
    for (ISimpleAssertion isa : isaList)
    {
      // Only the local part is compared, so an assertion with either name counts in any namespace.
      String localPart = isa.getQName().getLocalPart();

      if (localPart.equals("wss11-sts-issued-token-with-certificates")
          || localPart.equals("wss-sts-issued-token-over-ssl"))
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Checks with the normal string compare to check if the string is a valid name. Does not take
   * care of internationalization.
   * @param name
   * @return true only if all underlying xml nc names are valid. returns false for an input string
   *         containing only /
   */
  public static boolean isValidName(String name)
  {
    if (null == name)
    {
      return false;
    }
    String pathSeparator = "/";
    // split drops trailing empty strings, so "/" and "//" give length 0 and return false, while
    // "a/" gives [a]. Empty or blank segments elsewhere are skipped, so "a//b" and "/a" pass. An
    // empty name splits to one empty segment and returns true.
    String[] splitNames = name.split(pathSeparator);
    if (splitNames.length == 0)
    {
      return false;
    }
    for (String splitName : splitNames)
    {
      if ((!splitName.trim().isEmpty()) && (!XMLUtils.isValidNCName(splitName)))
      {
        return false;
      }
    }
    return true;
  }

  public static boolean isXorCompositeAssertion(IAssertion assertion)
  {
    return (2 == assertion.getAssertionType());
  }

  public static List<ISimpleAssertion> iterateAndAssertion(IAndCompositeAssertion ia)
      throws PolicyModelException
  {

    List<ISimpleAssertion> isaList = new ArrayList<ISimpleAssertion>();

    List<IAssertion> assertionsList = ia.getAssertions();

    // The walk is depth-first in document order. Nested assertions are entered through their
    // policy. Every IMultiElementNestedAssertion must also be an INestedAssertion for the cast
    // below.
    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        isaList.addAll(iterateAndAssertion(s));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          isaList.addAll(iterateXorAssertion((IXorCompositeAssertion) iaChild));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            isaList.addAll(iterateNestedAssertion((INestedAssertion) iaChild));
          }
          else
          {
            if (iaChild instanceof ISimpleAssertion)
            {
              isaList.add((ISimpleAssertion) iaChild);
            }
            else
            {
              // Unknown assertion types are reported as errors.
              PolicyMessageLogger.severeUnexpectedAssertionType(iaChild.getAssertionType());
              throw new PolicyModelException("WSM-01619",
                  new Object[]
                  { iaChild.getAssertionType() });
            }
          }
        }
      }
    }
    return isaList;
  }
  
  /**
   * Retrieves the list of NestedAssertion from IAndCompositeAssertion
   * @param ia
   * @return
   * @throws PolicyModelException
   */
  public static List<INestedAssertion> getAllNestedAssertions(IAndCompositeAssertion ia)
      throws PolicyModelException
  {

    List<INestedAssertion> isaList = new ArrayList<INestedAssertion>();

    List<IAssertion> assertionsList = ia.getAssertions();

    // Nested assertions are collected without looking inside them. Simple and unknown assertions
    // are skipped without error, unlike in iterateAndAssertion.
    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        isaList.addAll(getAllNestedAssertions(s));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          isaList.addAll(getAllNestedAssertions((IXorCompositeAssertion) iaChild));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            isaList.add((INestedAssertion) iaChild);
          }
        }
      }
    }
    return isaList;
  }

  public static List<ISimpleAssertion> iterateNestedAssertion(INestedAssertion ia) throws PolicyModelException
  {

    // The nested policy is walked as an AND composite, because IPolicy is accepted as an
    // IAndCompositeAssertion.
    return iterateAndAssertion(ia.getPolicy());
  }


  private static List<ISimpleAssertion> iterateXorAssertion(IXorCompositeAssertion ia)
      throws PolicyModelException
  {
    List<ISimpleAssertion> isaList = new ArrayList<ISimpleAssertion>();

    List<IAssertion> assertionsList = ia.getAssertions();

    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        isaList.addAll(iterateAndAssertion(s));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          isaList.addAll(iterateXorAssertion((IXorCompositeAssertion) iaChild));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            isaList.addAll(iterateNestedAssertion((INestedAssertion) iaChild));
          }
          else
          {
            if (iaChild instanceof ISimpleAssertion)
            {
              isaList.add((ISimpleAssertion) iaChild);
            }
            else
            {
              // Unknown assertion types are reported as errors.
              PolicyMessageLogger.severeUnexpectedAssertionType(iaChild.getAssertionType());
              throw new PolicyModelException("WSM-01619",
                  new Object[]
                  { iaChild.getAssertionType() });
            }
          }
        }
      }
    }
    return isaList;
  }

  /**
   * Retrieves the list of NestedAssertion from IXorCompositeAssertion
   */
  private static List<INestedAssertion> getAllNestedAssertions(IXorCompositeAssertion ia)
      throws PolicyModelException
  {
    List<INestedAssertion> isaList = new ArrayList<INestedAssertion>();

    List<IAssertion> assertionsList = ia.getAssertions();

    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        isaList.addAll(getAllNestedAssertions(s));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          isaList.addAll(getAllNestedAssertions((IXorCompositeAssertion) iaChild));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            isaList.add((INestedAssertion) iaChild);
          }
        }
      }
    }
    return isaList;
  }

  public static String localizeAttribute(String valueKey, Locale locale)
  {
    String value = valueKey;
    // Only values that start with i18n: and contain an underscore are looked up. The bundle name
    // is the text between the prefix and the first underscore, and the whole value is the key:
    // i18n:Msgs_title loads bundle Msgs and looks up key i18n:Msgs_title. A null locale means the
    // JVM default.
    if ((valueKey != null) && (valueKey.trim().length() > 0) && (valueKey.indexOf("_") > 0)
        && (valueKey.indexOf("i18n:") == 0))
    {
      if (null == locale)
      {
        locale = Locale.getDefault();
      }
      String baseBundle = valueKey.substring(valueKey.indexOf("i18n:") + "i18n:".length(), valueKey.indexOf("_"));
      ResourceBundle bundle = ResourceManager.getBundle(baseBundle, locale);
      try
      {
        value = bundle.getString(valueKey);
      }
      catch (MissingResourceException mre)
      {
        CommonMessageLogger.severeRBKeyNotFound(valueKey, baseBundle, mre);
        value = null;
      }
      // A missing key has already been logged, and the caller gets the input string back
      // unchanged.
      if (value == null)
      {
        value = valueKey;
      }
    }
    return (value);
  }
  /**
   * Search through a policy for a QName.  Assertion is returned
   * if found.
   *
   *  @param pol The policy to search
   *  @param qnameToSearch The QName to look for
   *
   *  @throws PolicyModelException
   *  @return the assertion having qName
   */
   public static IAssertion locateAssertionByQName(IPolicy pol, QName qnameToSearch) throws PolicyModelException {

      // The policy itself is checked first, then its content depth-first. The first hit is
      // returned, or null when nothing matches. Unknown assertion types throw WSM-01619.
      return searchAndAssertion(pol, qnameToSearch);
    
  }



  /**
   * Match two primitive terms by qname. Ignore attributes.
   * @param primTermA
   * @param primTermB
   * @return true if primitive terms have same qnames. false, otherwise.
   */
  public static boolean matchByQName(INestedAssertion primTermA, INestedAssertion primTermB)
  {
    return primTermA.getQName().equals(primTermB.getQName());
  }


  /**
   * Match all terms of the larger list against the terms of the smaller one.
   * @param primTermsA
   * @param primTermsB
   * @return true if terms match (qname, ns, intent). false otherwise
   */
  public static boolean matchTerms(List<IAssertion> primTermsA, List<IAssertion> primTermsB)
  {
    // Match the elements in the lists of primitive assertions together.
    List<IAssertion> larger = null;
    List<IAssertion> smaller = null;
    // With equal sizes, A is the outer list. Matching is one-way: each outer term needs a partner
    // in the inner list, but inner terms need not all be used, and one inner term can serve
    // several outer terms.
    if (primTermsA.size() == primTermsB.size())
    {
      larger = primTermsA;
      smaller = primTermsB;
    }
    else if (primTermsA.size() > primTermsB.size())
    {
      larger = primTermsA;
      smaller = primTermsB;
    }
    else
    {
      larger = primTermsB;
      smaller = primTermsA;
    }
    // Do a nested loop to compare all primitive terms of
    // both sets.
    for (IAssertion primTerm : larger)
    {
      // Determine a string that can be used for matching. This should be all an assertion
      // is compared for.
      String matchingStr = primTerm.getStringForMatching();
      int matchingAssertionType = primTerm.getAssertionType();
      // If we get a match, we will break out of the loop.
      boolean match = false;
      // Only the first inner term with the same matching string and type is considered. The break
      // below ends the search whether or not that term matched.
      for (IAssertion primTerm2 : smaller)
      {
        // If the assertion string representations are not equal or if the assertion types are not
        // equal, this is no match. We just move on.
        if (!primTerm2.getStringForMatching().equals(matchingStr)
            || (primTerm2.getAssertionType() != matchingAssertionType))
        {
          continue;
        }

        // We need special handling for NestedAssertions.
        if (isNestedAssertion(primTerm))
        {

          // If both are Nested Assertions, match the terms of their policies.
          INestedAssertion nestedAssertionA = (INestedAssertion) primTerm;
          INestedAssertion nestedAssertionB = (INestedAssertion) primTerm2;
          // policyA, policyB are policies that their respective nested assertions represent.
          IPolicy policyA = nestedAssertionA.getPolicy();
          IPolicy policyB = nestedAssertionB.getPolicy();
          List<IAssertion> setA = new ArrayList<IAssertion>();
          List<IAssertion> setB = new ArrayList<IAssertion>();

          // Lists will be created when the policies are not null. This will enable
          // null lists to equal null lists.
          if (policyA != null)
          {
            // Both nested policies must normalize to the shape getPrimTermsList expects. A nested
            // assertion without a policy contributes an empty list, and two empty lists match.
            setA = getPrimTermsList(policyA);
          }
          if (policyB != null)
          {
            setB = getPrimTermsList(policyB);
          }
          // Try to identify if both the inner lists match
          match = matchTerms(setA, setB);
        }
        else
        // otherwise, we have the exact same assertion, intent, namespace and non
        // nested: i.e. simple. Consider this a match.
        if (isSimpleAssertion(primTerm))
        {
          // Terms that are neither nested nor simple, such as composites, never set match and so
          // make the whole comparison false.
          match = true;
        }
        // We have all required information to break out of the loop and
        // move on to compare the next primTerm.
        break;
      }

      if (!match)
      {

        return false;
      }

    }

    return true;
  }


  /**
   * Helper routine to merge all the intent list for an and composite assertion. The final list will
   * be union of first list and subsequent newIntentLists.
   * @param finalIntentList List<<QName>> must not be null
   * @param providedIntentsList List<<QName>> must not be null
   */
  public static void mergeAndCompositeIntentList(List<QName> finalIntentList, List<QName> providedIntentsList)
  {
    // Add to intent List.
    for (QName intent : providedIntentsList)
    {
      // The result keeps the existing order of finalIntentList, followed by the new intents in
      // order of first appearance.
      if (!finalIntentList.contains(intent))
      {
        finalIntentList.add(intent);
      }
    }

  }


  /**
   * Helper routine to merge the category lists in og a Xor Composite assertion. The logic is to
   * first include all the categories, if the categories list is empty. if not empty, the final list
   * will be the intersection of the two existing lists.
   * @param finalCategories Set<String> should not be null
   * @param newCategories Set<String> should not be null
   */
  public static void mergeXorCompositeCategoryList(Set<String> finalCategories, Set<String> newCategories)
  {
    // An empty running set is refilled from the next alternative. Example: {a,b} then {b,c} gives
    // {b}. {a} then {} gives {}, and a later {c} starts over at {c}.
    if (finalCategories.isEmpty())
    {
      finalCategories.addAll(newCategories);
    }
    else
    {
      // Retain the intersection of both sets.
      Set<String> commonCategories = new HashSet<String>();
      for (String category : newCategories)
      {
        if (finalCategories.contains(category))
        {
          commonCategories.add(category);
        }
      }
      finalCategories.retainAll(commonCategories);
    }
  }


  /**
   * Helper routine to merge the intent lists in og a Xor Composite assertion. The logic is to first
   * include all the intents, if the intents list is empty. if not empty, the final list will be the
   * intersection of the two existing lists.
   * @param finalIntentList List<<QName>> should not be null
   * @param providedIntentsList List<<QName>> should not be null
   */
  public static void mergeXorCompositeIntentList(List<QName> finalIntentList, List<QName> providedIntentsList)
  {
    if (finalIntentList.isEmpty())
    {
      finalIntentList.addAll(providedIntentsList);
    }
    else
    {
      // Retain the intersection of both sets.
      List<QName> commonIntentList = new ArrayList<QName>();
      for (QName providedIntent : providedIntentsList)
      {
        if (finalIntentList.contains(providedIntent))
        {
          commonIntentList.add(providedIntent);
        }
      }
      // retainAll keeps the order and any duplicates already in finalIntentList.
      finalIntentList.retainAll(commonIntentList);
    }

  }


  /**
   * Helper method to convert PolicyAttachment to Document.
   * @param polAttachment : PolicyAttachment to be converted
   * @return : corresponding Document representation of the PolicyAttachment passed in.
   * @throws PolicyModelException
   */
  public static Document policyAttachmentToDoc(IPolicyAttachment polAttachment, boolean useXDK) throws PolicyModelException
  {
    IPolicyWriter pw = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
    StringWriter attachmentWriter = new StringWriter();
    Document returnDoc = null;
    try
    {
      // Same text round trip as assertionTemplateToDoc, with both failures mapped to WSM-01603.
      pw.writePolicyAttachment(polAttachment, attachmentWriter);
      returnDoc = XMLUtils.getDocFromInputSource(new InputSource(new StringReader(attachmentWriter.toString())), useXDK);
    }
    catch (PolicySerializationFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    catch (PolicyParseFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    return returnDoc;
  }


  /**
   * Helper method to convert a policy to Document. Same as
   * {@link #policyToDoc(IPolicy, boolean)} with useXDK=false.
   * @param pol : IPolicy object.
   * @return : the corresponding document.
   * @throws PolicyModelException
   */
  public static Document policyToDoc(IPolicy pol) throws PolicyModelException
  {
    return policyToDoc(pol, false);
  }


  /**
   * Helper method to convert a policy to Document.
   * @param pol : IPolicy object.
   * @return : the corresponding document.
   * @throws PolicyModelException
   */
  public static Document policyToDoc(IPolicy pol, boolean useXDK) throws PolicyModelException
  {
    StringWriter stringWriter = new StringWriter();
    IPolicyWriter polWriter = PolicySerializerDeSerializerFactory.getPolicyWriter(2);
    Document returnDoc = null;
    try
    {
      // Same text round trip, with both failures mapped to WSM-01603.
      polWriter.writePolicy(pol, stringWriter);
      returnDoc = XMLUtils.getDocFromInputSource(new InputSource(new StringReader(stringWriter.toString())), useXDK);
    }
    catch (PolicySerializationFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    catch (PolicyParseFailedException e)
    {
      throw new PolicyModelException("WSM-01603", e);
    }
    return returnDoc;

  }


  /**
   * Helper method - mainly used for debugging purposes to print the class name of all the
   * assertions in the hierarchy.
   * @param ia
   */
  public static void printAssertionClass(IAssertion ia)
  {
    System.out.println("CLASS NAME:" + ia.getClass().getName() + " QNAME:" + ia.getQName());
    List<IAssertion> assertions = null;
    boolean printBindings = true;

    if (isCompositeAssertion(ia))
    {
      ICompositeAssertion ica = (ICompositeAssertion) ia;
      assertions = ica.getAssertions();
      printBindings = false;
    }
    else if (isNestedAssertion(ia))
    {
      INestedAssertion ina = (INestedAssertion) ia;
      assertions = ina.getAssertions();

    }
    // Nested assertions leave printBindings true, so they too must be ISimpleOracleAssertion. Only
    // composites skip this cast.
    if (printBindings)
    {
      ISimpleOracleAssertion isa = (ISimpleOracleAssertion) ia;
      IAssertionBindings bindings = isa.getBindings();
      if (bindings != null)
      {
        System.out.println("CLASS NAME:" + bindings.getClass().getName() + " FOR ASSERTION QNAME:" + ia.getQName());

      }
    }

    if (assertions != null)
    {
      for (IAssertion iaChild : assertions)
      {
        printAssertionClass(iaChild);
      }
    }
  }


  /**
   * Helper method - mainly used for debugging purposes to print the class name of all the
   * assertions in the hierarchy of the policy
   * @param policy
   */
  public static void printPolicyClass(IPolicy policy)
  {
    System.out.println("CLASS NAME:" + policy.getClass().getName() + " QNAME:" + policy.getQName());
    List<IAssertion> assertions = policy.getAssertions();
    if (null != assertions && 0 < assertions.size())
    {
      for (IAssertion ia : assertions)
      {
        printAssertionClass(ia);
      }
    }
  }


  private static IAssertion searchAndAssertion(IAndCompositeAssertion ia, QName qnameToSearch) throws PolicyModelException
  {
    if (ia.getQName().equals(qnameToSearch))
      return ia;

    List<IAssertion> assertionsList = ia.getAssertions();
    IAssertion theAssertion = null;
    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        theAssertion = searchAndAssertion(s, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if (iaChild instanceof IXorCompositeAssertion)
      {
        theAssertion = searchXorAssertion((IXorCompositeAssertion) iaChild, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
      {

        theAssertion = searchNestedAssertion((INestedAssertion) iaChild, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if (iaChild instanceof ISimpleAssertion)
      {
        theAssertion = (ISimpleAssertion) iaChild;
        if (theAssertion.getQName().equals(qnameToSearch))
          return theAssertion;

      }
      else
      {
        // Unknown assertion types are reported as errors.
        PolicyMessageLogger.severeUnexpectedAssertionType(iaChild.getAssertionType());
        throw new PolicyModelException("WSM-01619", new Object[]
        { iaChild.getAssertionType() });
      }

    }
    return null;

  }


  private static IAssertion searchNestedAssertion(INestedAssertion ia, QName qnameToSearch) throws PolicyModelException
  {
    if (ia.getQName().equals(qnameToSearch))
      return ia;

    return searchAndAssertion(ia.getPolicy(), qnameToSearch);

  }


  private static IAssertion searchXorAssertion(IXorCompositeAssertion ia, QName qnameToSearch) throws PolicyModelException
  {
    if (ia.getQName().equals(qnameToSearch))
      return ia;

    IAssertion theAssertion = null;
    List<IAssertion> assertionsList = ia.getAssertions();

    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        theAssertion = searchAndAssertion(s, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if (iaChild instanceof IXorCompositeAssertion)
      {
        theAssertion = searchXorAssertion((IXorCompositeAssertion) iaChild, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
      {
        theAssertion = searchNestedAssertion((INestedAssertion) iaChild, qnameToSearch);
        if (theAssertion != null)
          return theAssertion;

      }
      else if (iaChild instanceof ISimpleAssertion)
      {
        theAssertion = (ISimpleAssertion) iaChild;
        if (theAssertion.getQName().equals(qnameToSearch))
          return theAssertion;
      }
      else
      {
        PolicyMessageLogger.severeUnexpectedAssertionType(iaChild.getAssertionType());
        throw new PolicyModelException("WSM-01619", new Object[]
        { iaChild.getAssertionType() });
      }

    }
    return null;

  }


  public static boolean isMaskingPolicy(IPolicy pol) throws PolicyModelException
  {
    boolean bFound = false;

    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return bFound;
    }

    if (pol.getSubCategories().contains("security/data-masking"))
    {
      bFound = true;
    }

    return bFound;
  }


  public static boolean isPIIPolicy(IPolicy pol) throws PolicyModelException
  {
    boolean bFound = false;

    if (!PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equals(pol.getCategory()))
    {
      return bFound;
    }

    if (pol.getSubCategories().contains("security/pii"))
    {
      bFound = true;
    }

    return bFound;
  }


  /**
   * Helper method to get value for particular a particular overriding property from a policy
   * reference and its corresponding policy.
   * @param polRef
   * @param policy
   * @param propName
   * @return The value of the property, if any, from the policy ref, or else from the policy's
   *         assertion. Or null, if no varue could be found
   * @throws WSMException
   */
  public static String getPropertyFromPolRefOrPol(IPolicyReference polRef, IPolicy policy, String propName)
      throws WSMException
  {

    if ((propName == null) || propName.isEmpty())
    {
      return null;
    }

    if ((polRef != null) && (polRef.getOverrideProperties() != null)
        && (!polRef.getOverrideProperties().isEmpty()))
    {
      String overrideVal = null;
      Set<IOverrideProperty> overrideProps = polRef.getOverrideProperties();
      for (IOverrideProperty overrideProp : overrideProps)
      {
        // The first override with this name, in set iteration order, decides. If its value is
        // null, the lookup falls through to the policy instead of trying other overrides.
        if (overrideProp.getName().equals(propName))
        {
          overrideVal = overrideProp.getValue();
          if (overrideVal != null)
          {
            return overrideVal;
          }
          // Only the first override property with this name is considered.
          break;
        }
      }
    }

    if (policy != null)
    {

      try
      {
        // Only properties not marked constant are searched, so a constant property is never
        // returned here even when its name matches.
        List<IProperty> piiProperties = getOverridableConfigFromPolicy(policy);
        for (IProperty property : piiProperties)
        {
          if (propName.equals(property.getName()))
          {
            // A blank value yields the property's default when one exists.
            return getPropertyValue(property);
          }
        }
      }
      catch (PolicyModelException pme)
      {
        // Model failures reach the caller as WSMException, the only checked exception declared
        // here.
        WSMException wse = new WSMException(pme);
        throw wse;
      }
    }

    return null;
  }


  public static boolean isMsgProtectionAssertion(SimpleAssertion sa)
  {
    if (sa.getProvidedIntents().contains(IntentConstants.IntentQNames.SCA_INTEGRITY_MESSAGE)
        || (sa.getProvidedIntents().contains(IntentConstants.IntentQNames.SCA_CONFIDENTIALITY_MESSAGE)))
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  public static boolean isExactlyOnePolicy(IAndCompositeAssertion ia) throws PolicyModelException
  {
    boolean isExactlyOne = false;
    List<IAssertion> assertionsList = ia.getAssertions();

    // Only direct children are checked. An XOR composite deeper down does not count.
    for (IAssertion iaChild : assertionsList)
    {
      if (isXorCompositeAssertion(iaChild))
      {
        isExactlyOne = true;
        break;
      }
    }
    return isExactlyOne;
  }


  /**
   * Static method to find out if the input category is amongst those not allowing multiple
   * assertions of the category.
   * @param polCategory
   * @return true, if the category of a policy, should not allow multiple attachments of assertions
   *         belonging to the category. & false, otherwise. Examples of true case is wsrm & mtom.
   *         Example of false case could be non mandatory case like logging.
   */
  public static boolean isCategoryMultipleAssertionNotSupported(String polCategory)
  {
    // Exact, case-sensitive match against CATEGORIES_MULTI_ATTACH_NOT_ALLOWED.
    return CATEGORIES_MULTI_ATTACH_NOT_ALLOWED.contains(polCategory);
  }


  public static List<IAssertion> findMatchingAssertionByName(IPolicy policy, String toFind)
      throws PolicyModelException
  {
    // Matching uses the local part only and ignores the namespace. Composites and nested
    // assertions are reported themselves and are also searched, parent before children. The policy
    // itself is not compared, and unknown types are skipped.
    return findMatchingAssertionByName((IAndCompositeAssertion) policy, toFind);
  }


  private static List<IAssertion> findMatchingAssertionByName(IAndCompositeAssertion policy, String toFind)
      throws PolicyModelException
  {
    List<IAssertion> isaList = new ArrayList<IAssertion>();

    List<IAssertion> assertionsList = policy.getAssertions();

    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        if (iaChild.getQName().getLocalPart().equals(toFind))
        {
          isaList.add(iaChild);
        }
        isaList.addAll(findMatchingAssertionByName(s, toFind));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          if (iaChild.getQName().getLocalPart().equals(toFind))
          {
            isaList.add(iaChild);
          }
          isaList.addAll(findMatchingAssertionByName((IXorCompositeAssertion) iaChild, toFind));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            if (iaChild.getQName().getLocalPart().equals(toFind))
            {
              isaList.add(iaChild);
            }
            isaList.addAll(findMatchingAssertionByName((INestedAssertion) iaChild, toFind));
          }
          else
          {
            if (iaChild instanceof ISimpleAssertion)
            {
              if (iaChild.getQName().getLocalPart().equals(toFind))
              {
                isaList.add(iaChild);
              }
            }
          }
        }
      }
    }
    return isaList;
  }


  private static List<IAssertion> findMatchingAssertionByName(IXorCompositeAssertion ia, String toFind)
      throws PolicyModelException
  {
    List<IAssertion> isaList = new ArrayList<IAssertion>();

    List<IAssertion> assertionsList = ia.getAssertions();

    for (IAssertion iaChild : assertionsList)
    {
      if (iaChild instanceof IAndCompositeAssertion)
      {
        IAndCompositeAssertion s = (IAndCompositeAssertion) iaChild;
        if (iaChild.getQName().getLocalPart().equals(toFind))
        {
          isaList.add(iaChild);
        }
        isaList.addAll(findMatchingAssertionByName(s, toFind));
      }
      else
      {
        if (iaChild instanceof IXorCompositeAssertion)
        {
          if (iaChild.getQName().getLocalPart().equals(toFind))
          {
            isaList.add(iaChild);
          }
          isaList.addAll(findMatchingAssertionByName((IXorCompositeAssertion) iaChild, toFind));
        }
        else
        {
          if ((iaChild instanceof INestedAssertion) || (iaChild instanceof IMultiElementNestedAssertion))
          {
            if (iaChild.getQName().getLocalPart().equals(toFind))
            {
              isaList.add(iaChild);
            }
            isaList.addAll(findMatchingAssertionByName((INestedAssertion) iaChild, toFind));
          }
          else
          {
            if (iaChild instanceof ISimpleAssertion)
            {
              if (iaChild.getQName().getLocalPart().equals(toFind))
              {
                isaList.add(iaChild);
              }

            }
          }
        }
      }
    }
    return isaList;
  }


  private static List<IAssertion> findMatchingAssertionByName(INestedAssertion ia, String toFind)
      throws PolicyModelException
  {
    return findMatchingAssertionByName(ia.getPolicy(), toFind);
  }


  public static Set<String> retrieveCategories(IPolicy policy)
  {
    Set<String> categories = new HashSet<String>();
    String polCat = null;

    // A disabled or null policy gives an empty set.
    if ((null != policy) && (IPolicy.STATUS.enabled == policy.getStatus()))
    {
      polCat = policy.getCategory();
    }
    else
    {
      polCat = null;
    }

    // For security, management and wsconfig, compared ignoring case, the categories come from the
    // enforced assertions. Any other category is returned as is, trimmed and lower-cased.
    if ((PolicyConstants.CATEGORIES_ENUM.SECURITY.value().equalsIgnoreCase(polCat))
        || (PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.value().equalsIgnoreCase(polCat))
        || (PolicyConstants.CATEGORIES_ENUM.WSCONFIG.value().equalsIgnoreCase(polCat)))
    {
      for (IAssertion assertion : policy.getAssertions())
      {
        Set<String> assertionCategories = null;
        if (isXorCompositeAssertion(assertion))
          assertionCategories = retrieveXorCompositeAssertionCategory(assertion);
        else if (isAndCompositeAssertion(assertion))
          assertionCategories = retrieveAndCompositeAssertionCategory(assertion);
        else
          assertionCategories = getCategories(assertion);
        categories.addAll(assertionCategories);
      }
    }

    else
    {
      if (null != polCat)
      {
        categories.add(polCat.trim().toLowerCase());
      }
    }

    return categories;
  }


  private static Set<String> retrieveAndCompositeAssertionCategory(IAssertion assertion)
  {
    Set<String> categories = new HashSet<String>();

    for (IAssertion childAssertion : ((IAndCompositeAssertion) assertion).getAssertions())
    {
      Set<String> assertionCategories = null;
      if (isXorCompositeAssertion(childAssertion))
        assertionCategories = retrieveXorCompositeAssertionCategory(childAssertion);
      else if (isAndCompositeAssertion(childAssertion))
        assertionCategories = retrieveAndCompositeAssertionCategory(childAssertion);
      else
        assertionCategories = getCategories(childAssertion);
      categories.addAll(assertionCategories);
    }
    return categories;
  }

  
private static Set<String> getCategories(IAssertion assertion)
  {
    Set<String> categories = new HashSet<String>();

    // Assertions that are not ISimpleOracleAssertion contribute nothing.
    if (assertion instanceof ISimpleOracleAssertion)
    {
      ISimpleOracleAssertion sAssertion = (ISimpleOracleAssertion) assertion;

      String assertionCat = sAssertion.getCategory();
      if (assertionCat == null)
        return categories;

      // Log assertions only count when they belong to the management category.
      if (sAssertion instanceof LogAssertion)
      {
        if (!assertionCat.contains(PolicyConstants.CATEGORIES_ENUM.MANAGEMENT.value()))
        {
          return categories;
        }
      }

      // Unenforced assertions contribute nothing, whatever their category.
      if (!sAssertion.isEnforced())
      {
        return categories;
      }

      // The category may list several values separated by commas: "Security/PII,
      // security/authentication" gives {security/pii, security/authentication}.
      for (String category : assertionCat.split(","))
      {
        category = category.trim();
        if (!category.isEmpty())
          categories.add(category.toLowerCase());
      }
    }
    return categories;
  }


  private static Set<String> retrieveXorCompositeAssertionCategory(IAssertion assertion)
  {
    Set<String> categories = new HashSet<String>();

    // XOR alternatives are intersected through mergeXorCompositeCategoryList, while AND children
    // are united. A category therefore counts for an XOR only if the alternatives agree on it,
    // subject to the refill rule of that merge.
    for (IAssertion childAssertion : ((IXorCompositeAssertion) assertion).getAssertions())
    {
      Set<String> assertionCategories = null;
      if (isXorCompositeAssertion(childAssertion))
        assertionCategories = retrieveXorCompositeAssertionCategory(childAssertion);
      else if (isAndCompositeAssertion(childAssertion))
        assertionCategories = retrieveAndCompositeAssertionCategory(childAssertion);
      else
        assertionCategories = getCategories(childAssertion);

      // activate category merge list.
      mergeXorCompositeCategoryList(categories, assertionCategories);
    }
    return categories;
  }

  /**
   * Helper routine to read the value for a given property. If the value is null or empty and
   * defaultValue!=null, returns defaultValue.
   * @param property Property whose value have to be fetched.
   * @return
   */
  public static String getPropertyValue(IProperty property)
  {
    // If value is null or empty and a default value is present, return this default value.
    if ((property.getValue() == null || property.getValue().trim().isEmpty())
        && null != property.getDefaultValue())
    {
      return property.getDefaultValue();
    }
    // A blank value with no default is returned unchanged, whether blank or null.
    return property.getValue();
  }

}
