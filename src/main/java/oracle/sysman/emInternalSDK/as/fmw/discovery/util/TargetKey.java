package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

/**
 * This Class represents The key fields of target instance(target_name & target_type) 
 *  
 */
public class TargetKey implements Comparable {
 
     /**
     *Constructor
     */
    public TargetKey(String targetName, String targetType) {
        setTargetType(targetType);
        setTargetName(targetName);
    }

    /**
     * Sets the target name
     */
    public void setTargetName(String target_name) {
        m_name = target_name;
    }

    /**
     * Returns the target name
     */
    public String getTargetName() {
        return m_name;
    }

    /**
     * Sets the target type.
     */
    public void setTargetType(String target_type) {
        m_type = target_type;
    }

    /**
     * Returns the target type
     */
    public String getTargetType() {
        return m_type;
    }

    /**
     * Determines whether another object is equal to this TargetKey instance
     */
    public boolean equals(Object obj) {
        // Object.equals is an identity check, so the same instance returns true at once.
        if (super.equals(obj))
            return true;
        if (!(obj instanceof TargetKey))
            return false;
        else
            return equals((TargetKey) obj);
    }

    /**
     * Determines whether another key is equal to this TargetKey instance. Two targetKey are considered equal if
     * and only if both the target name and type are equals (both members are the same strings)
     */
    public boolean equals(TargetKey tk) {
        // The name and type must both match. Two null names count as equal, but a null name never
        // equals a non-null one.
        if (tk.getTargetType() == null ? getTargetType() == null : tk.getTargetType().equals(getTargetType())) {
            if ((tk.getTargetName() != null) && (getTargetName() != null))
                return tk.getTargetName().equals(getTargetName());
            if ((tk.getTargetName() == null) && (getTargetName() == null))
                return true;
            return false;
        } else {
            return false;
        }

    }

    /**
     * Lexicographically compare to another TargetKey instance. The type is compared first and when both types
     * are identical, the name is compared.
     */
    public int compareTo(Object o) {
        TargetKey key = (TargetKey) o;
        // Keys that are equal under equals give 0 before any field comparison, which keeps the
        // ordering consistent with equals.
        if (key.equals(this))
            return 0;
        // Orders by type, then by name, so ("b","t1") sorts before ("a","t2").
        int value = m_type.compareTo(key.m_type);
        if (value != 0)
            return value;
        return m_name == null ? -1 : key.m_name == null ? 1 : m_name.compareTo(key.m_name);
    }

    /**
     * Computes the hashcode for this TargetKey instance
     */
    public int hashCode() {
        // Tolerates a null name or type. Otherwise it combines both string hashes with XOR, so
        // keys that are equal get the same hash.
        if ((getTargetName() == null) && (getTargetType() == null))
            return 0;
        if (getTargetName() == null)
            return getTargetType().hashCode();
        if (getTargetType() == null)
            return getTargetName().hashCode();

        return getTargetName().hashCode() ^ getTargetType().hashCode();
    }

    // The target name
    private String m_name = "";
    /**
     * These "" defaults are always overwritten by the constructor arguments, which may be null.
     */
    private String m_type = "";
}
