// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class CoreidTokenType
{
    private String version;
    private boolean useDerivedKeys;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public boolean isUseDerivedKeys() { return useDerivedKeys; }
    public void setUseDerivedKeys(boolean useDerivedKeys) { this.useDerivedKeys = useDerivedKeys; }
}
