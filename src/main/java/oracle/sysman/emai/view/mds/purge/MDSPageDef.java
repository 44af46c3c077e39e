/*
 * Keeps a registry of searchable attributes and builds saved searches from them, in the shapes
 * used by ADF query components. Attributes go into one static map shared by every instance; search
 * fields look their attribute up there by name, so attributes must be registered before any field
 * on them is created. Each attribute's allowed operators come from fixed static lists, chosen
 * first by attribute name and then by exact Java type, and a multi-select list-of-values field
 * swaps equality operators for IN forms. Saved searches hold an ordered list of fields and can
 * render them as a readable criteria string.
 */
package oracle.sysman.emai.view.mds.purge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.model.AttributeDescriptor;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;

/**
 * Each instance owns only its list of created saved searches; the attribute map and operator lists
 * are static, so adding an attribute through one instance changes what every other instance sees.
 */
public class MDSPageDef {

    /**
     * Registers an attribute with no description and not indexed by delegating to the full
     * overload.
     */
    public AttributeDef addAttributeDef(String name, String label, Class dataType, AttributeDescriptor.ComponentType componentType,
                                        boolean isLOV, Object[] lovValues, boolean isMandatory, boolean isUpdateable)

    {
        return addAttributeDef(name, label, null, dataType, componentType, isLOV, lovValues, isMandatory, isUpdateable,
                             false);
    }

    /**
     * Registers an attribute under its name in the shared static map and returns the new
     * definition. A name already present is replaced by a fresh object, so references to the old
     * definition held elsewhere keep the old settings. A null name or data type throws
     * IllegalArgumentException before anything is stored; label, description and component type
     * are not checked.
     */
    public AttributeDef addAttributeDef(String name, String label, String description, Class dataType,
                                        AttributeDescriptor.ComponentType componentType,
                                        boolean isLOV, Object[] lovValues, boolean isMandatory, boolean isUpdateable,
                                        boolean isIndexed) {
        if (name == null) {
            throw new IllegalArgumentException("Attribute name cannot be null");
        }
        if (dataType == null) {
            throw new IllegalArgumentException("DataType name cannot be null");
        }
        AttributeDef attrDef = null;
        // The map is created lazily on the first registration; until then getAttributes returns
        // null.
        if (mAttributes != null) {
            AttributeDef foundAttr = mAttributes.get(name);
            if (foundAttr != null) {
                mAttributes.remove(name);
            }
            attrDef =
                new AttributeDef(name, label, description, dataType, componentType, isLOV, lovValues, isMandatory, isUpdateable,
                               isIndexed);
            mAttributes.put(name, attrDef);
        } else {
            mAttributes = new HashMap<String, AttributeDef>();
            attrDef =
                new AttributeDef(name, label, description, dataType, componentType, isLOV, lovValues, isMandatory, isUpdateable,
                               isIndexed);
            mAttributes.put(name, attrDef);
        }
        return attrDef;
    }

    /**
     * Builds a new saved search without adding it to this instance's list; createSearchDef is the
     * path that both builds and records one.
     */
    public SavedSearchDef getSavedSearchDef(String name, boolean autoExecute, QueryDescriptor.QueryMode mode,
                                            boolean saveResultsLayout, boolean showInList, boolean readOnly) {
        if (name == null) {
            throw new IllegalArgumentException("Attribute name cannot be null");
        }
        return new SavedSearchDef(name, autoExecute, mode, saveResultsLayout, showInList, readOnly);
    }

    /**
     * Copies the UI hints of an existing saved search under a new name, always as not read-only,
     * and re-adds each field. Each copied field keeps its attribute, conjunction, currently
     * selected operator and multi-select flag, but is made non-removable and takes the field's
     * current first value as its default. The second value, used by two-operand operators such as
     * BETWEEN, is dropped. The dependent-field array is passed by reference, so source and copy
     * share it.
     */
    public SavedSearchDef cloneSavedSearchDef(String name, SavedSearchDef savedSearchDef) {
        // A null name makes the SavedSearchDef constructor throw IllegalArgumentException.
        SavedSearchDef clone = new SavedSearchDef(name, savedSearchDef.isAutoExecute(), savedSearchDef.getMode(),
                                                  savedSearchDef.isSaveResultsLayout(),
                                                  savedSearchDef.isShowInList(), false);
        // getSearchFields creates an empty list on the source if it had none, so a source with no
        // fields yields a clone with none. Each field's attribute must still be registered,
        // because the new SearchFieldDef looks up its operators.
        for (SearchFieldDef fieldDef : savedSearchDef.getSearchFields()) {
            clone.addSearchFieldDef(fieldDef.getAttribute(), fieldDef.getBeforeConjunction(),
                                    fieldDef.getValues().get(0), fieldDef.getOperator(), // Add first value in list
                                    fieldDef.isMultiSelectEnabled(), false, fieldDef.mHasDependentFields);
        }
        return clone;
    }

