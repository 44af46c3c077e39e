/*
 * Holds the general settings of a WTC local access point: accessPoint, accessPointId and nwAddr.
 * Each is a String stored and returned as given with no format check, so nwAddr is whatever text
 * the caller sets and is null until then.
 */
package oracle.sysman.as.wlsc.model.cvo.wtc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class WTCServerConfigLAPGeneralBean extends ConsoleValueObject {
	
    private String accessPoint;
    private String accessPointId;
    private String nwAddr;

    public String getAccessPoint() {
       return accessPoint;
    }
       
    public void setAccessPoint(String value) {
        accessPoint  = value;
    }
              
    public String getAccessPointId() {
       return accessPointId;
    }
       
    public void setAccessPointId(String value) {
        accessPointId  = value;
    }
              
    public String getNwAddr() {
       return nwAddr;
    }
       
    public void setNwAddr(String value) {
        nwAddr  = value;
    }
              
}
