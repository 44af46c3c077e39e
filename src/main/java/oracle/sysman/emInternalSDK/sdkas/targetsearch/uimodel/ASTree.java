package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import oracle.sql.RAW;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Holds the rows of a target search, keyed by target GUID, and arranges them
 * into a tree.
 * 
 */
public class ASTree
{
    private static final Logger s_log              = Logger.getLogger(ASTree.class);

    /**
     * This is an identity map, so lookups only succeed because every key is the instance returned
     * by viewScopeIntern. An equal but different String would not be found.
     */
    private Map<String, ASRow>  m_tmp_MultiParentRow = new IdentityHashMap<String, ASRow>(); // key targetGuidString
    Map<String, ASRow>          m_guid2ASRow         = new HashMap(); // key targetGuidString
    private List<ASRow>         m_rootRows           = new ArrayList<ASRow>();

    /**
     * Maps each distinct string to its first-seen instance for the life of this tree. reset()
     * discards it.
     */
    private Map<String, String> m_internMap          = new HashMap<String, String>();

    private long                m_findCount          = 0;

    public void reset()
    {
        // This map must be recreated because fixupParentChild sets it to null. Without reset, a
        // later addMultiParentRow or fixupParentChild would throw NullPointerException.
        m_tmp_MultiParentRow = new IdentityHashMap<String, ASRow>();
        m_guid2ASRow = new HashMap();
        m_rootRows = new ArrayList<ASRow>();
        m_internMap = new HashMap<String, String>();
        m_findCount = 0;
    }

    /**
     * Returns the first instance seen that is equal to aString, so equal strings share one
     * reference. Null passes through unchanged.
     */
    public String viewScopeIntern(String aString)
    {
        if (null == aString) {
            return null;
        }
        String existing = m_internMap.get(aString);
        if (null != existing) {
            return existing;
        }
        else {
            m_internMap.put(aString, aString);
            return aString;
        }
    }

    public ASRow rowFactory(RAW targetGuid, String targetName, String targetType, String targetDisplayName,
            RAW parentGuid, String matchesSearch)
    {
        // targetGuid must not be null. parentGuid may be null, which marks a row with no parent.
        String targetGuidString = viewScopeIntern(targetGuid.stringValue());
        targetType = viewScopeIntern(targetType);
        String parentGuidString = (null == parentGuid) ? null : viewScopeIntern(parentGuid.stringValue()); // interned once
        ASRow row = getASRow(targetGuidString);
        if (null == row) {
            row = new ASRow(this, targetGuidString, targetName, targetType, targetDisplayName, parentGuidString);
            addASRow(targetGuidString, row); // @interned
        }
        else { // duplicate row detected. Can be valid - one row per parent.
            String debugStmtCase = null;
            String oldParentGuidString = row.getParentGuidString();
            oldParentGuidString = (null == oldParentGuidString) ? "null" : oldParentGuidString;

            if ((null != parentGuidString) && (!parentGuidString.equals(oldParentGuidString))) {
                debugStmtCase = " Handle different parent case. ";
                row.addAnotherParentGuid(parentGuidString); // @interned ready for searching
            }
            if (s_log.isFinestEnabled()) { // expensive
                String oldName = row.getTargetName();
                oldName = (null == oldName) ? "null" : oldName;
                String oldType = row.getTargetType();
                oldType = (null == oldType) ? "null" : oldType;
                String oldDisplayName = row.getTargetDisplayName();
                oldDisplayName = (null == oldDisplayName) ? "null" : oldDisplayName;
                String newParentGuidString = (null == parentGuidString) ? "null" : parentGuidString;
                // Exact duplicates are not logged. A null new name, type or display name counts as
                // a difference.
                if (oldName.equals(targetName) && oldType.equals(targetType) && oldDisplayName.equals(targetDisplayName)
                        && oldParentGuidString.equals(newParentGuidString)) {
                }
                else {
                    if (null == debugStmtCase) {
                        debugStmtCase = " Drop duplicate row case. ";
                    }
                    s_log.finest("Duplicate rows detected for " + targetGuidString + " Name " + oldName + " "
                            + targetName + " Type " + oldType + " " + targetType + " DisplayName " + oldDisplayName
                            + " " + targetDisplayName + " parentGuid " + oldParentGuidString + " "
                            + newParentGuidString + debugStmtCase);
                }
            }
        }
        // Only the exact string "true" sets the flag, and nothing here clears it. Any one
        // duplicate row that matches is enough to mark the row.
        if ((null != matchesSearch) && (matchesSearch.equals("true"))) {
            row.setMatchesSearch(true);
        }
        return row;
    }

