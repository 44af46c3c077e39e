// Stand-in for weblogic.descriptor.internal: names of descriptor beans and properties as XML elements and paths, taken from the beans' interfaces and getters.
package weblogic.descriptor.internal;

import java.lang.reflect.Method;

import weblogic.descriptor.DescriptorBean;

public class DescriptorHelper
{
  private static final DescriptorHelper INSTANCE = new DescriptorHelper();

  public static DescriptorHelper getInstance()
  {
    return INSTANCE;
  }

  /** "ContextRoot" to "context-root". */
  static String toElementName(String javaName)
  {
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < javaName.length(); i++)
    {
      char c = javaName.charAt(i);
      if (Character.isUpperCase(c) && i > 0)
        buf.append('-');
      buf.append(Character.toLowerCase(c));
    }
    return buf.toString();
  }

  /** The element of a bean: its descriptor interface's name without "Bean", e.g. WeblogicWebAppBean to weblogic-web-app. */
  public String getElementName(DescriptorBean bean)
  {
    for (Class<?> i : bean.getClass().getInterfaces())
      if (DescriptorBean.class.isAssignableFrom(i) && i != DescriptorBean.class)
        return toElementName(i.getSimpleName().replaceFirst("Bean$", ""));
    return toElementName(bean.getClass().getSimpleName().replaceFirst("(Bean)?(Impl)?$", ""));
  }

  public String getElementName(DescriptorBean bean, String propertyName)
  {
    return toElementName(propertyName);
  }

  /** The name of the bean's key property ("Name" when it has a getName getter), else null. */
  public String findKey(DescriptorBean bean)
  {
    try
    {
      bean.getClass().getMethod("getName");
      return "Name";
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
  }

  public Object getKeyValue(DescriptorBean bean, String key)
  {
    try
    {
      Method getter = bean.getClass().getMethod("get" + key);
      return getter.invoke(bean);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** Path of the bean: its element, with its key value when it has one. */
  public String buildKeyXpath(DescriptorBean bean)
  {
    String path = "/" + getElementName(bean);
    String key = findKey(bean);
    Object value = key == null ? null : getKeyValue(bean, key);
    if (value != null)
      path += "/[" + getElementName(bean, key) + "=\"" + value + "\"]";
    return path;
  }

  public String buildXpath(DescriptorBean bean, String propertyName)
  {
    return buildKeyXpath(bean) + "/" + getElementName(bean, propertyName);
  }
}
