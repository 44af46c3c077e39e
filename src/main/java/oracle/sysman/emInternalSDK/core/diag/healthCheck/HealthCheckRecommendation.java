package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * A recommendation attached to a health check finding: its text, the message id of the text and
 * the positional arguments (1-based) of that message, its rank and when it was made.
 */
@Deprecated
public final class HealthCheckRecommendation implements Serializable
{
    private static final long        serialVersionUID = 0L;

    private final String             m_recommendationDesc;
    private final String             m_recommendationDescID;
    private HashMap<Integer, String> m_arguments;
    private final int                m_rank;
    private final Timestamp          m_creationTime = new Timestamp(System.currentTimeMillis());

    public HealthCheckRecommendation(String descStr, String descID, int rank, HashMap arguments)
    {
        if (descStr == null) {
            throw new IllegalArgumentException("Invalid arguments: recommendationDesc=" + descStr);
        }
        m_recommendationDesc = descStr;
        m_recommendationDescID = descID;
        m_rank = rank;
        m_arguments = (arguments != null) ? arguments : new HashMap<Integer, String>();
    }

    public String getRecommendationDesc()
    {
        return m_recommendationDesc;
    }

    public String getRecommendationDescID()
    {
        return m_recommendationDescID;
    }

    public HashMap<Integer, String> getArguments()
    {
        return m_arguments;
    }

    public int getRank()
    {
        return m_rank;
    }

    public Timestamp getCreationTime()
    {
        return m_creationTime;
    }
}
