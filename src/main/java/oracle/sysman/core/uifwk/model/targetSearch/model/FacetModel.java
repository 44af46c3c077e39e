/*
 * Mutable holder for a facet's display name, its bucket list, an order number and a list of child
 * FacetModel objects, so facets can nest into a tree of any depth.
 */
package oracle.sysman.core.uifwk.model.targetSearch.model;

import java.util.List;

public class FacetModel
{
    private String m_displayName;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getBuckets; it stays null until set.
     */
    private List<BucketModel> m_buckets;
    /**
     * Each child is itself a FacetModel with its own buckets and children, so reading the full
     * tree means recursing through getSubFacets.
     */
    private List<FacetModel> m_subFacets;
    /**
     * Defaults to 0; nothing here sorts buckets or sub-facets by this value.
     */
    private int m_dataFacetOrder;

    public FacetModel()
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

    public void setBuckets(List<BucketModel> buckets)
    {
        m_buckets = buckets;
    }

    public List<BucketModel> getBuckets()
    {
        return m_buckets;
    }

    public void setSubFacets(List<FacetModel> subFacets)
    {
        m_subFacets = subFacets;
    }

    public List<FacetModel> getSubFacets()
    {
        return m_subFacets;
    }

    public void setDataFacetOrder(int dataFacetOrder)
    {
        m_dataFacetOrder = dataFacetOrder;
    }

    public int getDataFacetOrder()
    {
        return m_dataFacetOrder;
    }

}
