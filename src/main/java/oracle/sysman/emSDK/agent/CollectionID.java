package oracle.sysman.emSDK.agent;

import oracle.sysman.gcagent.common.GeneralUtils;
import oracle.sysman.gcagent.common.StringUtils;
import oracle.sysman.gcagent.common.cxl.Bindable;

@Bindable
public class CollectionID {
    public static final String COLLECTIONID_ALL_COLLECTIONS = ".";

    /**
     * Placeholders marking an unset type or target name. The setters accept a value only while the
     * field still holds its placeholder.
     */
    private static final String MISSING_TYPE_NAME = "__MISSING_TYPE_NAME__";
    private static final String MISSING_TARGET_NAME = "__MISSSING_TARGET_NAME__";

    /** ----------------------------------------------------------- ATTRIBUTES */
    private TargetID m_targetId;
    private String m_collectionName;

    /** ----------------------------------------------------------- CONSTRUCTORS */
    /**
     * 
     * @param targetType target type
     * @param collectionName name of the target collection
     */
    public CollectionID(final String targetType, final String collectionName) {
        if (targetType == null) {
            throw new IllegalArgumentException("targetType == null");
        }
        if (collectionName == null) {
            throw new IllegalArgumentException("collectionName == null");
        }
        // The target name starts as a placeholder, so setTargetName may still assign it once.
        m_targetId = TargetID.generateID(targetType, MISSING_TARGET_NAME);
        m_collectionName = collectionName;
    }

    /**
     * 
     * @param targetID target ID
     * @param collectionName name of the target collection
     */
    public CollectionID(TargetID targetID, final String collectionName) {
        if (targetID == null) {
            throw new IllegalArgumentException("targetID == null");
        }
        if (collectionName == null) {
            throw new IllegalArgumentException("collectionName == null");
        }
        m_targetId = targetID;
        m_collectionName = collectionName;

    }

    /**
     * Constructor for XML unmarshalling; type and target name start as placeholders.
     */
    public CollectionID() {
        // Both names start as placeholders and m_collectionName as null, so each setter can fill
        // its field exactly once.
        m_targetId = TargetID.generateID(MISSING_TYPE_NAME, MISSING_TARGET_NAME);

    }

    /** ----------------------------------------------------------- GETTERS & SETTERS */

    /**
     * Gets the target type
     * 
     * @return target Type
     */
    @Bindable
    public String getTargetType() {
        return m_targetId.getTypeName();
    }

    /**
     * Sets the target type. Can only be used by XML unmarshallers.
     * 
     * @param targetType target type
     * @throws IllegalStateException if target type has already been set, or has been set via the constructor.
     */
    @Bindable
    public void setTargetType(final String targetType) {
        // Write-once: allowed only while the type is still the placeholder. This means it always
        // throws for the two-argument constructors.
        if (!m_targetId.getTypeName().equals(MISSING_TYPE_NAME)) {
            throw new IllegalStateException("targetType is immutable");
        }
        m_targetId = TargetID.generateID(targetType, m_targetId.getName());
    }

    /**
     * Gets the target name
     * 
     * @return target name
     */

    @Bindable(optional = true)
    public String getTargetName() {
        return m_targetId.getName();
    }

    /**
     * Sets the target name. Can only be used by XML unmarshallers.
     * 
     * @param targetName target name
     * @throws IllegalStateException if target has already been set, or has been set via the constructor.
     */
    @Bindable(optional = true)
    public void setTargetName(final String targetName) {
        // Write-once as for the type. After CollectionID(String, String) the target name can still
        // be set once.
        if (!m_targetId.getName().equals(MISSING_TARGET_NAME)) {
            throw new IllegalStateException("targetName is immutable");
        }
        m_targetId = TargetID.generateID(m_targetId.getTypeName(), targetName);
    }

    /**
     * Gets the collection name
     * 
     * @return collection name
     */
    @Bindable
    public String getCollectionName() {
        return m_collectionName;
    }

    /**
     * Sets the collection name. Can only be used by XML unmarshallers.
     * 
     * @param collectionName collection name
     * @throws IllegalStateException if collection name has already been set, or has been set via the constructor.
     */
    @Bindable
    public void setCollectionName(final String collectionName) {
        // Only succeeds while the name is null, which is only the case after the no-arg
        // constructor.
        if (m_collectionName != null) {
            throw new IllegalStateException("collectionName is immutable");
        }
        m_collectionName = collectionName;
    }

    /** ----------------------------------------------------------- METHODS */

    /**
     * Returns string representation of the object
     * 
     * @return string representation of the object
     */
    @Override
    public String toString() {
        // A null or empty collection name is shown as "** no item ***".
        return String.format("%s : %s", StringUtils.isEmpty(m_collectionName) ? "** no item ***" : m_collectionName, m_targetId);
    }

    /**
     * Returns <code>true</code> if <code>o</code> is a <code>CollectionID</code> that is equal to this object.
     * 
     * @param o object to be tested
     * @return <code>true</code> if <code>o</code> is a <code>CollectionID</code> that is equal to this object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof CollectionID) {
            CollectionID collId = (CollectionID) o;

            // Placeholder names compare like real values, so two partly filled IDs with the same
            // placeholders are equal.
            return GeneralUtils.equalOrNull(this.getTargetName(), collId.getTargetName())
                    && GeneralUtils.equalOrNull(this.getTargetType(), collId.getTargetType())
                    && GeneralUtils.equalOrNull(this.getCollectionName(), collId.getCollectionName());
        }

        return false;
    }

    /**
     * Returns a hash code for this object.
     * 
     * @return A hash code for this object.
     */
    @Override
    public int hashCode() {
        // A null collection name contributes nothing, leaving just the target ID's hash.
        int hashCode = m_targetId.hashCode();
        if (m_collectionName != null) {
            hashCode ^= m_collectionName.hashCode();
        }
        return hashCode;
    }
}
