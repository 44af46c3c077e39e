/*
 * Binds a dispositionReport element: a list of result children plus an optional truncated
 * attribute, with a toString that joins the results' text.
 */
package oracle.sysman.emas.model.wsmmt.discovery.uddi.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionReport", namespace = "urn:uddi-org:api_v3", propOrder = {"result"})
@XmlRootElement(name = "dispositionReport", namespace = "urn:uddi-org:api_v3")
public class DispositionReport {

    // Builds the string by appending each Result's own toString in list order, with no separator;
    // a null or empty list gives an empty string. It reads the field directly, so calling it does
    // not create the list.
    @Override
    public String toString() {
        String ret = "";
        if (result != null && result.size() > 0) {
            for (Result res : result) {
                ret += res;
            }
        }
        return ret;
    }

    @XmlElement(namespace = "urn:uddi-org:api_v3", required = true)
    protected List<Result> result;

    @XmlAttribute
    protected Boolean truncated;

    public List<Result> getResult() {
        if (result == null) {
            result = new ArrayList<Result>();
        }
        return this.result;
    }

    // May return null when the attribute was absent.
    public Boolean isTruncated() {
        return truncated;
    }

    public void setTruncated(Boolean value) {
        this.truncated = value;
    }
}