    /**
     * Returns null both before any attribute has been registered and when the name is unknown.
     */
    public AttributeDef getAttributeDescriptor(String attrName) {
        if (mAttributes != null) {
            return mAttributes.get(attrName);
        }
        return null;
    }

    /**
     * Returns a new list copied from the shared map, so adding to it or removing from it leaves
     * the registry unchanged. Its order follows HashMap iteration, not registration order. With no
     * map yet it returns the immutable empty list, on which add throws
     * UnsupportedOperationException.
     */
    public List<AttributeDef> getAttributeDescriptors() {
        if (mAttributes != null) {
            return new ArrayList<AttributeDef>(mAttributes.values());
        }
        return Collections.emptyList();
    }

    /**
     * Describes one searchable attribute: display text, Java type, ADF component type,
     * list-of-values data and flags. As an inner class it needs an enclosing MDSPageDef instance
     * to be constructed.
     */
    public class AttributeDef {

        public AttributeDef(String name, String label, String description, Class type, AttributeDescriptor.ComponentType componentType,
                      boolean isLOV, Object[] lovValues, boolean isMandatory, boolean isUpdateable, boolean isIndexed) {
            mName = name;
            mLabel = label;
            mDescription = description;
            mType = type;
            mIsLOV = isLOV;
            // Values are kept only for a list-of-values attribute with at least one value. In
            // every other case getListOfValues returns null; for example, isLOV true with an empty
            // array still yields null.
            if (isLOV && lovValues != null && lovValues.length > 0) {
                mLovValues = lovValues;
            }
            mIsMandatory = isMandatory;
            mIsUpdateable = isUpdateable;
            mComponentType = componentType;
            mIsIndexed = isIndexed;
        }

        public String getName() {
            return mName;
        }

        public String getLabel() {
            return mLabel;
        }

        public String getDescription() {
            return mDescription;
        }

        /**
         * Picks the operator list in a fixed order: the four special attribute names win over the
         * type, and only then is the exact class name of the type compared. Only Number.class,
         * Date.class and Boolean.class match. A subclass such as Integer.class has the name
         * java.lang.Integer and falls through to the string list, as does String.class. The
         * returned list is the shared static instance, so callers must not change it, or every
         * attribute using that list would see the change.
         */
        public final List<OperatorDef> getSupportedOperators() {
            if (LABEL_PATTERN_ATTR.equals(mName)) {
                return _LABEL_NAME_PATTERN_OPERATOR_LIST;
            }
            if (AGE_ATTR.equals(mName)) {
                return _AGE_OPERATOR_LIST;
            }
            if (AGE_UNITS_ATTR.equals(mName)) {
                return _AGE_UNITS_OPERATOR_LIST;
            }
            if (TENANT_NAME_ATTR.equals(mName)) {
                return _TENANT_OPERATOR_LIST;
            }
            String typeName = mType.getName();
            if (typeName.equals("java.lang.Number")) {
                return _NUMBER_OPERATOR_LIST;
            }
            if (typeName.equals("java.util.Date")) {
                return _DATE_OPERATOR_LIST;
            }
            if (typeName.equals("java.lang.Boolean")) {
                return _BOOLEAN_OPERATOR_LIST;
            }
            return _STRING_OPERATOR_LIST;
        }

        public Class getType() {
            return mType;
        }

        public AttributeDescriptor.ComponentType getComponentType() {
            return mComponentType;
        }

        /**
         * Returns the array stored by the constructor itself, not a copy, or null when no values
         * were kept.
         */
        public Object[] getListOfValues() {
            return mLovValues != null? mLovValues : null;
        }

        /**
         * Reports a display length of 10 for date and number-spinbox components and 0 for every
         * other type. The component type must be non-null, because equals is called on it.
         */
        public int getLength() {
            if (mComponentType.equals(AttributeDescriptor.ComponentType.inputDate) || 
                    mComponentType.equals(AttributeDescriptor.ComponentType.inputNumberSpinbox))
                return 10;
            return 0;
        }

