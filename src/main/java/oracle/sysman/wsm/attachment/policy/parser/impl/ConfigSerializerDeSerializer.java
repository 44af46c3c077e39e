/*
 * Converts between an orawsp Config element and a Config model made of attributes and a list of
 * property sets, each holding properties with an optional description, value and default value.
 * Parsing walks the DOM with namespace-aware descendant searches and builds the model property by
 * property. Writing mirrors that tree through the context's node stack: write pushes the Config
 * element, writePropertySet appends under it and pushes its own element, and writeProperty appends
 * to the PropertySet then on top. The two helpers therefore depend on being called inside that
 * push and pop order.
 */
package oracle.sysman.wsm.attachment.policy.parser.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.xml.XMLUtils;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.Config;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.PropertySet;
import oracle.wsm.policy.parser.IDeSerializer;
import oracle.wsm.policy.parser.ISerializer;
import oracle.wsm.policy.parser.MarshalContext;
import oracle.wsm.policy.parser.ParseContext;
import oracle.wsm.policy.parser.PolicyParseFailedException;
import oracle.wsm.policy.parser.PolicySerializationFailedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles the logic for de-serialization and serialzation for {@link IConfig}
 * objects
 */
public class ConfigSerializerDeSerializer implements ISerializer, IDeSerializer {

  private static final String CLASSNAME = ConfigSerializerDeSerializer.class.getName();
  private static final Logger TRACELOGGER = Logger.getLogger(CLASSNAME);

  /**
   * Builds a Config from the element; getElementsByTagNameNS matches descendants at any depth, not
   * only direct children, in document order.
   */
  @Override
  public Object parse(Element element, ParseContext ctx) throws PolicyParseFailedException {

    TRACELOGGER.entering(CLASSNAME, "parse");

    Config config = new Config();

    Map<QName, String> attributes = DeSerializerUtil.getAttributes(element);

    config.setAttributes(attributes);

    NodeList propSetElements =
        element.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy", "PropertySet");

    List<IPropertySet> propSets = new ArrayList<IPropertySet>();

    // An element without PropertySet descendants still gets an empty, non-null list set on the
    // Config.
    if (propSetElements != null) {
      for (int i = 0; i < propSetElements.getLength(); i++) {

        IPropertySet propSet = new PropertySet();

        Element propSetElem = (Element) propSetElements.item(i);

        Map<QName, String> propSetAttrs = DeSerializerUtil.getAttributes(propSetElem);

        propSet.setAttributes(propSetAttrs);

        NodeList propElements =
            propSetElem.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy", "Property");

        // Properties are gathered per PropertySet; a set with no Property elements gets an empty
        // list.
        if (propElements != null) {

          List<IProperty> props = new ArrayList<IProperty>();

          for (int j = 0; j < propElements.getLength(); j++) {

            IProperty prop = new Property();

            Element propElem = (Element) propElements.item(j);

            Map<QName, String> propAttrs = DeSerializerUtil.getAttributes(propElem);

            prop.setAttributes(propAttrs);

            NodeList descNodeList =
                propElem.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy", "Description");

            // Only the first Description, Value or DefaultValue found under the property is read;
            // later matches are ignored.
            if ((descNodeList != null) && (descNodeList.getLength() > 0)) {

              prop.setDescription(XMLUtils.getText((Element) descNodeList.item(0)));

            }

            NodeList valueList =
                propElem.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy", "Value");

            if ((valueList != null) && (valueList.getLength() > 0)) {

              // A present but textless Value becomes "" rather than null, so the property still
              // records that a Value element existed; an absent Value leaves the value unset.
              String value = XMLUtils.getText((Element) valueList.item(0));

              if (null == value) {
                value = "";
              }

              prop.setValue(value);

            }

            NodeList defaultValueList =
                propElem.getElementsByTagNameNS("http://schemas.oracle.com/ws/2006/01/policy",
                                                "DefaultValue");

            if ((defaultValueList != null) && (defaultValueList.getLength() > 0)) {

              // Same rule as Value: an empty DefaultValue element yields "".
              String defaultValue = XMLUtils.getText((Element) defaultValueList.item(0));

              if (null == defaultValue) {
                defaultValue = "";
              }

              prop.setDefaultValue(defaultValue);

            }

            props.add(prop);
          }

          propSet.setProperties(props);
        }

        propSets.add(propSet);
      }
    }

    config.setPropertySets(propSets);

    TRACELOGGER.exiting(CLASSNAME, "parse");

    return config;

  }

