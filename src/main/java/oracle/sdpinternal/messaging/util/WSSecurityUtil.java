package oracle.sdpinternal.messaging.util;

import java.util.Arrays;

import javax.xml.ws.BindingProvider;

/**
 * Attaches security policies to web service client proxies.
 */
public class WSSecurityUtil {

  /** Request context key under which the policy references are handed to the client runtime. */
  public static final String POLICY_REFERENCES = "oracle.ucs.messaging.ws.policies";

  private WSSecurityUtil() {
  }

  /**
   * Puts the policy references ("policy:" followed by the name) into the proxy's request context;
   * does nothing for no policies.
   */
  public static void attachOWSMPolicies(String[] policies, BindingProvider bindingProvider) {
    if (policies == null || policies.length == 0) {
      return;
    }
    String[] refs = new String[policies.length];
    for (int i = 0; i < policies.length; i++) {
      refs[i] = policies[i].startsWith("policy:") ? policies[i] : "policy:" + policies[i];
    }
    bindingProvider.getRequestContext().put(POLICY_REFERENCES, Arrays.asList(refs));
  }
}
