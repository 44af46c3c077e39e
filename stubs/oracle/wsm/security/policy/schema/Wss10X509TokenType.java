// Stand-in for oracle.wsm.security.policy.schema: an element bean of the assertion XML; keeps what is set.
package oracle.wsm.security.policy.schema;

public class Wss10X509TokenType
{
    private Wss10X509KeyRefEnumType encKeyRefMech;
    private Wss10X509KeyRefEnumType signKeyRefMech;
    private Wss10X509KeyRefEnumType rcptEncKeyRefMech;
    private Wss10X509KeyRefEnumType rcptSignKeyRefMech;

    public Wss10X509KeyRefEnumType getEncKeyRefMech() { return encKeyRefMech; }
    public void setEncKeyRefMech(Wss10X509KeyRefEnumType encKeyRefMech) { this.encKeyRefMech = encKeyRefMech; }
    public Wss10X509KeyRefEnumType getSignKeyRefMech() { return signKeyRefMech; }
    public void setSignKeyRefMech(Wss10X509KeyRefEnumType signKeyRefMech) { this.signKeyRefMech = signKeyRefMech; }
    public Wss10X509KeyRefEnumType getRcptEncKeyRefMech() { return rcptEncKeyRefMech; }
    public void setRcptEncKeyRefMech(Wss10X509KeyRefEnumType rcptEncKeyRefMech) { this.rcptEncKeyRefMech = rcptEncKeyRefMech; }
    public Wss10X509KeyRefEnumType getRcptSignKeyRefMech() { return rcptSignKeyRefMech; }
    public void setRcptSignKeyRefMech(Wss10X509KeyRefEnumType rcptSignKeyRefMech) { this.rcptSignKeyRefMech = rcptSignKeyRefMech; }
}
