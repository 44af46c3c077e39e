// Stand-in for oracle.security.jps.mas.mgmt.jmx.credstore: a password credential as the credential store MBean hands it over (open data with "name" and "password" items).
package oracle.security.jps.mas.mgmt.jmx.credstore;

import javax.management.openmbean.CompositeData;

public class PortablePasswordCredential
{
  private final String m_name;
  private final char[] m_password;

  public PortablePasswordCredential(String name, char[] password)
  {
    m_name = name;
    m_password = password;
  }

  /** The credential held in the composite data; its password item may be a String or a char[]. */
  public static PortablePasswordCredential from(CompositeData data)
  {
    Object pwd = data.containsKey("password") ? data.get("password") : null;
    char[] password = (pwd instanceof char[]) ? (char[]) pwd
                    : (pwd == null) ? null : pwd.toString().toCharArray();
    String name = data.containsKey("name") ? (String) data.get("name") : null;
    return new PortablePasswordCredential(name, password);
  }

  public String getName()
  {
    return m_name;
  }

  public char[] getPassword()
  {
    return m_password;
  }
}
