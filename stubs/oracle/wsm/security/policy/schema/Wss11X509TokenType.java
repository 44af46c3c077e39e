// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss11X509TokenType
{
    private Wss11X509KeyRefEnumType encKeyRefMech;
    private Wss11X509KeyRefEnumType signKeyRefMech;
    private Boolean useDerivedKeys;

    public Wss11X509KeyRefEnumType getEncKeyRefMech() { return encKeyRefMech; }
    public void setEncKeyRefMech(Wss11X509KeyRefEnumType encKeyRefMech) { this.encKeyRefMech = encKeyRefMech; }
    public Wss11X509KeyRefEnumType getSignKeyRefMech() { return signKeyRefMech; }
    public void setSignKeyRefMech(Wss11X509KeyRefEnumType signKeyRefMech) { this.signKeyRefMech = signKeyRefMech; }
    public Boolean getUseDerivedKeys() { return useDerivedKeys; }
    public Boolean isUseDerivedKeys() { return useDerivedKeys; }
    public void setUseDerivedKeys(Boolean useDerivedKeys) { this.useDerivedKeys = useDerivedKeys; }
}
