// Stand-in for oracle.adf.view.rich.model: a range between two numbers, as a range slider holds it.
package oracle.adf.view.rich.model;

public class NumberRange
{
  private final Number _minimum;
  private final Number _maximum;

  public NumberRange(Number minimum, Number maximum)
  {
    _minimum = minimum;
    _maximum = maximum;
  }

  public Number getMinimum()
  {
    return _minimum;
  }

  public Number getMaximum()
  {
    return _maximum;
  }
}
