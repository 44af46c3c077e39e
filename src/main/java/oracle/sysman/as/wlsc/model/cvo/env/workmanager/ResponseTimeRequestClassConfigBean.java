package oracle.sysman.as.wlsc.model.cvo.env.workmanager;

/**
 * Response Time Request Class
 * This Policy dynamically changes threads assigned to the 
 * Work Managers, depending on the response time goal. 
 * More threads are allocated at run-time to the 
 * Work Managers falling short of the specified 
 * response time goal.
 */
public class ResponseTimeRequestClassConfigBean extends WMConfigBaseBean
{
    /**
     * @return Goal, value in milliseconds, required to set the
     * Response Time Request Class.
     */
    public int getGoalMs()
    {
        return this.goalMs;
    }

    public void setGoalMs(int goalMs){
        this.goalMs = goalMs;
    }
    
    /**
     * Declared after its accessors. Unset, it reads as 0 milliseconds, with no -1 sentinel like
     * the constraint beans use.
     */
    private int goalMs;


}
