/*
 * Holds a fair-share number for a request class, starting at 50 and stored unchecked.
 */
package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

public class FairShareRequestClassConfigBean extends WMConfigBaseBean
{
    // default: 50
    private int fairShare = 50;
    
    public int getFairShare() 
    {
        return this.fairShare;
    }

    public void setFairShare(int fairShare)
    {
        this.fairShare = fairShare;
    }
}