        /**
         * Caps text input at 100 characters and returns 0 for every other component type. Like
         * getLength, it needs a non-null component type.
         */
        public int getMaximumLength() {
            if (mComponentType.equals(AttributeDescriptor.ComponentType.inputText)) {
                return 100;
            }
            return 0;
        }

        public String getFormat() {
            return mFormat;
        }

        public boolean isLOV() {
            return mIsLOV;
        }

        public boolean isIndexed() {
            return mIsIndexed;
        }

        public boolean isMandatory() {
            return mIsMandatory;
        }

        public boolean isUpdateable() {
            return mIsUpdateable;
        }


        private String mName;
        private String mLabel;
        private String mDescription;
        private AttributeDescriptor.ComponentType mComponentType;
        private Class mType;
        private boolean mIsLOV;
        private String mFormat;
        private boolean mIsIndexed;
        private Object[] mLovValues;
        private boolean mIsMandatory;
        private boolean mIsUpdateable;

        private void setFormat(String format) {
            mFormat = format;
        }
    }

    /**
     * One row of a saved search: an attribute name, the conjunction joining it to the previous
     * row, a default and a selected operator, and a two-slot value list. Its operator list and
     * attribute data are read from the shared attribute map through the attribute name, so the
     * attribute must be registered first.
     */
    public class SearchFieldDef {

        /**
         * Shortest form: no conjunction, no operator, single-select, not removable, and two
         * dependent-field flags that are both false.
         */
        public SearchFieldDef(String attrName, Object defaultValue) {
            this(attrName, defaultValue, new boolean[]{false, false});
        }

        /**
         * Full form, with the dependent-field flags defaulted to a two-element array of false
         * values.
         */
        public SearchFieldDef(String attrName,
                              ConjunctionCriterion.Conjunction conjunction,
                              Object defaultValue,
                              OperatorDef operator, boolean isMultiSelect,
                              boolean isRemovable) {
            this(attrName, conjunction, defaultValue, operator, isMultiSelect, isRemovable, new boolean[]{false, false});
        }

        /**
         * Sets no conjunction and no operator, so getOperator returns null and toString leaves a
         * field made this way out of its output.
         */
        public SearchFieldDef(String attrName,Object defaultValue, boolean[] hasDependentFields) {
            this.mAttrName = attrName;
            this.mDefaultValue = defaultValue;
            this.mDefaultOperator = null;
            this.mSelectedOperator = mDefaultOperator;
            // The value list always has exactly two slots, for the first and second operand.
            // resetValue writes both indices and relies on this size.
            mValues = new ArrayList<Object>();
            mValues.add(mDefaultValue);
            mValues.add(null);
            this.mHasDependentFields = hasDependentFields;
        }

        public SearchFieldDef(String attrName,
                              ConjunctionCriterion.Conjunction conjunction,
                              Object defaultValue,
                              OperatorDef operator, boolean isMultiSelect,
                              boolean isRemovable, boolean[] hasDependentFields) {
            this.mAttrName = attrName;
            // A null or NONE conjunction becomes AND, so a field built here always has a concrete
            // conjunction.
            this.mBeforeConjunction =
                (conjunction != null && conjunction != ConjunctionCriterion.Conjunction.NONE) ? conjunction :
                ConjunctionCriterion.Conjunction.AND;
            this.mDefaultValue = defaultValue;
            this.mIsRemovable = isRemovable;
            // Multi-select must be set before getOperators runs, since getOperators reads
            // isMultiSelectEnabled to decide whether to swap in IN and NOT_IN.
            this.mIsMultiSelect = isMultiSelect;
            this.mHasDependentFields = hasDependentFields;
            // getOperators looks the attribute up in the shared map. An unregistered name yields
            // null there and the call throws NullPointerException, so attributes must be
            // registered before fields are built.
            List<OperatorDef> operList = getOperators();
            // The requested operator is kept only if the attribute allows it; otherwise the
            // default and selected operators stay null. Example: an age field asked for EQUALS
            // gets null, since its list holds only OLDER_THAN.
            if (operList.contains(operator)) {
                this.mDefaultOperator = operator;
            }
            this.mSelectedOperator = mDefaultOperator;
            mValues = new ArrayList<Object>();
            mValues.add(mDefaultValue);
            mValues.add(null);
        }

