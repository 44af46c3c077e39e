package oracle.sysman.as.coherencecli.pojo;

/**
 * An English language ListResourceBundle.
 */
public class DiscoveryClientSideMsg_en extends DiscoveryClientSideMsg {
  
}
