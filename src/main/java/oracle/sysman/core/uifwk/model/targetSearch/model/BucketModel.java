/*
 * Mutable holder for one bucket's display name, bookmark parameter and two separate counts, one
 * text and one int, each set and read independently.
 */
package oracle.sysman.core.uifwk.model.targetSearch.model;

public class BucketModel
{
    private String m_displayName;
    private String m_bookmarkParam;
    /**
     * The text count is kept apart from m_dataCount, and neither setter updates the other, so
     * callers must set both if both are read.
     */
    private String m_count;
    /**
     * Defaults to 0 when setDataCount is never called.
     */
    private int m_dataCount;


    public BucketModel()
    {
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setBookmarkParam(String bookmarkParam)
    {
        m_bookmarkParam = bookmarkParam;
    }

    public String getBookmarkParam()
    {
        return m_bookmarkParam;
    }

    public void setCount(String count)
    {
        m_count = count;
    }

    public String getCount()
    {
        return m_count;
    }

    public void setDataCount(int dataCount)
    {
        m_dataCount = dataCount;
    }

    public int getDataCount()
    {
        return m_dataCount;
    }

}
