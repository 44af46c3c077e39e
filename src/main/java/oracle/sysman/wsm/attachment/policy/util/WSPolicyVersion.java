/*
 * Maps WS-Policy namespace URIs to a version constant and to prebuilt QNames for policy element
 * and attribute names. Each WSPVersionEnum constant builds one unmodifiable map from XmlToken to a
 * QName in its namespace with prefix "wsp". The static resolvers find the version by namespace and
 * the token by local name, then check that map. Instances wrap one version and share its map for
 * asQName. The order in which the version constants are declared ranks them.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public  class WSPolicyVersion {
    
    /**
     * The element flag is true for Policy, ExactlyOne, All and PolicyReference, and false for the
     * attribute names Name, Optional and URI.
     */
    public static enum XmlToken {
        
       Policy("Policy",true),
       ExactlyOne("ExactlyOne", true),
       All("All", true),
       PolicyReference("PolicyReference", true),
       Name("Name",false),
       Optional("Optional",false),
       Uri("URI",false),
       // not a valid token
       UNKNOWN("",true);

       private String tokenName;
       private boolean element;

       /**
        * Matching is exact and case-sensitive, so "URI" gives Uri but "uri" does not; an unmatched
        * name gives UNKNOWN, never null.
        */
       static public XmlToken resolveToken(String name){
           for (XmlToken token : XmlToken.values()) {
                if (token.toString().equals(name)){
                    return token;
                }
           }
           return UNKNOWN;
       }

       XmlToken (String name,boolean element) {
          this.tokenName = name;
          this.element = element;
       }

       public boolean isElement() {
          return this.element;
       }

       @Override
       public String toString() {
         return this.tokenName;
       }

    }
    
  /**
   * Keep constants oldest to newest: getLatestVersion takes the last, and getHigherWspVersion
   * compares ordinals.
   */
  public static  enum WSPVersionEnum
  {
    wsp2002("http://schemas.xmlsoap.org/ws/2002/12/policy","wsp",
        XmlToken.Policy, XmlToken.ExactlyOne, XmlToken.All,
        XmlToken.PolicyReference, XmlToken.Name, XmlToken.Optional, XmlToken.Uri),
	  
    wsp1_2("http://schemas.xmlsoap.org/ws/2004/09/policy","wsp",
        XmlToken.Policy, XmlToken.ExactlyOne, XmlToken.All,
        XmlToken.PolicyReference, XmlToken.Name, XmlToken.Optional, XmlToken.Uri),
   
    wsp2006("http://www.w3.org/2006/07/ws-policy","wsp",
        XmlToken.Policy, XmlToken.ExactlyOne, XmlToken.All,
        XmlToken.PolicyReference, XmlToken.Name, XmlToken.Optional, XmlToken.Uri),
    
    wsp1_5("http://www.w3.org/ns/ws-policy","wsp",
            XmlToken.Policy, XmlToken.ExactlyOne, XmlToken.All,
            XmlToken.PolicyReference, XmlToken.Name, XmlToken.Optional, XmlToken.Uri);    

      
      /**
       * No constant passes UNKNOWN, so it is never a map key and looking it up gives null.
       */
      WSPVersionEnum(String uri, String defaultNsPrefix, XmlToken ... supportedTokens) {
        this.nsUri = uri;
        this.defaultNsPrefix=defaultNsPrefix;
        Map<XmlToken, QName> temp = new HashMap<XmlToken, QName>();
        for (XmlToken token : supportedTokens) {
            temp.put(token,  new QName(this.nsUri, token.toString(), this.defaultNsPrefix));
        }
        // Unmodifiable because every WSPolicyVersion built for this version holds this same map.
        tokenToQNameCache = Collections.unmodifiableMap(temp);
      }
   
      private final String nsUri;
      private final String defaultNsPrefix;
      private final Map<XmlToken, QName> tokenToQNameCache;
       
      public String toString() {
          return nsUri;
      }
  }
  
  public static WSPVersionEnum getLatestVersion() {
      WSPVersionEnum[] versions = WSPVersionEnum.values();
      return versions[versions.length - 1];
  }
  
  /**
   * An unknown namespace, or an element name the version does not support, gives null.
   */
  static public QName resolveAsQName(String nsUri, String element) {
      WSPVersionEnum wsspVersionEnum = resolveVersion(nsUri);
      XmlToken token = XmlToken.resolveToken(element);
      // A known namespace with an unsupported name still yields null, because UNKNOWN is absent
      // from every map.
      return wsspVersionEnum == null ? null : wsspVersionEnum.tokenToQNameCache.get(token);
  }
  
  static public XmlToken resolveAsToken(QName name) {
      WSPVersionEnum nsVersion = WSPolicyVersion.resolveVersion(name);
      if (nsVersion != null) {
          XmlToken token = XmlToken.resolveToken(name.getLocalPart());
          if (nsVersion.tokenToQNameCache.containsKey(token)) {
              return token;
          }
      }
      return XmlToken.UNKNOWN;   
  }
  
  static public WSPVersionEnum resolveVersion(QName name) {
        return null == name ? null :resolveVersion(name.getNamespaceURI()) ;
  }

  /**
   * Ignores case, unlike the String constructor, which needs an exact match; a null nsUri matches
   * nothing and gives null.
   */
  static public WSPVersionEnum resolveVersion(String nsUri) {
      for (WSPVersionEnum namespaceVersion: WSPVersionEnum.values())
      {
          if (namespaceVersion.toString().equalsIgnoreCase(nsUri)){
              return namespaceVersion;
          } 
      }
      return null;
  }
  
  /**
   * With no exact match, both fields stay null and getCurrentVersion returns null.
   */
  public WSPolicyVersion(String nsUri){
     for (WSPVersionEnum wspVersionEnum : WSPVersionEnum.values())
     {
         if (wspVersionEnum.nsUri.equals(nsUri)) {
             this.wspVersion = wspVersionEnum;
             break;
         }
     }
     if (this.wspVersion != null) {
         this.tokenToQNameCache = this.wspVersion.tokenToQNameCache;
     }
  }
  
  public WSPolicyVersion(WSPVersionEnum wspVersion) {
      for (WSPVersionEnum wspVersionEnum : WSPVersionEnum.values())
      {
          if (wspVersionEnum.equals(wspVersion)) {
              this.wspVersion = wspVersionEnum;
              break;
          }
      }
      this.tokenToQNameCache = this.wspVersion.tokenToQNameCache;
  }
  
  public QName asQName(WSPolicyVersion.XmlToken token) throws IllegalArgumentException {
      
      return this.tokenToQNameCache.get(token);
  }
  
  public WSPVersionEnum getCurrentVersion() {
      return wspVersion;
  }
  
   
  /**
   * If only one QName resolves, it wins; if neither does, wspQName2 is returned; ties keep
   * wspQName1. For example, a 2004/09 QName against a w3.org/ns/ws-policy QName yields the latter,
   * since wsp1_5 is declared after wsp1_2.
   */
  public static QName getHigherWspVersion(QName wspQName1, QName wspQName2) {
      WSPVersionEnum wspVersion1 = resolveVersion(wspQName1);
      WSPVersionEnum wspVersion2 = resolveVersion(wspQName2);
      if (null == wspVersion1) {
          return wspQName2;
      } else if (null == wspVersion2) {
          return wspQName1;
      }
      if (wspVersion2.compareTo(wspVersion1) > 0) {
          return wspQName2;
      }
      return wspQName1;
  }
  
  private WSPVersionEnum wspVersion;
  private Map<XmlToken, QName> tokenToQNameCache;  
}