        /**
         * Resolves the attribute through the shared map on each call, so re-registering the name
         * later makes this return the new definition.
         */
        public AttributeDef getAttributeDef() {
            return getAttributeDescriptor(mAttrName);
        }

        /**
         * An overload taking a String, not an override of Object.equals, so collections still
         * compare fields by identity. It matches on attribute name and returns false for a null
         * argument.
         */
        public boolean equals(String attrName) {
            if (attrName != null) {
                return (getAttribute().equals(attrName));
            }
            return false;
        }

        public String getAttribute() {
            return mAttrName;
        }

        public ConjunctionCriterion.Conjunction getBeforeConjunction() {
            return mBeforeConjunction;
        }

        /**
         * Returns the selected operator, which starts equal to the default and changes only
         * through setOperator.
         */
        public OperatorDef getOperator() {
            return mSelectedOperator;
        }

        /**
         * For a multi-select list-of-values attribute it builds a new list with EQUALS mapped to
         * IN and NOT_EQUALS mapped to NOT_IN, keeping the other entries in place. For example, a
         * multi-select string LOV gets [IN, NOT_IN, IS_BLANK, IS_NOT_BLANK, ...]. In every other
         * case the shared static list is returned unchanged. The attribute is looked up twice and
         * must be registered.
         */
        public final List<OperatorDef> getOperators() {
            List<OperatorDef> operList = getAttributeDef().getSupportedOperators();
            if (getAttributeDef().isLOV() && isMultiSelectEnabled()) {
                List<OperatorDef> updatedOperList = new ArrayList<OperatorDef>();
                for (OperatorDef operator : operList) {
                    if (operator.equals(OperatorDef.EQUALS)) {
                        updatedOperList.add(OperatorDef.IN);
                    } else if (operator.equals(OperatorDef.NOT_EQUALS)) {
                        updatedOperList.add(OperatorDef.NOT_IN);
                    } else {
                        updatedOperList.add(operator);
                    }
                }
                return updatedOperList;
            }
            return operList;
        }

        /**
         * Unlike the constructor, this makes no check against getOperators, so any operator can be
         * selected; null drops the field from toString output.
         */
        public void setOperator(OperatorDef operator) {
            this.mSelectedOperator = operator;
        }

        public Object getDefaultValue() {
            return mDefaultValue;
        }

        public OperatorDef getDefaultOperator() {
            return mDefaultOperator;
        }

        public boolean isRemovable() {
            return mIsRemovable;
        }

        /**
         * Returns the live two-slot list: callers edit values by setting index 0 or 1, and
         * toString reads it directly.
         */
        public List<Object> getValues() {
            return mValues;
        }
        
        /**
         * Restores [default, null]; this needs the two-slot list that the constructors build.
         */
        public void resetValue(){
            mValues.set(0, mDefaultValue);
            mValues.set(1, null);
        }

        public void setRemovable(boolean removable) {
            mIsRemovable = removable;
        }

        /**
         * Reads the flag array directly. An index at or beyond its length throws
         * ArrayIndexOutOfBoundsException, and a null array passed to a constructor throws
         * NullPointerException here.
         */
        public boolean hasDependentField(int index) {
            return mHasDependentFields[index];
        }

        public boolean isMultiSelectEnabled() {
            return mIsMultiSelect;
        }

        private String mAttrName;
        private ConjunctionCriterion.Conjunction mBeforeConjunction;
        private OperatorDef mDefaultOperator;
        private OperatorDef mSelectedOperator;
        private Object mDefaultValue;
        private List<Object> mValues;
        private boolean mHasDependentFields[];
        private boolean mIsRemovable = false;
        private boolean mIsMultiSelect = false;


    }

