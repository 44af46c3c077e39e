package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Holds the alarm settings of a policy: alarm type and reset period.
 */
public class PolicyConfigAlarmBean  extends ConsoleValueObject {
  //holds the type of alarm
  private String alarmType;
  /**
   * Leaves alarmType null and alarmResetPeriod 0 until set.
   */
  public PolicyConfigAlarmBean() {
  }

  public String getAlarmType() {
    return alarmType;
  }

  /**
   * Name here carries the alarm type value.
   */
  public void setAlarmType(String Name) {
    this.alarmType = Name;
  }

  //holds the period after which the alarm is reset
  private int alarmResetPeriod;

  public int getAlarmResetPeriod() {
    return alarmResetPeriod;
  }

  /**
   * Name here carries the reset period. No range check is made, so zero or negative values are
   * stored as given.
   */
  public void setAlarmResetPeriod(int Name) {
    this.alarmResetPeriod = Name;
  }
}
