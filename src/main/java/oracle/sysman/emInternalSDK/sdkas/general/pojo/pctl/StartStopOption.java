package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

/**
 * This enum represents the different options to start/stop the Target
 */
public enum StartStopOption {
    VIA_NODE_MANAGER ("viaNodeManager"), 
    VIA_DEFAULT_SCRIPT ("viaDefaultScript"), 
    VIA_CUSTOM_SCRIPT ("viaCustomScript"); 

    private String mode;

    private StartStopOption(String pMode){
      mode = pMode;
    }

    /**
     * Returns the mode string, e.g. "viaNodeManager", not the constant name. handleLifeCycle
     * stores this value under startStopOption.
     */
    public String toString(){
      return mode;
    }
}
