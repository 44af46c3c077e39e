package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

/**
 * The life cycle operations of process control. toString gives the action name the process
 * control job takes ("start", "shutdown", "restart").
 */
public enum LifeCycleOperation {
    START ("start"),
    SHUTDOWN ("shutdown"),
    RESTART ("restart");

    private final String action;

    private LifeCycleOperation(String pAction){
      action = pAction;
    }

    public String toString(){
      return action;
    }
}
