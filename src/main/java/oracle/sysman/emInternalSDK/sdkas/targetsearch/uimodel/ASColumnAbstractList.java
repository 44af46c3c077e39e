/*
 * Models a multi-select filter column: m_array holds every known value with its row count, and
 * m_choices holds the selected subset of those items. The filter value is the selected values
 * joined by ';', and both no selection and full selection mean no filtering. Selections come in
 * through setValue or item flags plus updateChoices, counts are rebuilt with resetCounts followed
 * by addItem, and getArray returns the items sorted by descending count, then name.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ASColumnAbstractList extends ASColumnAbstract
{
    /**
     * Selected items, taken from m_array; stays null until getChoices, clearChoices, setValue or
     * initializeChoices creates it.
     */
    protected Set<ASColumnListItem>          m_choices = null;
    protected ArrayList<ASColumnListItem>    m_array = new ArrayList<ASColumnListItem>();
    /**
     * Placeholder that ASColumnListItem stores in place of a null value, so an empty row value can
     * still be listed and matched.
     */
    public static final String   NULL = "_NULL";
    protected String             m_value;

    private int                  m_totalCount;
    private boolean              m_isSorted;
    private boolean     		 m_displayPie   	 = false;
    private boolean				 m_displaySearchNodes = false;

    public abstract String  getLabelKeyMultiple();


    ////////////////////////////////////////////////////
    //  Special override for List: the selected values joined by ';'
    public String getValue()
    {
        String answer = "";
        // Returns empty when nothing or everything is selected; otherwise selections A and B give
        // "A;B", in the set's iteration order.
        if (!getShowResetImage())
            return "";

        boolean needComma = false;
        if (null != m_choices) {
            for (ASColumnListItem choice : m_choices) {
                if (needComma)
                    answer += ";";
                needComma = true;
                answer += choice.getValue();
            }
        }
        return answer;
    }

    public void setValue(String value_doNotCache)
    {
        // Replaces the whole selection, so a null or empty string leaves nothing selected.
        clearChoices();
        if ((null != value_doNotCache) && value_doNotCache.length() > 0) {
            List<String> values = Arrays.asList(value_doNotCache.split(";"));
            for (String val : values) {
                // Count -1 means unknown: a new value is added with count 0, while an existing one
                // keeps its count and instance, which then gets marked selected.
                ASColumnListItem item = addItem(val, -1);
                item.setSelected(true);
                m_choices.add(item);
            }
        }
    }

    //////////////////////////////////////
    // supply data in the database / SQL world
    public ASWhereFrag getWhereFrag()
    {
        return new ASWhereFragList(this);
    }

    // we need this to know if we should show the [X]
    public boolean getShowResetImage()
    {
        Set<ASColumnListItem> choices = getChoices();
        List<ASColumnListItem> array = getArray();
        int choices_size = (null == choices) ? 0 : choices.size();
        if (choices_size == 0) {
            // no items selected, don't need to show reset
            return false;
        }

        int array_size   = (null == array) ? 0 : array.size();
        // Equal sizes mean every known item is selected, which updateChoices also collapses to no
        // selection.
        if (choices_size == array_size) {
            // If all items are selected, don't need to show reset.
            // same as none selected.
            return false;
        }

        // array is filled and some elements are selected.
        return true;
    }

    // get the current selections as a list
    public Set<ASColumnListItem> getChoices()
    {
        // Lazy creation also deselects every item and clears its color.
        if (null == m_choices)
            initializeChoices();
        return m_choices;
    }

    public List<ASColumnListItem> getChoicesAsList()
    {
        List<ASColumnListItem> answer = new ArrayList<ASColumnListItem>();
        answer.addAll(getChoices());
        return answer;
    }

    public boolean hasChoice(String value)
    {
        // With no selection, any known value matches; a null argument matches the NULL placeholder
        // item.
        Set<ASColumnListItem> choices = m_choices;
        if(null == m_choices || m_choices.size() == 0)
        {
                     // no selection: check against all known items
                     choices = new HashSet<ASColumnListItem>(m_array);
        }
        for (ASColumnListItem item: choices) {
           if(value == null && item.getValue().equals(NULL))
           {
               return true;
           }
            if (item.getValue().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public List<ASColumnListItem> getArray()
    {
        // Sorts in place using ASColumnListItem.compareTo, at most once until resetCounts clears
        // the flag.
        if (!m_isSorted && (null != m_array) && m_array.size() > 1) {
            Collections.sort(m_array);
            m_isSorted = true;
        }
        return m_array;
    }

    /**
     * Rebuilds the selection from each item's selected flag; m_choices must already exist, because
     * this method does not create it.
     */
    public void updateChoices()
    {
        int num_checked = 0;
        List<ASColumnListItem> items = getArray();
        for (ASColumnListItem item: items) {
            if (item.getSelected()) {
                m_choices.add(item);
                ++num_checked;
            } else {
                m_choices.remove(item);
            }
        }

        // all items checked is treated as none checked
        if (num_checked == items.size()) {
            m_choices.clear();
            for (ASColumnListItem item: items) {
                item.setSelected(false);
            }
        }
    }

    public void clearChoices()
    {
        if (null == m_choices)
            m_choices = new HashSet<ASColumnListItem>();

        for (ASColumnListItem item: m_array) {
            item.setSelected(false);
        }

        m_choices.clear();
    }

    public void initializeChoices()
    {
        if (null == m_choices)
            m_choices = new HashSet<ASColumnListItem>();

        m_choices.clear();

        if (null == m_array)
            m_array = new ArrayList<ASColumnListItem>();

        for (ASColumnListItem item: m_array) {
            item.setSelected(false);
            item.setColor(null);
        }
    }

    public void resetCounts()
    {
        if (null == m_array)
            return;

        for (ASColumnListItem item: m_array) {
            item.setCount(0);
        }

        m_totalCount = 0;
        // Counts are about to change, so the next getArray call sorts again.
        m_isSorted = false;
    }

    public ASColumnListItem addItem(ASColumnListItem item)
    {
        ASColumnListItem toReturn = item;
        if (null == m_array) {
            m_array = new ArrayList<ASColumnListItem>();
        }

        // Lookup goes through ASColumnListItem.equals, which compares values only, so a repeated
        // value merges into the existing entry.
        int index = m_array.indexOf(item);
        if (index == -1) {
               if (item.getCount()== -1 ) {
                    item.setCount(0);
                }
               m_array.add(item);
        } else {
            // The existing instance is kept: its old count leaves the total, and the new count
            // replaces it unless negative. Example: entry A at 5 with total 8; adding A with 3
            // gives 3 then 6, while adding A with -1 keeps 5 and total 8.
            toReturn = m_array.get(index);
            m_totalCount -= toReturn.getCount();
            if (item.getCount() >= 0) {
                toReturn.setCount(item.getCount());
            }
        }

        m_totalCount += toReturn.getCount();
        return toReturn;
    }

    public ASColumnListItem addItem(String value, int count)
    {
        ASColumnListItem slice = new ASColumnListItem(value, count);
        return addItem(slice);
    }

    public int getTotalCount()
    {
        return m_totalCount;
    }

    public void setDisplayPie(boolean displayPie)
    {
      m_displayPie = displayPie;
    }

    public boolean getDisplayPie()
    {
      return m_displayPie;
    }

    public void setDisplaySearchNodes(boolean displaySearchNodes)
    {
      m_displaySearchNodes = displaySearchNodes;
    }
    public boolean isDisplaySearchNodes()
    {
      return m_displaySearchNodes;
    }
}
