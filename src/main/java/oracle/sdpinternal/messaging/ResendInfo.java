package oracle.sdpinternal.messaging;

/**
 * Delivery status resend information, with a counter of the resends.
 */
public class ResendInfo extends MsgIdAndRecipientSO
{
  private static final long serialVersionUID = 1L;
  /**
   * Starts at 0 and is only ever set from outside; this class never increments it.
   */
  private int               mResendCounter   = 0;

  /**
   * @param resendCounter The resendCounter to set.
   */
  public void setResendCounter(int resendCounter)
  {
    mResendCounter = resendCounter;
  }

  /** @return mResendCounter */
  public int getResendCounter()
  {
    return mResendCounter;
  }

  /** @see oracle.sdpinternal.messaging.MsgIdAndRecipientSO#toString() */
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("ResendInfo[");
    sb.append(super.toString());
    sb.append(" counter=").append(mResendCounter);
    sb.append("]");
    return sb.toString();
  }
}
