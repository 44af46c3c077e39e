// Stand-in for oracle.wsm.log.model: the message-logging assertion; a simple assertion.
package oracle.wsm.log.model;

import javax.xml.namespace.QName;

import oracle.wsm.policy.model.impl.SimpleAssertion;

public class LogAssertion extends SimpleAssertion
{
    public LogAssertion(QName qname)
    {
        super(qname);
    }

    private MessageLog msgLog;

    public MessageLog getMsgLog() { return msgLog; }

    public void setMsgLog(MessageLog msgLog) { this.msgLog = msgLog; }
}
