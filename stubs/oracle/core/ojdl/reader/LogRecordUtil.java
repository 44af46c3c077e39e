// Stand-in for oracle.core.ojdl.reader: reads a log record written in the ODL XML format (a msg element with its fields as attributes, text, supplemental attributes and arguments).
package oracle.core.ojdl.reader;

import java.io.StringReader;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class LogRecordUtil
{
  /** ODL field names of the msg element's attributes. */
  private static final Map<String, String> ATTRIBUTES = new HashMap<String, String>();
  static
  {
    String[][] names = {
      { "org_id", "ORG_ID" }, { "comp_id", "COMPONENT_ID" }, { "inst_id", "INSTANCE_ID" }, { "msg_id", "MSG_ID" },
      { "hosting_client_id", "HOSTING_CLIENT_ID" }, { "type", "MSG_TYPE" }, { "group", "MSG_GROUP" },
      { "level", "MSG_LEVEL" }, { "host_id", "HOST_ID" }, { "host_addr", "HOST_NWADDR" }, { "module", "MODULE_ID" },
      { "pid", "PROCESS_ID" }, { "user", "USER_ID" }, { "up_comp_id", "UPSTREAM_COMPONENT_ID" },
      { "down_comp_id", "DOWNSTREAM_COMPONENT_ID" }, { "ecid", "EXEC_CONTEXT_UNIQUE_ID" }, { "rid", "EXEC_CONTEXT_SEQ" },
      { "errid", "ERROR_UNIQUE_ID" }, { "detail_path", "DETAIL_PATH" }, { "tid", "THREAD_ID" } };
    for (String[] n : names)
      ATTRIBUTES.put(n[0], n[1]);
  }

  public static LogRecord fromXML(String xml) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    Element msg = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    LogRecord rec = new LogRecord();
    NamedNodeMap attrs = msg.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      if ("time".equals(a.getNodeName()))
        rec.setField("TSTZ_ORIGINATING", Long.valueOf(OffsetDateTime.parse(a.getNodeValue()).toInstant().toEpochMilli()));
      else if ("time_normalized".equals(a.getNodeName()))
        rec.setField("TSTZ_NORMALIZED", Long.valueOf(OffsetDateTime.parse(a.getNodeValue()).toInstant().toEpochMilli()));
      else if (ATTRIBUTES.containsKey(a.getNodeName()))
        rec.setField(ATTRIBUTES.get(a.getNodeName()), a.getNodeValue());
    }
    NodeList children = msg.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      if (!(children.item(i) instanceof Element))
        continue;
      Element c = (Element) children.item(i);
      if ("txt".equals(c.getTagName()))
        rec.setField("MSG_TEXT", c.getTextContent());
      else if ("suppl_detail".equals(c.getTagName()))
        rec.setField("SUPPL_DETAIL", c.getTextContent());
      else if ("supplAttrs".equals(c.getTagName()))
      {
        Map<String, String> suppl = new LinkedHashMap<String, String>();
        NodeList list = c.getElementsByTagName("attr");
        for (int j = 0; j < list.getLength(); j++)
          suppl.put(((Element) list.item(j)).getAttribute("name"), list.item(j).getTextContent());
        rec.setField("SUPPL_ATTRS", suppl);
      }
      else if ("args".equals(c.getTagName()))
      {
        NodeList list = c.getElementsByTagName("arg");
        for (int j = 0; j < list.getLength(); j++)
        {
          rec.setField("MSG_ARGS." + j + ".NAME", ((Element) list.item(j)).getAttribute("name"));
          rec.setField("MSG_ARGS." + j + ".VALUE", ((Element) list.item(j)).getAttribute("value"));
        }
      }
    }
    return rec;
  }
}
