package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One target of the middleware search tree: its identity, its parent guids (a target can be
 * reached under several parents until the tree picks one), its children, its status and
 * compliance values and its target properties.
 */
public class ASRow
{
    /**
     * Orders rows by display name, then name, ignoring case; rows without a display name sort by
     * name.
     */
    public static final Comparator<ASRow> ROW_COMPARATOR = new Comparator<ASRow>()
    {
        public int compare(ASRow a, ASRow b)
        {
            int c = String.CASE_INSENSITIVE_ORDER.compare(label(a), label(b));
            if (c != 0) {
                return c;
            }
            return String.CASE_INSENSITIVE_ORDER.compare(nvl(a.m_targetName), nvl(b.m_targetName));
        }

        private String label(ASRow r)
        {
            return (r.m_targetDisplayName != null) ? r.m_targetDisplayName : nvl(r.m_targetName);
        }

        private String nvl(String s)
        {
            return (s == null) ? "" : s;
        }
    };

    private final ASTree       m_tree;
    private final String       m_targetGuidString;
    private final String       m_targetName;
    private final String       m_targetType;
    private final String       m_targetDisplayName;
    private String             m_parentGuidString;
    private List<String>       m_otherParentGuids;
    private List<ASRow>        m_children;
    private boolean            m_matchesSearch = false;
    private int                m_statusInt = -9;
    private int                m_complyInt = -9;

    private String m_version;
    private String m_location;
    private String m_contact;
    private String m_linebus;
    private String m_comment;
    private String m_costcenter;
    private String m_csi;
    private String m_department;
    private String m_lifecyclestatus;

    public ASRow(ASTree tree, String targetGuidString, String targetName, String targetType,
                 String targetDisplayName, String parentGuidString)
    {
        m_tree = tree;
        m_targetGuidString = targetGuidString;
        m_targetName = targetName;
        m_targetType = targetType;
        m_targetDisplayName = targetDisplayName;
        m_parentGuidString = parentGuidString;
    }

    public String getTargetGuidString()
    {
        return m_targetGuidString;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public String getTargetDisplayName()
    {
        return m_targetDisplayName;
    }

    /**
     * The localized label of the target type.
     */
    public String getTargetTypeDisplayName()
    {
        return new ASColumnTypeListItem(m_targetType).getName();
    }

    public String getParentGuidString()
    {
        return m_parentGuidString;
    }

    /**
     * Records one more parent of this row. The first parent becomes the row's parent; any
     * further one makes the row a multi-parent row that the tree resolves later.
     */
    public void addAnotherParentGuid(String parentGuidString)
    {
        if (parentGuidString == null) {
            return;
        }
        if (m_parentGuidString == null) {
            m_parentGuidString = parentGuidString;
            return;
        }
        if (parentGuidString.equals(m_parentGuidString)) {
            return;
        }
        if (m_otherParentGuids == null) {
            m_otherParentGuids = new ArrayList<String>();
        }
        if (!m_otherParentGuids.contains(parentGuidString)) {
            m_otherParentGuids.add(parentGuidString);
            m_tree.addMultiParentRow(this);
        }
    }

    public void clearParents()
    {
        m_parentGuidString = null;
        m_otherParentGuids = null;
    }

    /**
     * Adds this row as a child of each of its parents that is in the tree.
     *
     * @return true when at least one parent is in the tree, false for a root row
     */
    public boolean informParents()
    {
        boolean hasParent = false;
        for (String guid : allParentGuids()) {
            ASRow parent = m_tree.getASRow(guid);
            if (parent != null && parent != this) {
                parent.addChild(this);
                hasParent = true;
            }
        }
        return hasParent;
    }

    /**
     * Keeps the first parent that is in the tree and detaches this row from the others.
     */
    public void pickOneParent()
    {
        String chosen = null;
        for (String guid : allParentGuids()) {
            ASRow parent = m_tree.getASRow(guid);
            if (parent == null) {
                continue;
            }
            if (chosen == null) {
                chosen = guid;
            }
            else {
                parent.removeChild(this);
            }
        }
        if (chosen != null) {
            m_parentGuidString = chosen;
        }
        m_otherParentGuids = null;
    }

    private List<String> allParentGuids()
    {
        List<String> guids = new ArrayList<String>();
        if (m_parentGuidString != null) {
            guids.add(m_parentGuidString);
        }
        if (m_otherParentGuids != null) {
            guids.addAll(m_otherParentGuids);
        }
        return guids;
    }

    public List<ASRow> getChildren()
    {
        return m_children;
    }

    /**
     * The children of a row shown in the flat list: none.
     */
    public List<ASRow> getNoChildren()
    {
        return null;
    }

    public void addChild(ASRow child)
    {
        if (m_children == null) {
            m_children = new ArrayList<ASRow>();
        }
        if (!m_children.contains(child)) {
            m_children.add(child);
        }
    }

    public void removeChild(ASRow child)
    {
        if (m_children != null) {
            m_children.remove(child);
        }
    }

    public boolean isMatchesSearch()
    {
        return m_matchesSearch;
    }

    public void setMatchesSearch(boolean matchesSearch)
    {
        m_matchesSearch = matchesSearch;
    }

    public int getStatusInt()
    {
        return m_statusInt;
    }

    public void setStatusInt(int statusInt)
    {
        m_statusInt = statusInt;
    }

    /**
     * The localized availability label of the row's status.
     */
    public String getStatusShortDesc()
    {
        return new ASColumnStatusListItem(Integer.toString(m_statusInt)).getName();
    }

    public int getComplyInt()
    {
        return m_complyInt;
    }

    public void setComplyInt(int complyInt)
    {
        m_complyInt = complyInt;
    }

    public void setProps(String version, String location, String contact, String linebus, String comment,
                         String costcenter, String csi, String department, String lifecyclestatus)
    {
        m_version = version;
        m_location = location;
        m_contact = contact;
        m_linebus = linebus;
        m_comment = comment;
        m_costcenter = costcenter;
        m_csi = csi;
        m_department = department;
        m_lifecyclestatus = lifecyclestatus;
    }

    public String getVersion()
    {
        return m_version;
    }

    public String getLocation()
    {
        return m_location;
    }

    public String getContact()
    {
        return m_contact;
    }

    public String getLinebus()
    {
        return m_linebus;
    }

    public String getComment()
    {
        return m_comment;
    }

    public String getCostcenter()
    {
        return m_costcenter;
    }

    public String getCsi()
    {
        return m_csi;
    }

    public String getDepartment()
    {
        return m_department;
    }

    public String getLifecyclestatus()
    {
        return m_lifecyclestatus;
    }
}
