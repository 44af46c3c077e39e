package oracle.sysman.emInternalSDK.webservices.rs.api.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A REST resource to call: its path (relative to the base URI or to the enclosing resource),
 * its path parameters (template and matrix), and either the method to invoke on it or a
 * sub-resource further down the path.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Resource")
public class Resource
{
  @XmlAttribute(name = "path", required = true)
  protected String path;

  @XmlElements(@XmlElement(name = "Parameter", type = Param.class))
  protected List<Param> parameter;

  @XmlElement(name = "Method")
  protected Method method;

  @XmlElement(name = "Resource")
  protected Resource resource;

  public String getPath()
  {
    return path;
  }

  public void setPath(String path)
  {
    this.path = path;
  }

  /** The live list of the resource's parameters; never null. */
  public List<Param> getParameters()
  {
    if (parameter == null)
      parameter = new ArrayList<Param>();
    return parameter;
  }

  public Method getMethod()
  {
    return method;
  }

  public void setMethod(Method method)
  {
    this.method = method;
  }

  /** The sub-resource, when this resource carries no method itself. */
  public Resource getResource()
  {
    return resource;
  }

  public void setResource(Resource resource)
  {
    this.resource = resource;
  }
}
