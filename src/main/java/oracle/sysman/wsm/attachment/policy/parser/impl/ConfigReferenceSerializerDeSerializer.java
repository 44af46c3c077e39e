package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.Stack;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IConfigReference;
import oracle.wsm.policy.model.impl.ConfigReference;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class handles the logic for de-serialization and serialzation for
 * {@link IConfigReference} objects
 */
public class ConfigReferenceSerializerDeSerializer implements ISerializer, IDeSerializer {

  private static final String CLASSNAME = ConfigReferenceSerializerDeSerializer.class.getName();
  private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

  /*
   * Reads the URI attribute of the configuration reference element to generate the
   * IConfigReference type object
   * 
   * @param element The element to be parsed
   * 
   * @param ctx The characteristics of the parsing process
   * 
   * @return An IConfigReference type object
   */
  @Override
  public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {

    TRACELOGGER.entering(CLASSNAME, "parse");

    // The URI attribute is looked up without a namespace, matching the plain attribute that write
    // creates.
    Attr attribute = element.getAttributeNode("URI");

    TRACELOGGER.exiting(CLASSNAME, "parse");

    // The URI is the only data kept from the element; other attributes and child nodes are
    // ignored.
    return new ConfigReference(attribute.getValue());
  }

  /*
   * Creates an xml document representation of the IConfigReference type object parameter
   * 
   * @param objectToSerialize An IConfigReference type object
   * 
   * @param ctx The characteristics of the serialization process
   */
  @Override
  public void write(Object objectToSerialize, MarshalContext ctx)
      throws PolicySerializationFailedException {

    TRACELOGGER.entering(CLASSNAME, "write");

    Document doc = ctx.getDocument();

    IConfigReference configRef = (IConfigReference) objectToSerialize;

    Element configRefElement = doc.createElementNS("http://schemas.oracle.com/ws/2006/01/policy",
                                                   "orawsp:ConfigRef");

    XMLUtils.setElementNS(configRefElement,
                          new QName("http://schemas.oracle.com/ws/2006/01/policy", "ConfigReference",
                                    "orawsp"));

    // A plain attribute with no namespace, so parse can find it by the bare name "URI".
    Attr uriAttr = doc.createAttribute("URI");

    uriAttr.setValue(configRef.getConfigURI());

    Stack<Element> nodeStack = ctx.getNodeStack();

    configRefElement.setAttributeNode(uriAttr);

    Element parent = null;

    // An empty stack means this reference becomes the document root.
    if (!nodeStack.isEmpty()) {
      parent = nodeStack.peek();
    }

    if (parent != null) {
      parent.appendChild(configRefElement);
    } else {
      doc.appendChild(configRefElement);
    }

    // Nothing is pushed, since a reference has no child elements.
    TRACELOGGER.exiting(CLASSNAME, "write");
  }
}
