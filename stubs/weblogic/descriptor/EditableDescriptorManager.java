// Stand-in for weblogic.descriptor: writes a descriptor as XML, one element per bean property read from its getters.
package weblogic.descriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import weblogic.descriptor.internal.DescriptorHelper;

/**
 * Writes UTF-8 XML: each bean becomes an element and each no-argument getter a child; nested beans
 * recurse, other values are escaped text, and nulls or throwing getters are skipped.
 */
public class EditableDescriptorManager
{
  public void writeDescriptorAsXML(Descriptor descriptor, OutputStream os) throws IOException
  {
    Writer out = new OutputStreamWriter(os, StandardCharsets.UTF_8);
    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    if (descriptor != null && descriptor.getRootBean() != null)
      write(descriptor.getRootBean(), out);
    out.flush();
  }

  private void write(DescriptorBean bean, Writer out) throws IOException
  {
    DescriptorHelper helper = DescriptorHelper.getInstance();
    String element = helper.getElementName(bean);
    out.write("<" + element + ">");
    for (Method m : bean.getClass().getMethods())
    {
      if (!m.getName().startsWith("get") || m.getParameterCount() != 0 || m.getName().equals("getClass")
          || m.getName().equals("getDescriptor"))
        continue;
      Object value;
      try
      {
        value = m.invoke(bean);
      }
      catch (Exception e)
      {
        continue;
      }
      Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
      for (Object v : values)
      {
        if (v == null)
          continue;
        if (v instanceof DescriptorBean)
        {
          write((DescriptorBean) v, out);
          continue;
        }
        String name = helper.getElementName(bean, m.getName().substring(3));
        out.write("<" + name + ">" + v.toString().replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">");
      }
    }
    out.write("</" + element + ">");
  }
}
