package oracle.sysman.emSDK.agent.client.exception;

/**
 * An unexpected failure inside the agent client or inside the agent itself (a marshalling
 * failure, a class that cannot be recreated, an HTTP 500). The tier tells on which side of the
 * exchange it happened.
 */
public class TMInternalError extends RuntimeException
{
  public enum Tier
  {
    CLIENT,
    AGENT
  }

  public TMInternalError(String message)
  {
    this(Tier.CLIENT, message, null);
  }

  public TMInternalError(String message, Throwable cause)
  {
    this(Tier.CLIENT, message, cause);
  }

  public TMInternalError(Tier tier, String message)
  {
    this(tier, message, null);
  }

  public TMInternalError(Tier tier, Throwable cause)
  {
    this(tier, cause == null ? null : cause.toString(), cause);
  }

  public TMInternalError(Tier tier, String message, Throwable cause)
  {
    super(message, cause);
    m_tier = tier == null ? Tier.CLIENT : tier;
  }

  public Tier getTier()
  {
    return m_tier;
  }

  /**
   * The text of an internal error reported by the agent (an HTTP status reason), prefixed with the
   * tier it is charged to.
   */
  public static String getMessageFromAgent(Tier tier, String reason)
  {
    return "internal error (" + (tier == null ? Tier.CLIENT : tier).name().toLowerCase() + "): "
      + (reason == null ? "no reason given" : reason);
  }

  private final Tier m_tier;
}