  /**
   * Writes the Config element with its attributes and each non-null property set; getPropertySets
   * must return a non-null list because it is iterated directly.
   */
  @Override
  public void write(Object objectToSerialize, MarshalContext ctx)
      throws PolicySerializationFailedException {

    TRACELOGGER.entering(CLASSNAME, "write");

    Document doc = ctx.getDocument();

    IConfig config = (IConfig) objectToSerialize;

    String nameSpaceURI;
    String qualifiedName;

    nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
    qualifiedName = "orawsp:Config";

    TRACELOGGER.log(Level.FINEST, "qualified name:" + qualifiedName);

    Element configElement = doc.createElementNS(nameSpaceURI, qualifiedName);

    DeSerializerUtil.setAttributes(doc, configElement, config.getAttributes());

    XMLUtils.setElementNS(configElement,
        new QName(nameSpaceURI, "Config", "orawsp"));

    Stack<Element> nodeStack = ctx.getNodeStack();

    // With an empty stack the Config becomes the document's child; otherwise it nests under the
    // element currently on top.
    if (nodeStack.isEmpty()) {
      doc.appendChild(configElement);
    } else {

      Element parent = nodeStack.peek();
      parent.appendChild(configElement);
    }

    // Pushed so writePropertySet appends its elements inside this Config; the pop below restores
    // the caller's stack.
    nodeStack.push(configElement);

    List<IPropertySet> propSets = config.getPropertySets();

    for (Iterator<IPropertySet> propSetsIter = propSets.iterator(); propSetsIter.hasNext();) {

      IPropertySet propSet = propSetsIter.next();

      if (propSet != null) {
        writePropertySet(propSet, ctx);
      }

    }

    nodeStack.pop();

    TRACELOGGER.exiting(CLASSNAME, "write");

  }

  /**
   * Writes one Property with its attributes, followed by Description, Value and DefaultValue
   * children in that fixed order, each emitted only when non-null. The stack must not be empty,
   * since peek on an empty Stack throws EmptyStackException.
   */
  protected void writeProperty(IProperty property, MarshalContext ctx) {

    TRACELOGGER.entering(CLASSNAME, "writeProperty");

    Document doc = ctx.getDocument();

    String nameSpaceURI;
    String qualifiedName;

    nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
    qualifiedName = "orawsp:Property";

    Element propElement = doc.createElementNS(nameSpaceURI, qualifiedName);

    Stack<Element> nodeStack = ctx.getNodeStack();
    // The parent is the PropertySet element pushed by writePropertySet; this method pushes
    // nothing, as its children are appended directly to propElement.
    Node parentNode = nodeStack.peek();
    parentNode.appendChild(propElement);

    DeSerializerUtil.setAttributes(doc, propElement, property.getAttributes());

    XMLUtils.setElementNS(propElement,
        new QName(nameSpaceURI, "Property", "orawsp"));

    String desc = property.getDescription();

    if (desc != null) {

      nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
      qualifiedName = "orawsp:Description";

      Element descElement = doc.createElementNS(nameSpaceURI, qualifiedName);

      XMLUtils.setElementNS(descElement,
          new QName(nameSpaceURI, "Description", "orawsp"));

      XMLUtils.setText(descElement, desc);

      propElement.appendChild(descElement);
    }

    String value = property.getValue();

    // An empty string still produces a Value element, which parse reads back as "", so an empty
    // value and a missing one stay distinct across a round trip.
    if (value != null) {

      nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
      qualifiedName = "orawsp:Value";

      Element valueElement = doc.createElementNS(nameSpaceURI, qualifiedName);

      XMLUtils.setElementNS(valueElement,
          new QName(nameSpaceURI, "Value", "orawsp"));

      XMLUtils.setText(valueElement, value);

      propElement.appendChild(valueElement);

    }

    String defaultValue = property.getDefaultValue();

    if (defaultValue != null) {

      nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
      qualifiedName = "orawsp:DefaultValue";

      Element defaultValueElement = doc.createElementNS(nameSpaceURI, qualifiedName);

      XMLUtils.setElementNS(defaultValueElement,
          new QName(nameSpaceURI, "DefaultValue", "orawsp"));

      XMLUtils.setText(defaultValueElement, defaultValue);

      propElement.appendChild(defaultValueElement);
    }

    TRACELOGGER.exiting(CLASSNAME, "writeProperty");

  }

  /**
   * Writes one PropertySet under the element on the stack top, then pushes it while its non-null
   * properties are written and pops it afterwards; getProperties must return a non-null list.
   */
  protected void writePropertySet(IPropertySet propSet, MarshalContext ctx) {

    TRACELOGGER.entering(CLASSNAME, "writePropertySet");

    Document doc = ctx.getDocument();

    String nameSpaceURI;
    String qualifiedName;

    nameSpaceURI = "http://schemas.oracle.com/ws/2006/01/policy";
    qualifiedName = "orawsp:PropertySet";

    Element propSetElement = doc.createElementNS(nameSpaceURI, qualifiedName);

    XMLUtils.setElementNS(propSetElement,
        new QName(nameSpaceURI, "PropertySet", "orawsp"));

    Stack<Element> nodeStack = ctx.getNodeStack();
    Element parentNode = nodeStack.peek();
    parentNode.appendChild(propSetElement);

    Map<QName, String> attributes = propSet.getAttributes();

    DeSerializerUtil.setAttributes(doc, propSetElement, attributes);

    nodeStack.push(propSetElement);

    List<IProperty> properties = propSet.getProperties();

    for (Iterator<IProperty> propertiesIter = properties.iterator(); propertiesIter.hasNext();) {

      IProperty prop = propertiesIter.next();

      if (prop != null) {
        writeProperty(prop, ctx);
      }

    }

    // Without this pop, the next property set would be nested inside this one instead of beside
    // it.
    nodeStack.pop();

    TRACELOGGER.exiting(CLASSNAME, "writePropertySet");
  }

}
