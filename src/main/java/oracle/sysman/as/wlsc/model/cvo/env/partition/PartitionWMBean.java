/*
 * Holds four work manager limits for one partition form as boxed integers, so each can be left
 * unset as null.
 */
package oracle.sysman.as.wlsc.model.cvo.env.partition;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class PartitionWMBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Boxed so null can stand for no value entered, which an int could not show; no range or
   * ordering check is made.
   */
  private Integer _fairShare;
  /**
   * Nothing here checks that the max value is at least the min value; both are stored as given.
   */
  private Integer _maxThreadConstraint;
  private Integer _minThreadConstraint;
  private Integer _sharedCapConstraint;

  public Integer getFairShare()
  {
    return _fairShare;
  }

  /**
   * A null argument clears the value.
   */
  public void setFairShare(Integer fairShare)
  {
    _fairShare = fairShare;
  }

  public Integer getMaxThreadConstraint()
  {
    return _maxThreadConstraint;
  }

  public void setMaxThreadConstraint(Integer maxThreadConstraint)
  {
    _maxThreadConstraint = maxThreadConstraint;
  }

  public Integer getMinThreadConstraint()
  {
    return _minThreadConstraint;
  }

  public void setMinThreadConstraint(Integer minThreadConstraint)
  {
    _minThreadConstraint = minThreadConstraint;
  }

  public Integer getSharedCapConstraint()
  {
    return _sharedCapConstraint;
  }

  public void setSharedCapConstraint(Integer sharedCapConstraint)
  {
    _sharedCapConstraint = sharedCapConstraint;
  }
}