    /**
     * Search operators, each with a display label and a symbol; the constructor takes the label
     * first and the symbol second. Symbols need not be unique: OLDER_THAN and GREATER_THAN both
     * use ">".
     */
    public enum OperatorDef {
        NO_OPERATOR(" ", ""), EQUALS("Equals", "="), OLDER_THAN("Older Than", ">"), GREATER_THAN("Greater Than",
                                                                                                 ">"), GREATER_THAN_EQUALS("Greater Than Equals",
                                                                                                                           ">="), LESS_THAN("Less Than",
                                                                                                                                            "<"), LESS_THAN_EQUALS("Less Than Equals",
                                                                                                                                                                   "<="), NOT_EQUALS("Not Equals",
                                                                                                                                                                                     "<>"), LIKE("Like",
                                                                                                                                                                                                 "LIKE"), CONTAINS("Contains",
                                                                                                                                                                                                                   "CONTAINS"), DOES_NOT_CONTAIN("Does not Contain",
                                                                                                                                                                                                                                 "DOESNOTCONTAIN"), STARTS_WITH("Starts With",
                                                                                                                                                                                                                                                                "STARTSWITH"), ENDS_WITH("Ends With",
                                                                                                                                                                                                                                                                                         "ENDSWITH"), IS_BLANK("Is Blank",
                                                                                                                                                                                                                                                                                                               "ISBLANK"), MATCH_ALL_LABELS("Match all labels",
                                                                                                                                                                                                                                                                                                                                            "MATCH_ALL_LABELS"), IS_GLOBAL_TENANT("Is global tenant",
                                                                                                                                                                                                                                                                                                                                                                  "IS_GLOBAL_TENANT"), IS_BLANK_LABEL("Is Blank Label",
                                                                                                                                                                                                                                                                                                                                                                                      "ISBLANK_LABEL"), IS_NOT_BLANK("Is not Blank",
                                                                                                                                                                                                                                                                                                                                                                                                                     "ISNOTBLANK"), BETWEEN("Between",
                                                                                                                                                                                                                                                                                                                                                                                                                                            "BETWEEN"), NOT_BETWEEN("Not Between",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    "NOTBETWEEN"), EXISTS("Exists",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "EXISTS"), IN("In",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         "IN"), NOT_IN("Not In",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       "NOT IN"), BEFORE("Before",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         "BEFORE"), AFTER("After",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "AFTER"), ON_OR_BEFORE("On or Before",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 "ONORBEFORE"), ON_OR_AFTER("On or After",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            "ONORAFTER");
        private OperatorDef(String label, String operator) {
            mSymbol = operator;
            mLabel = label;
        }

        public String getSymbol() {
            return mSymbol;
        }

        public String getLabel() {
            return mLabel;
        }

        /**
         * Gives the number of operand values an operator takes: 0 for the four value-free tests, 2
         * for the range tests, -1 for IN and NOT_IN, meaning any number, and 1 for everything
         * else, including NO_OPERATOR, IS_BLANK_LABEL and EXISTS. toString uses this count to
         * decide how many of a field's values to print.
         */
        public int getOperandCount() {
            switch (this) {
            case IS_BLANK:
            case MATCH_ALL_LABELS:
            case IS_GLOBAL_TENANT:
            case IS_NOT_BLANK:
                return 0;
            case BETWEEN:
            case NOT_BETWEEN:
                return 2;
            case IN:
            case NOT_IN:
                return -1;
            default:
                return 1;
            }
        }

        /**
         * True only for IN and NOT_IN, the operators that report -1.
         */
        public boolean hasVariableOperands() {
            return getOperandCount() == -1;
        }

        private String mSymbol;
        private String mLabel;
    }

    /**
     * A named saved search: its ordered search fields, ADF display hints such as auto-execute,
     * query mode and whether it is listed, and a selected conjunction used when rendering.
     */
    public class SavedSearchDef {

        public SavedSearchDef(String name, boolean autoExecute, QueryDescriptor.QueryMode mode,
                              boolean saveResultsLayout, boolean showInList, boolean readOnly) {
            if (name == null) {
                throw new IllegalArgumentException("The name of the Search def cannot be null.");
            }
            // mDefaultConjunction has no initializer and is not yet assigned at this point, so the
            // selected conjunction starts null. Until setSelectedConjunction is called, toString
            // falls back to each field's own conjunction.
            mSelectedConjunction = mDefaultConjunction;
            mName = name;
            mUiHintAutoExecute = autoExecute;
            // A null mode defaults to ADVANCED.
            mUiHintMode = (mode != null) ? mode : QueryDescriptor.QueryMode.ADVANCED;
            mUiHintSaveResultsLayout = saveResultsLayout;
            mUiHintShowInList = showInList;
            // New searches have no results id and are not the default search.
            mUiHintResultsId = null;
            mUiHintDefault = false;
            mIsReadOnly = readOnly;
        }


