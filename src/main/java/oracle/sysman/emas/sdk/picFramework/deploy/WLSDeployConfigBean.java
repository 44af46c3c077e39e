/*
 * Exposes a WebLogic DConfigBean or DescriptorBean as named properties by reflection: property "X"
 * maps to the public getX or isX and setX methods of the wrapped bean. The DD bean's XML text
 * exists only for the DConfigBean form.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

import javax.enterprise.deploy.model.DDBean;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import weblogic.deploy.api.spi.WebLogicDConfigBean;
import weblogic.descriptor.DescriptorBean;

/**
 * Plan tree bean over a WebLogic configuration bean (a DConfigBean of a deployment plan, or a
 * descriptor bean); its properties are the bean's getters and setters.
 */
public class WLSDeployConfigBean extends DeployConfigBean
{
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WLSDeployConfigBean.class);

  private final Object _bean;
  private final DDBean _ddBean;

  public WLSDeployConfigBean(WebLogicDConfigBean bean)
  {
    _bean = bean;
    _ddBean = bean.getDDBean();
  }

  public WLSDeployConfigBean(DescriptorBean bean)
  {
    _bean = bean;
    _ddBean = null;
  }

  public Object getBean()
  {
    return _bean;
  }

  @Override
  public String getDDBeanXML()
  {
    return _ddBean == null ? null : _ddBean.getText();
  }

  private Method _find(String prefix, String name, int params)
  {
    // getMethods includes inherited public methods; the first one with the right name and
    // parameter count is used.
    for (Method m : _bean.getClass().getMethods())
      if (m.getName().equals(prefix + name) && m.getParameterCount() == params)
        return m;
    return null;
  }

  @Override
  public Object getPropertyValue(String name)
  {
    // "ContextRoots" tries getContextRoots, then isContextRoots; a missing getter or a failing
    // call both read as null.
    Method getter = _find("get", name, 0);
    if (getter == null)
      getter = _find("is", name, 0);
    if (getter == null)
      return null;
    try
    {
      return getter.invoke(_bean);
    }
    catch (Exception e)
    {
      s_log.warn("Cannot read property " + name, e);
      return null;
    }
  }

  @Override
  public boolean setPropertyVal(String name, Object value)
  {
    Method setter = _find("set", name, 1);
    if (setter == null)
      return false;
    Object old = getPropertyValue(name);
    // Arrays are compared element by element: old {"/a"} and new {"/a"} give false, though the
    // setter still runs.
    boolean changed = (old instanceof Object[] && value instanceof Object[])
        ? !Arrays.equals((Object[]) old, (Object[]) value) : !Objects.equals(old, value);
    try
    {
      setter.invoke(_bean, value);
      return changed;
    }
    catch (Exception e)
    {
      s_log.warn("Cannot set property " + name, e);
      // A failed call reports no change.
      return false;
    }
  }
}
