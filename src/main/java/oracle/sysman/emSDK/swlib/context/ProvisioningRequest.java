package oracle.sysman.emSDK.swlib.context;

import oracle.sysman.emSDK.swlib.component.ComponentManager;

/**
 * Holds the provisioning context of the current request (thread) for the
 * software library calls made while it runs.
 */
public final class ProvisioningRequest
{
  private static final ThreadLocal<ProvisionContext> s_context = new ThreadLocal<ProvisionContext>();

  private ProvisioningRequest()
  {
  }

  public static void setContext(ProvisionContext context)
  {
    s_context.set(context);
  }

  public static ProvisionContext getContext()
  {
    return s_context.get();
  }

  public static void clearContext()
  {
    s_context.remove();
  }

  /** Hands the current request's context to the manager. */
  public static void setContextOnRecipient(ComponentManager recipient)
  {
    recipient.setProvisionContext(s_context.get());
  }
}
