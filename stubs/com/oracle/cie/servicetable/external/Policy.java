// Stand-in for com.oracle.cie.servicetable.external: a named policy of an endpoint with its properties.
package com.oracle.cie.servicetable.external;

import java.util.Properties;

public class Policy
{
  private final String m_policyName;
  private Properties m_properties;

  Policy(String policyName)
  {
    m_policyName = policyName;
  }

  public String getPolicyName()
  {
    return m_policyName;
  }

  public Properties getProperties()
  {
    return m_properties;
  }

  public void setProperties(Properties properties)
  {
    m_properties = properties;
  }
}
