package oracle.sysman.emSDK.emd.comm;

import oracle.sysman.emSDK.agent.client.exception.ExchangeErrorMsgID;
import oracle.sysman.gcagent.common.TranslatedMessage;

/**
 * The agent's clock is too far from the console's for the request: an operation failure with
 * code 8, with the agent's clock-skew text.
 */
public class AgentClockSkewException extends OperationException
{
  public AgentClockSkewException()
  {
    super(8, new TranslatedMessage<ExchangeErrorMsgID.Code>(ExchangeErrorMsgID.Code.CLOCK_SKEW).toString());
  }
}
