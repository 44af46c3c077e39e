// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss11MsgSecurityType extends Wss10MsgSecurityType
{
    private Boolean confirmSignature;
    private Boolean useDerivedKeys;

    public Boolean getConfirmSignature() { return confirmSignature; }
    public Boolean isConfirmSignature() { return confirmSignature; }
    public void setConfirmSignature(Boolean confirmSignature) { this.confirmSignature = confirmSignature; }
    public Boolean getUseDerivedKeys() { return useDerivedKeys; }
    public Boolean isUseDerivedKeys() { return useDerivedKeys; }
    public void setUseDerivedKeys(Boolean useDerivedKeys) { this.useDerivedKeys = useDerivedKeys; }
}
