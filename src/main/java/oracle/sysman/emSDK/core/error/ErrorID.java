package oracle.sysman.emSDK.core.error;

import oracle.sysman.common.StringUtils;

/**
 * <code>ErrorID</code> is used to identify an error by its facility and identifier numbner. The
 * facility identifies the component that raised the error by an arbitrary string .
 * <br><br><b>Note:</b> To ensure interoperability, component developers should encode the error facility 
 * using ONLY XML ID authorized characters.
 * This is especially important if the errors should be presented in a Web context.
 * In general, it's a good idea to use a short abbreviation of either the component or the
 * artifact that got a problem.
 * <br><br>For components, it can be:
 * <p>
 * <ul>
 * <li>VMM: the virtualization manager
 * <li> TRN: the transaction manager
 * <li> JIT: the development environement.
 * </ul>
 * <p>
 * For component artifacts, it can be:
 * <p>
 * <ul>
 * <li> WLS: the WebLogic platform
 * <li> JDB: a Java database
 * <li> PS5: SAP PS5
 * </ul>
 * <p>
 * When errors are printed (in logs, tracks, stack traces...), the error key looks like:
 * JIT-54321, VMM-00334, PS5-12033...
 * </p>
 * The error id can then be translated in several tongues.
 */
public class ErrorID
{
  // Attributes

  private String facility;

  private int    errorNumber;

  private int    hashCode;

  // Constructor

  /**
   * Constructor.
   * <br><b>Important:</b> only positive error numbers are allowed
   * 
   * @param facility
   *          the name of the component that issued the error
   * @param errorNumber
   *          the number of the error
   * @throws IllegalArgumentException
   *           if the facility is null or empty, of if the error number is not positive
   */
  public ErrorID(String facility, int errorNumber)
  {
    super();
    StringUtils.checkNotEmpty(facility, "Facility can't ne null or empty");
    this.facility = facility;
    // Zero is rejected too, so the smallest printed number is 00001.
    if(errorNumber <= 0)
    {
      throw new IllegalArgumentException("Only positive error numbers are allowed (got: "+errorNumber+")");
    }
    this.errorNumber = errorNumber;
    
    // The hash is computed once. Both fields are private and only set here, so it stays consistent
    // with equals().
    this.hashCode = calculateHashCode();
  }

  /**
   * Gets the name of the facility.
   * The facility is the name of the component that issued the issue
   * @return the facility
   */
  public String getFacility()
  {
    return this.facility;
  }

  /**
   * Gets the error number
   * 
   * @return the error number
   */
  public int getErrorNumber()
  {
    return this.errorNumber;
  }

  /**
   * {@inheritDoc}
   * <br>
   * The default implementation is the "errorId()" (facility + number) of the error
   */
  @Override
  public String toString()
  {
    return errorId();
  }

  /**
   * Gets the error ID, which is "[facility]-[0 left extended error number]"
   * 
   * @return the error id for the specified error
   */
  public String errorId()
  {
    // %05d pads to at least five digits. EMA with 42 gives EMA-00042, and numbers above 99999
    // print in full, as in EMA-123456.
    return String.format("%s-%05d", this.facility, this.errorNumber);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    return this.hashCode;
  }

  // Computes the hash code once, from the error number and the facility
  private int calculateHashCode()
  {
    final int prime = 31;
    // Example: facility "A" (hash 65) with number 2 gives 31 * 2 + 65 = 127.
    return prime * this.errorNumber + (this.facility == null ? 0 : this.facility.hashCode());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    // instanceof lets subclasses match the base class, so new EMAErrorID(5) equals new
    // ErrorID("EMA", 5).
    if(obj instanceof ErrorID)
    {
      ErrorID other = (ErrorID)obj;
      if(this.errorNumber != other.errorNumber)
      {
        return false;
      }
      if(facility == null)
      {
        if(other.facility != null)
        {
          return false;
        }
      }
      else if(!this.facility.equals(other.facility))
      {
        return false;
      }
      return true;
    }
    else
    {
      return false;
    }
  }
}
