package oracle.sysman.core.perfpage.uimodel;

/**
 * The initial sort of a performance page table column.
 */
public enum SortDirection {
    ASCENDING,
    DESCENDING
}
