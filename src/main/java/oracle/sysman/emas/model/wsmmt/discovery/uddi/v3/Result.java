package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "result", namespace = "urn:uddi-org:api_v3", propOrder = {
    "errInfo"
})
@XmlRootElement(name = "result", namespace = "urn:uddi-org:api_v3")
public class Result {

    @XmlElement(namespace = "urn:uddi-org:api_v3", name = "errInfo")
    protected ErrInfo errInfo;
    // Optional attribute; it stays null when absent, and toString then leaves it out.
    @XmlAttribute
    protected KeyType keyType;
    // A primitive int, so an absent errno attribute reads as 0 and cannot be told apart from an
    // explicit 0.
    @XmlAttribute(required = true)
    protected int errno;
    
    @Override
    public String toString() {
    	// Parts are joined with no separator, using the toString of errInfo and keyType; with
    	// neither set and errno 0, this yields <Resulterrno:0>.
    	String ret =  "<Result";
    	if(errInfo != null) {
    		ret = ret + errInfo;
    	}
    	
    	if(keyType != null) {
    		ret = ret + keyType;
    	}
    	ret = ret + "errno:" + errno +">";
    	return ret;
    }

    /**
     * Gets the value of the errInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ErrInfo }
     *     
     */
    public ErrInfo getErrInfo() {
        return errInfo;
    }

    /**
     * Sets the value of the errInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrInfo }
     *     
     */
    public void setErrInfo(ErrInfo value) {
        this.errInfo = value;
    }

    /**
     * Gets the value of the keyType property.
     * 
     * @return
     *     possible object is
     *     {@link KeyType }
     *     
     */
    public KeyType getKeyType() {
        return keyType;
    }

    /**
     * Sets the value of the keyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link KeyType }
     *     
     */
    public void setKeyType(KeyType value) {
        this.keyType = value;
    }

    /**
     * Gets the value of the errno property.
     * 
     */
    public int getErrno() {
        return errno;
    }

    /**
     * Sets the value of the errno property.
     * 
     */
    public void setErrno(int value) {
        this.errno = value;
    }

}
