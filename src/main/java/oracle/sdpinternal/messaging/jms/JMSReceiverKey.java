/*
 * Value key that pairs a queue description with a request description, so two keys are equal only
 * when both parts match. hashCode and equals follow the same null-tolerant rule, which lets the
 * keys work as hashed map or set entries.
 */
package oracle.sdpinternal.messaging.jms;

import oracle.sdpinternal.messaging.QueueInfo;
import oracle.sdpinternal.messaging.RequestInfo;

/**
 * Key combining a QueueInfo and a RequestInfo, used to assemble and compare
 * the sets of objects a receiver matches on.
 */
public class JMSReceiverKey {

  protected QueueInfo queueInfo;
  protected RequestInfo requestInfo;

  public JMSReceiverKey(QueueInfo queueInfo, RequestInfo requestInfo) {
    this.queueInfo = queueInfo;
    this.requestInfo = requestInfo;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Null parts count as 0, so a key with both parts null hashes to 31 * (31 * 1 + 0) + 0 = 961.
    result = prime * result + ((queueInfo == null) ? 0 : queueInfo.hashCode());
    result =
        prime * result + ((requestInfo == null) ? 0 : requestInfo.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Needs the exact same class, so an instance of a subclass never equals a plain
    // JMSReceiverKey, even when both parts match.
    if (getClass() != obj.getClass())
      return false;
    final JMSReceiverKey other = (JMSReceiverKey)obj;
    if (queueInfo == null) {
      if (other.queueInfo != null)
        return false;
    } else if (!queueInfo.equals(other.queueInfo))
      return false;
    if (requestInfo == null) {
      if (other.requestInfo != null)
        return false;
    } else if (!requestInfo.equals(other.requestInfo))
      return false;
    return true;
  }

}
