package oracle.sysman.as.coherencecli.pojo;

//English (default)
public class DiscoveryOMSSideMsg_en extends DiscoveryOMSSideMsg
{}
