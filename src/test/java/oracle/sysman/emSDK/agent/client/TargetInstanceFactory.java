package oracle.sysman.emSDK.agent.client;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.agent.comm.TMClientTerminus;

/**
 * The management server's agent client factory for the jobs' tests: it makes target instances that
 * keep what is set on them; its remote client stays out of the build, so no agent is reached.
 */
public final class TargetInstanceFactory extends TMClientFactory
{
  public void setAsDefault() { setDefaultTMClientFactory(this); }

  public TMTargetInstance createTargetInstance()
  {
    Map<String, Object> values = new HashMap<String, Object>();
    return (TMTargetInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { TMTargetInstance.class }, (p, m, a) -> m.getName().startsWith("set")
            ? values.put(m.getName().substring(3), a[0]) : values.get(m.getName().substring(3)));
  }

  protected TMClient getTMClient(TMClientTerminus comm) { throw new UnsupportedOperationException(); }

  protected TMClientTerminus selectClientTerminus(String url) { throw new UnsupportedOperationException(); }
}