    void addMultiParentRow(ASRow aRow)
    {
        m_tmp_MultiParentRow.put(aRow.getTargetGuidString(), aRow); // aRow.targetGuidString is interned
    }

    public ASRow getASRow(String targetGuidString)
    {
        return m_guid2ASRow.get(viewScopeIntern(targetGuidString));
    }

    public void addASRow(String targetGuidString, ASRow row)
    {
        m_guid2ASRow.put(targetGuidString, row);
    }

    /**
     * Links the rows into a tree, resolves rows with several parents and drops
     * the rows that do not match the search.
     */
    public void fixupParentChild()
    {
        // Counts fixupParentChild calls since the last reset.
        m_findCount++;

        // Iterate through map of all rows by target_guid
        // adding the children to their parents.
        Set<Entry<String, ASRow>> entrySet = m_guid2ASRow.entrySet();
        for (Entry<String, ASRow> entry : entrySet) { // O(How big is the data set?)
            ASRow row = entry.getValue();
            boolean hasParent = row.informParents();

            if (!hasParent) {
                // Roots are appended to the existing list. Call reset() before running
                // fixupParentChild again, or roots are added twice.
                m_rootRows.add(row);
            }
        }

        // Resolve the parent for the rows with more than one parent. Since the root must not have more
        // that one parent, this can only eliminate roots. Plus, the roots are already known.
        Set<Entry<String, ASRow>> entrySetMPR = m_tmp_MultiParentRow.entrySet();
        for (Entry<String, ASRow> entry : entrySetMPR) {
            ASRow row = entry.getValue();
            row.pickOneParent();
        }
        // After this point, a second fixupParentChild or addMultiParentRow throws
        // NullPointerException until reset() is called.
        m_tmp_MultiParentRow = null; // do not need it any more, free it up.

        // Iterate through the rows to remove rows that have no search matches.
        entrySet = m_guid2ASRow.entrySet();
        // Rows are only collected here and removed in the next loop. Removing from m_guid2ASRow
        // while iterating its entry set would throw ConcurrentModificationException.
        List<ASRow> rowsToDelete = new ArrayList<ASRow>();

        for (Entry<String, ASRow> entry : entrySet) {
            ASRow row = entry.getValue();
            if (!row.isMatchesSearch()) {
                removeRow(row);
                rowsToDelete.add(row);
            }
        }
        // delete the rows for real
        for (ASRow row : rowsToDelete) {
            m_guid2ASRow.remove(row.getTargetGuidString());
            // orphan roots must be manually removed from m_rootRows.
            // We can't iterate while making changes to the rows.
            m_rootRows.remove(row);

        }
    }

    /**
     * Moves the row's children up to the row's recorded parent, or makes them roots when it has
     * none. For example, with A -> B -> C and B not matching, C becomes a child of A. The parent
     * is looked up while every row is still in m_guid2ASRow.
     */
    private void removeRow(ASRow row)
    {
        String parentGuid = row.getParentGuidString();
        ASRow parent = null;
        if (null != parentGuid) {
            parent = m_guid2ASRow.get(parentGuid);
        }

        List<ASRow> children = row.getChildren();
        if (null != children) {
            for (ASRow child : children) {
                // Must clear because parents may have been pointing to the deleted one.
                child.clearParents();
                // Tell the child about its new parent Guid
                child.addAnotherParentGuid(parentGuid);
                // Fix up the real pointers
                if (null == parent) {
                    m_rootRows.add(child);
                }
                else {
                    parent.addChild(child);
                }
            }
        }

        if (null != parent) {
            parent.removeChild(row);
        }
    }

    public List<ASRow> getRootRows()
    {
        return m_rootRows;
    }

    public List<ASRow> getFlatList()
    {
        // This returns a copy, so changing the list does not change the tree. The order is HashMap
        // order.
        return new ArrayList<ASRow>(m_guid2ASRow.values());
    }

    public long getFindCount()
    {
        return m_findCount;
    }
}
