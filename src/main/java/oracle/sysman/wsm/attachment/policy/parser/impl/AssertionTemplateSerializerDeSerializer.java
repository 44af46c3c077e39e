/*
 * Converts between an orawsp AssertionTemplate DOM element and an AssertionTemplate model holding
 * attributes, optional version info and at most one nested assertion. Parsing moves the four
 * version attributes out of the attribute map into a VersionInfo, keeps the rest as plain
 * attributes, and parses the nested assertion through DeSerializerUtil unless the context asks for
 * a lightweight parse. Writing appends the element under the top of the context's node stack, or
 * to the document when the stack is empty, and adds the version attributes. It then pushes the
 * element while the nested assertion's serializer writes beneath it.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IAssertionTemplate;
import oracle.wsm.policy.model.IVersionInfo;
import oracle.wsm.policy.model.impl.AssertionTemplate;
import oracle.wsm.policy.model.impl.VersionInfo;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class handles the logic for de-serialization and serialzation for
 * {@link IAssertionTemplate} objects
 */
public class AssertionTemplateSerializerDeSerializer implements ISerializer, IDeSerializer {

  private static final String CLASSNAME = AssertionTemplateSerializerDeSerializer.class.getName();
  private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

  /**
   * Builds the template; a VersionInfo is created only when at least one of the four version
   * attributes is present, otherwise none is set.
   */
  @Override
  public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {

    TRACELOGGER.entering(CLASSNAME, "parse");

    AssertionTemplate template = new AssertionTemplate();

    Map<QName, String> attributes = DeSerializerUtil.getAttributes(element);

    // set VersionInfo
    if (attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionNumberQName)
        || attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionCommentQName)
        || attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionDateQName)
        || attributes.containsKey(PolicyConstants.QNames.ORAWSP_VersionCreatorQName)) {

      String versionNumberStr = attributes.get(PolicyConstants.QNames.ORAWSP_VersionNumberQName);
      // -1 marks a missing, blank or non-numeric value: "3" gives 3, while "" or "abc" gives -1.
      // The date below follows the same rule.
      long versionNumber = -1L;
      if ((null != versionNumberStr) && (versionNumberStr.trim().length() > 0)) {
        try {
          versionNumber = Long.valueOf(versionNumberStr);
        } catch (NumberFormatException e) {
          // not a valid number, keep -1
        }
      }
      // Each version attribute is removed after reading so that only the non-version attributes
      // reach setAttributes.
      attributes.remove(PolicyConstants.QNames.ORAWSP_VersionNumberQName);

      String versionDateStr = attributes.get(PolicyConstants.QNames.ORAWSP_VersionDateQName);
      long versionDate = -1L;
      if ((null != versionDateStr) && (versionDateStr.trim().length() > 0)) {
        try {
          versionDate = Long.valueOf(versionDateStr);
        } catch (NumberFormatException e) {
          // not a valid number, keep -1
        }
      }
      attributes.remove(PolicyConstants.QNames.ORAWSP_VersionDateQName);

      String versionComments = attributes.get(PolicyConstants.QNames.ORAWSP_VersionCommentQName);
      attributes.remove(PolicyConstants.QNames.ORAWSP_VersionCommentQName);

      String versionCreator = attributes.get(PolicyConstants.QNames.ORAWSP_VersionCreatorQName);
      attributes.remove(PolicyConstants.QNames.ORAWSP_VersionCreatorQName);

      IVersionInfo versionInfo =
          new VersionInfo(versionNumber, versionDate, versionComments, versionCreator);

      template.setVersionInfo(versionInfo);
    }

    template.setAttributes(attributes);

    // A lightweight parse skips the nested assertion, so the template carries only attributes and
    // version info.
    if (!ctx.isParseLightWeight()) {

      List<IAssertion> ias = DeSerializerUtil.parse(element, ctx);

      if (ias != null) {

        // A null or empty list leaves the template without an assertion; two or more fail the
        // parse with code WSM-01629.
        if (ias.size() > 1) {
          // a template may hold only one assertion
          throw new PolicyParseFailedException("WSM-01629");
        }

        if (ias.size() == 1) {

          IAssertion ia = ias.get(0);

          template.setAssertion(ia);

        }
      }

    }

    TRACELOGGER.exiting(CLASSNAME, "parse");

    return template;
  }

  /**
   * Writes the template and its nested assertion; the push below is matched by the pop at the end,
   * so the caller's node stack is unchanged afterwards.
   */
  @Override
  public void write(Object objectToSerialize, MarshalContext ctx)
      throws PolicySerializationFailedException {

    TRACELOGGER.entering(CLASSNAME, "write");

    Document doc = ctx.getDocument();

    IAssertionTemplate at = (IAssertionTemplate) objectToSerialize;

    String nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
    String qualifiedName = "orawsp:AssertionTemplate";

    TRACELOGGER.log(Level.FINEST, "NameSpace:" + nameSpaceURI);
    TRACELOGGER.log(Level.FINEST, "qualified name:" + qualifiedName);

    Element atElement = doc.createElementNS(nameSpaceURI, qualifiedName);
    DeSerializerUtil.setAttributes(doc, atElement, at.getAttributes());

    XMLUtils.setElementNS(atElement,
        new QName(nameSpaceURI, "AssertionTemplate", "orawsp"));


    Stack<Element> nodeStack = ctx.getNodeStack();

    if (nodeStack.isEmpty()) {
      doc.appendChild(atElement);
    } else {
      Element parent = nodeStack.peek();
      parent.appendChild(atElement);
    }

    IVersionInfo info = at.getVersionInfo();

    Map<QName, String> miscAttrs = new HashMap<QName, String>();

    // When info exists, the date and version number are always written, even as -1, so a template
    // parsed without a number writes back "-1"; comments and creator are written only when
    // non-null.
    if (null != info) {
      if (null != info.getComments()) {
        miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionCommentQName, info.getComments());
      }

      miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionDateQName,
                    String.valueOf(info.getDate()));

      if (null != info.getCreator()) {
        miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionCreatorQName, info.getCreator());
      }

      miscAttrs.put(PolicyConstants.QNames.ORAWSP_VersionNumberQName,
                    String.valueOf(info.getVersion()));

    }

    DeSerializerUtil.setAttributes(doc, atElement, miscAttrs);

    // Pushed so the assertion's serializer, which appends to the stack top, nests its element
    // inside this template.
    nodeStack.push(atElement);

    IAssertion ia = at.getAssertion();

    if (ia != null) {

      ISerializer serializer = null;
      // An assertion that serializes itself is used directly. Otherwise the lookup key is
      // namespace URI, a colon, then local part, so {urn:x}Foo gives "urn:x:Foo", and an
      // unregistered key falls back to the context's default serializer.
      if (ia instanceof ISerializer) {
        serializer = (ISerializer) ia;
      } else {
        QName assertionQName = ia.getQName();

        String key = assertionQName.getNamespaceURI() + ":" + assertionQName.getLocalPart();

        serializer = ctx.getSerializerEntry(key);

        if (serializer == null) {

          serializer = ctx.getDefaultSerializerEntry();

        }
      }

      serializer.write(ia, ctx);
    }

    // Without this pop, elements written after this template would nest inside it.
    nodeStack.pop();

    TRACELOGGER.exiting(CLASSNAME, "write");

  }

}
