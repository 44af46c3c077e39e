package oracle.sysman.emInternalSDK.sdkas.targetsearch.view;

import java.awt.Color;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnStatus;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnStatusListItem;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.view.graph.GraphConstants;

/**
   * ASPropertyPieStatus is the instance of ASPropertyPie that is used by Status property.
   * The number of slices will be as many as the number of possible status values.
 */
public class ASPropertyPieStatus extends ASPropertyPie
{
  public ASPropertyPieStatus( ASHomeView home,
                              ASColumnStatus property )
  {
    super(home, property);
  }

  @Override
  public void updatePieData()
  {
    // Runs before any slice is added, so each call rebuilds the slices from the column's current
    // counts.
    resetPieData();

    List<ASColumnListItem> array = getColumn().getArray();

    // addPieData returns the index for the next slice, so idx is threaded through every call in
    // order.
    int idx = 0;
    if(null != array)
    {
      // go through the different status and create a slice for each one
      for (ASColumnListItem slice : array)
      {
        // Items with a zero or negative count get no slice, and no color is stored on them.
        if(slice.getCount() <= 0)
        {
          continue;
        }

        String val = slice.getValue();
        int status_int = -9;

        try {
          status_int = Integer.parseInt(val);
        } catch (NumberFormatException ignore) {
          status_int = -9;
        }

        // figure out the color of the slice
        slice.setColor(getSliceColor(slice));

        // add the data
        idx = addPieData(slice.getCount(), slice.getLabel(), idx, slice.getColor());
      }
    }
  }

  /**
    * Figure out the color of the slice based on the slice value.  First see if
    * the color was set on the slice already, if not then figure it out
    * based on the status code in the slice value
   */
  private Color getSliceColor(ASColumnListItem slice)
  {
    // A color already on the item wins. updatePieData stores the result back on the item, so a
    // color chosen once stays fixed on later updates.
    Color result = slice.getColor();
    if(null == result)
    {
      // For any other item type with no color, the result is null.
      if(slice instanceof ASColumnStatusListItem)
      {
        String status = slice.getValue();
        // -9 marks a value that does not parse as an integer. Such items take the first palette
        // color, not the unknown-state color.
        int state = -9;

        try {
          state = Integer.parseInt(status);
        } catch (NumberFormatException nfe) {
          state = -9;
        }

        if(state == AvailState.AVAIL_DOWN.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_DOWN;
        }
        else if(state == AvailState.AVAIL_UP.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_UP;
        }
        else if(state == AvailState.AVAIL_ERROR.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_ERROR;
        }
        else if(state == AvailState.AVAIL_AGENT_DOWN.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_AGENTDOWN;
        }
        else if(state == AvailState.AVAIL_UNREACHABLE.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_UNREACHABLE;
        }
        else if(state == AvailState.AVAIL_BLACKOUT.getStatusCode())
        {
          result = GraphConstants.STATE_COLOR_BLACKOUT;
        }
        else if(state == -9)
        {
          result = GraphConstants.COLOR_PALETTE.get(0);
        }
        else
        {
          // Any other integer code gets the unknown-state color.
          result = GraphConstants.STATE_COLOR_UNKNOWN;

        }
      }
    }
    return result;
  }
}
