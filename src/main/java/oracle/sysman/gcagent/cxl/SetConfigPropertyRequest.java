/*
 * Carries a set of configuration name/value pairs plus an allow-new flag and an optional version
 * code. packEntry turns each pair into a bound TMConfigProperty tagged with the version code and
 * puts them all in one list in the entry. It then writes the flag and the version code as entry
 * properties. unpackEntry rebuilds a fresh Properties from that list and reads both entry
 * properties back.
 */
package oracle.sysman.gcagent.cxl;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.client.TMConfigProperty;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;
import oracle.sysman.gcagent.jaxb.cxl.ObjectFactory;

public class SetConfigPropertyRequest extends TMRequest
{
    private static final Logger s_log = LoggerFactory.getLogger(SetConfigPropertyRequest.class);
    
    @ Override
    protected String contentString() {
        // Example: properties {a=1}, version code v2 and allowNew false give {a=1} (vCode:v2)
        // reject-new. With null properties only the suffixes remain.
        StringBuffer content = new StringBuffer();
        if( configProperties != null ) {
            content.append(configProperties.toString());
        }
        if(versionCode != null) {
            content.append(" (vCode:").append(versionCode).append(')');
        }
        if(!allowNew) {
            content.append(" reject-new");
        }
        return content.toString();
    }

    @ Override
    protected void packEntry(JaxbEntry pRequest)
    {
                
        ObjectFactory factory = getObjectFactory();
        JaxbList configList = factory.createJaxbList();
        List<JaxbListEntry> children = configList.getListEntry();
        if(configProperties != null) {
            // Every key and value must be a String or the cast throws ClassCastException. The same
            // version code is stored in each property as well as on the entry.
            for(Map.Entry<Object, Object> cp : configProperties.entrySet()) {
                JaxbListEntry child = factory.createJaxbListEntry();
                List<Object> listEntryContents = child.getContent();
                TMConfigProperty p = new TMConfigProperty((String)cp.getKey(), (String)cp.getValue(), versionCode);
                listEntryContents.add(factory.createJaxbEntryMap(CxlUtils.bind(p)));
                children.add(child);
            }
        }
        pRequest.getContent().add(factory.createJaxbEntryList(configList));
        // The flag is always written, while the version code property is added only when non-null.
        CxlUtils.setBooleanProperty(pRequest, ALLOWNEW, allowNew);
        if(versionCode != null) {
            CxlUtils.setStringProperty(pRequest, VERSIONCODE, versionCode);
        }
    }

    @ Override
    protected void unpackEntry(JaxbEntry pRequest)
    {
        // A new Properties replaces any previous set, so pairs from earlier calls never mix into
        // the result.
        configProperties = new Properties();
        // Expects the property list as the first content element; get(0) throws
        // IndexOutOfBoundsException on an empty entry.
        Object rvObj = pRequest.getContent().get(0);
        if (rvObj instanceof JAXBElement)
        {
            Object configSetObj = ((JAXBElement) rvObj).getValue();
            if (configSetObj instanceof JaxbList)
            {
                JaxbList configSet = (JaxbList) configSetObj;
                List<JaxbListEntry> children = configSet.getListEntry();
                for (JaxbListEntry child : children)
                {
                    List<Object> listEntryContents = child.getContent();
                    // Children that do not hold exactly one JAXBElement wrapping a JaxbMap are
                    // skipped without error.
                    if(listEntryContents.size() == 1)
                    {
                        Object configObj = listEntryContents.get(0);
                        if(configObj instanceof JAXBElement) {
                            Object entryObj = ((JAXBElement)configObj).getValue();
                            if(entryObj instanceof JaxbMap) {
                                TMConfigProperty cp = new TMConfigProperty();
                                JaxbMap entryMap = (JaxbMap)entryObj;
                                CxlUtils.unbind(entryMap, cp);
                                String propName = cp.getName();
                                // Properties cannot hold a null value, so a missing value is
                                // stored as an empty string. A repeated name keeps the last value
                                // read.
                                String propValue = (cp.getValue() == null) ? "" : cp.getValue();
                                configProperties.setProperty(propName, propValue);                                
                            }
                        }
                    }
                }
            }
        }
        allowNew = CxlUtils.getBooleanProperty(pRequest,ALLOWNEW);
        versionCode = CxlUtils.getStringProperty(pRequest, VERSIONCODE);
    }
    
    public Properties getConfigProperties() {
        return configProperties;
    }
    
    public boolean isAllowNew() {
        return allowNew;
    }
    
    public String getVersionCode() {
        return versionCode;
    }
    /**
     * Replaces the whole property set and keeps the caller's Properties object rather than a copy,
     * so later changes to it show up when packing.
     */
    public void setPropertyNames(Properties properties) {
        configProperties = properties;
    }
    
    public void setAllowNew(boolean allowNew) {
        this.allowNew = allowNew;
    }
    
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
    
    Properties configProperties; 
    
    boolean allowNew;
    
    String versionCode;
    
    private static final String ALLOWNEW = "ALLOWNEW";

    private static final String VERSIONCODE = "VERSIONCODE";

   
}
