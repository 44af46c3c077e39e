// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class KerberosTokenType
{
    private String type;
    private boolean useDerivedKeys;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isUseDerivedKeys() { return useDerivedKeys; }
    public void setUseDerivedKeys(boolean useDerivedKeys) { this.useDerivedKeys = useDerivedKeys; }
}