        /**
         * Adds a single-select, non-removable field with two false dependent-field flags.
         * getAttributes() must already be non-null, meaning at least one attribute is registered,
         * or the lookup throws NullPointerException.
         */
        public void addSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction, Object defaultValue,
                                      OperatorDef defaultOperator) {
            boolean isMultiSelect = false;
            AttributeDef attrDef = getAttributes().get(name);
            if (attrDef != null && attrDef.isLOV()) {
                isMultiSelect = false;
            }
            addSearchFieldDef(name, conjunction, defaultValue, defaultOperator, isMultiSelect, false,
                              new boolean[] { false, false });
        }

        private void _addSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction, Object defaultValue,
                                        OperatorDef defaultOperator, boolean[] hasDependentFields) {
            if (hasDependentFields == null || hasDependentFields.length < 1) {
                throw new IllegalArgumentException();
            }
            boolean isMultiSelect = false;
            AttributeDef attrDef = getAttributes().get(name);
            if (attrDef != null && attrDef.isLOV()) {
                isMultiSelect = true;
            }
            addSearchFieldDef(name, conjunction, defaultValue, defaultOperator, isMultiSelect, false, hasDependentFields);

        }

        /**
         * Creates the field list on first use and appends to it; field order is the order in which
         * rows render in toString. Building the SearchFieldDef needs the attribute registered and
         * validates the operator against it.
         */
        public void addSearchFieldDef(String name, ConjunctionCriterion.Conjunction conjunction, Object defaultValue,
                                      OperatorDef defaultOperator, boolean isMultiSelect, boolean isRemovable,
                                      boolean[] hasDependentFields) {
            if (mSearchFields == null)mSearchFields = new ArrayList<SearchFieldDef>();
            mSearchFields.add(new SearchFieldDef(name, conjunction, defaultValue, defaultOperator,
                                                 isMultiSelect, isRemovable, hasDependentFields));
        }
        
        /**
         * Appends an already built field, but does nothing while the field list has not been
         * created yet, that is, before the other overload or getSearchFields has run.
         */
        public void addSearchFieldDef(SearchFieldDef searchFieldDef){
            if (mSearchFields == null) return;
            mSearchFields.add(searchFieldDef);
        }
        
        /**
         * Removal uses Object.equals, which SearchFieldDef does not override, so only the same
         * instance is removed. An absent field or an uncreated list is ignored.
         */
        public void removeSearchFieldDef(SearchFieldDef searchFieldDef){
            if (mSearchFields == null) return;
            mSearchFields.remove(searchFieldDef);
        }

        // Returns the conjunction shared by all fields, or NONE if they differ
        public ConjunctionCriterion.Conjunction getDefaultConjunction() {
            // Each conjunction is compared with the previous one, and the walk stops at the first
            // difference. Examples: AND, AND gives AND; AND, OR, AND gives NONE at the second
            // field; no fields leaves the initial NONE.
            boolean hasSameConj = true;
            boolean bFirst = true;
            ConjunctionCriterion.Conjunction prevConj = ConjunctionCriterion.Conjunction.NONE;
            for (SearchFieldDef field : mSearchFields != null ? mSearchFields : Collections.<SearchFieldDef>emptyList()) {
                ConjunctionCriterion.Conjunction currConj = field.getBeforeConjunction();
                if (!bFirst) {
                    if (!prevConj.equals(currConj)) {
                        hasSameConj = false;
                        break;
                    }
                }
                prevConj = currConj;
                bFirst = false;
            }
            if (!hasSameConj) {
                return ConjunctionCriterion.Conjunction.NONE;
            }
            return prevConj;
        }

        public void setDefaultConjunction(ConjunctionCriterion.Conjunction conjunction) {
            mDefaultConjunction = conjunction;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }

        public String getResultsId() {
            return mUiHintResultsId;
        }

        /**
         * Creates the list on the first call and returns the live list, so edits made through it
         * change this search directly. Creating the list also makes the single-argument
         * addSearchFieldDef start accepting fields.
         */
        public List<SearchFieldDef> getSearchFields() {
            if (mSearchFields == null) mSearchFields = new ArrayList<SearchFieldDef>();
            return mSearchFields;
        }
        

        public ConjunctionCriterion.Conjunction getSelectedConjunction() {
            return mSelectedConjunction;
        }

        public boolean isReadOnly() {
            return mIsReadOnly;
        }

        public boolean isAutoExecute() {
            return mUiHintAutoExecute;
        }

        public QueryDescriptor.QueryMode getMode() {
            return mUiHintMode;
        }

        public boolean isDefault() {
            return mUiHintDefault;
        }

        public boolean isShowInList() {
            return mUiHintShowInList;
        }

        public boolean isSaveResultsLayout() {
            return mUiHintSaveResultsLayout;
        }

        public void setAutoExecute(boolean autoExecute) {
            mUiHintAutoExecute = autoExecute;
        }

        public void setReadOnly(boolean readOnly) {
            mIsReadOnly = readOnly;
        }

        public void setShowInList(boolean showInList) {
            mUiHintShowInList = showInList;
        }

        public void setDefault(boolean isDefault) {
            mUiHintDefault = isDefault;
        }

        public void setResultsId(String resultsId) {
            mUiHintResultsId = resultsId;
        }

        public void setSaveResultsLayout(boolean saveLayout) {
            mUiHintSaveResultsLayout = saveLayout;
        }

        public void setMode(QueryDescriptor.QueryMode mode) {
            mUiHintMode = mode;
        }


        public void setSelectedConjunction(ConjunctionCriterion.Conjunction selectedConjunction) {
            mSelectedConjunction = selectedConjunction;
        }

        
        /**
         * Renders the fields as readable criteria, for example "name = 'abc' AND age > '5'".
         * Fields without a selected operator are skipped and add no conjunction. The first printed
         * field has no leading conjunction. Later fields use the selected conjunction unless it is
         * null or NONE, in which case each uses its own. Values print in quotes, with null printed
         * as ''.
         */
        @Override
        public String toString() {
            boolean ignoreConjunction = true;
            StringBuilder searchCriteria = new StringBuilder();
            for (SearchFieldDef field : mSearchFields != null ? mSearchFields : Collections.<SearchFieldDef>emptyList()) {
                OperatorDef oper = field.getOperator();
                if (oper == null) continue;
                if (!ignoreConjunction) {
                    //use the searchDef conjunction for the UI
                    ConjunctionCriterion.Conjunction useConj =
                        (getSelectedConjunction() != null) && getSelectedConjunction() != ConjunctionCriterion.Conjunction.NONE ?
                        getSelectedConjunction() : field.getBeforeConjunction();
                    searchCriteria.append(" ").append(useConj).append(" ");
                }
                searchCriteria.append(field.getAttribute());
                searchCriteria.append(" ").append(oper.getSymbol()).append(" ");
                // count is the index of the current value. Value-free operators print no values,
                // leaving for example "name ISBLANK ". One-operand operators stop after the first
                // value. BETWEEN with [1, 5] prints "'1' - '5'", and IN prints both slots joined
                // by " - ".
                int count = -1;
                for (Object value : field.getValues()) {
                    ++count;
                    // Skips every value for operators that take none; -1 is excluded so that IN
                    // and NOT_IN still print.
                    if (oper.getOperandCount() <= 0 && oper.getOperandCount() != -1) {
                        continue;
                    }
                    if (count > 0) {
                        if (oper.getOperandCount() <= 1 && !oper.hasVariableOperands()) {
                            break;
                        }
                        searchCriteria.append(" - ");
                    }
                    String valueText = value == null ? "" : value.toString();
                    searchCriteria.append("'").append(valueText).append("'");
                }
                // Set only after a field is actually printed, so a skipped first field does not
                // cause a leading conjunction.
                ignoreConjunction = false;
            }
            return searchCriteria.toString();
        }

        /**
         * Null until the first add through the multi-argument overload or the first
         * getSearchFields call.
         */
        private List<SearchFieldDef> mSearchFields;
        private String mName;
        private boolean mIsReadOnly;

        private boolean mUiHintAutoExecute;
        private boolean mUiHintDefault;
        private String mUiHintResultsId;
        private QueryDescriptor.QueryMode mUiHintMode;
        private boolean mUiHintShowInList;
        private boolean mUiHintSaveResultsLayout;
        private ConjunctionCriterion.Conjunction mDefaultConjunction;
        private ConjunctionCriterion.Conjunction mSelectedConjunction;
    }

    /**
     * Exposes the shared registry itself, not a copy. It is null until the first addAttributeDef
     * call, and changes made through it affect every instance.
     */
    public static Map<String, AttributeDef> getAttributes() {
        return mAttributes;
    }


    /**
     * Attribute names that have their own fixed operator lists in getSupportedOperators, checked
     * before the data type.
     */
    public static final String LABEL_PATTERN_ATTR = "labelPattern";
    public static final String AGE_ATTR = "age";
    public static final String AGE_UNITS_ATTR = "age_units";
    public static final String TENANT_NAME_ATTR = "tenantName";

    /**
     * These operator lists are handed out as shared instances by getSupportedOperators. The order
     * of the adds is the order callers receive, and getOperators keeps that order when it swaps in
     * the IN forms.
     */
    private static List<OperatorDef> _NUMBER_OPERATOR_LIST = new ArrayList<OperatorDef>();

    static {
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_EQUALS);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.GREATER_THAN);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.LESS_THAN);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.GREATER_THAN_EQUALS);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.LESS_THAN_EQUALS);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.BETWEEN);
        _NUMBER_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_BETWEEN);
    }

    private static List<OperatorDef> _DATE_OPERATOR_LIST;

    static { // Initialize static list of operators for Date type fields
        _DATE_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.BETWEEN);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_BETWEEN);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_EQUALS);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.AFTER);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.BEFORE);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.ON_OR_AFTER);
        _DATE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.ON_OR_BEFORE);
    }


    /**
     * Also the fallback for any type whose class name is not matched exactly, such as String or
     * Integer.
     */
    private static List<OperatorDef> _STRING_OPERATOR_LIST;

    static { // Initialize static list of operators for String type fields
        _STRING_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_EQUALS);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.IS_BLANK);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.IS_NOT_BLANK);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.STARTS_WITH);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.ENDS_WITH);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.CONTAINS);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.DOES_NOT_CONTAIN);
        _STRING_OPERATOR_LIST.add(MDSPageDef.OperatorDef.LIKE);
    }


    private static List<OperatorDef> _LABEL_NAME_PATTERN_OPERATOR_LIST;

    static { // Initialize static list of operators for Label name type fields
        _LABEL_NAME_PATTERN_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _LABEL_NAME_PATTERN_OPERATOR_LIST.add(MDSPageDef.OperatorDef.LIKE);
    }


    /**
     * The age attribute allows only OLDER_THAN, whose symbol is ">".
     */
    private static List<OperatorDef> _AGE_OPERATOR_LIST;

    static { // Initialize static list of operators for the age field
        _AGE_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _AGE_OPERATOR_LIST.add(MDSPageDef.OperatorDef.OLDER_THAN);
    }


    private static List<OperatorDef> _AGE_UNITS_OPERATOR_LIST;

    static { // Initialize static list of operators for the age units field
        _AGE_UNITS_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _AGE_UNITS_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
    }


    private static List<OperatorDef> _TENANT_OPERATOR_LIST;

    static { // Initialize static list of operators for the tenant name field
        _TENANT_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _TENANT_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
    }

    private static List<OperatorDef> _BOOLEAN_OPERATOR_LIST;

    static { // Initialize static list of operators for Boolean type fields
        _BOOLEAN_OPERATOR_LIST = new ArrayList<OperatorDef>();
        _BOOLEAN_OPERATOR_LIST.add(MDSPageDef.OperatorDef.EQUALS);
        _BOOLEAN_OPERATOR_LIST.add(MDSPageDef.OperatorDef.NOT_EQUALS);
    }


    // -------------------------------------------------------------------------------------------
    // Attributes
    // -------------------------------------------------------------------------------------------
    private static Map<String, AttributeDef> mAttributes;
    /**
     * Saved searches recorded by createSearchDef on this instance; unlike the attribute map, this
     * list is per instance.
     */
    private List<SavedSearchDef> mSearchDefList = new ArrayList<SavedSearchDef>();
    /**
     * Builds a read-only saved search that is listed, not auto-executed, in ADVANCED mode and
     * without a saved results layout, then records it in this instance's list. The argument
     * becomes the search name and must not be null.
     */
    public SavedSearchDef createSearchDef(String searchDesc) {
        SavedSearchDef savedSearchDef = null;
        savedSearchDef = getSavedSearchDef(searchDesc, false, QueryDescriptor.QueryMode.ADVANCED, false, true, true);
        mSearchDefList.add(savedSearchDef);
        return savedSearchDef;
    }
    
    /**
     * Returns the live list, so callers adding or removing entries change what this instance
     * holds.
     */
    public List<SavedSearchDef> getSavedSearchDefList(){
        return mSearchDefList;
    }
}
