package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.List;

/**
 * The last message search of the session: its criteria in the order they were added, the
 * maximum number of results (100 at first) and, in MT mode, the virtual target searched.
 */
public class QueryCriteriaItems
{
    private static final int DEFAULT_MAX_RESULTS = 100;

    private List<QueryCriteriaItem> queryCriteria = new ArrayList<QueryCriteriaItem>();
    private int maxResults = DEFAULT_MAX_RESULTS;
    private String deployedOn = null;

    /** Drops the criteria; the maximum and the virtual target stay. */
    public void reset()
    {
        queryCriteria.clear();
    }

    public void addQueryCriteriaItem(String name, String operator, Object value)
    {
        queryCriteria.add(new QueryCriteriaItem(name, operator, value));
    }

    public List<QueryCriteriaItem> getQueryCriteria()
    {
        return queryCriteria;
    }

    public void setMaxResults(int maxResults)
    {
        this.maxResults = maxResults;
    }

    public int getMaxResults()
    {
        return maxResults;
    }

    public void setDeployedOn(String deployedOn)
    {
        this.deployedOn = deployedOn;
    }

    public String getDeployedOn()
    {
        return deployedOn;
    }
}
