package oracle.sysman.emai.model.sdp;

/**
 * Message counts of a messaging server or driver: sent and received, and the failures of each.
 * All counts start at 0.
 */
public class StatisticsInfo
{
    private int sentCount = 0;
    private int recvCount = 0;
    private int sentFailCount = 0;
    private int recvFailCount = 0;

    public void setSentCount(int sentCount)
    {
        this.sentCount = sentCount;
    }

    public int getSentCount()
    {
        return sentCount;
    }

    public void setRecvCount(int recvCount)
    {
        this.recvCount = recvCount;
    }

    public int getRecvCount()
    {
        return recvCount;
    }

    public void setSentFailCount(int sentFailCount)
    {
        this.sentFailCount = sentFailCount;
    }

    public int getSentFailCount()
    {
        return sentFailCount;
    }

    public void setRecvFailCount(int recvFailCount)
    {
        this.recvFailCount = recvFailCount;
    }

    public int getRecvFailCount()
    {
        return recvFailCount;
    }
}
