package oracle.viz.iview.layout;

/**
 * Column-major grid bookkeeping: item count goes to row count % numRows and column count /
 * numRows.
 */
public class GridUtil
{
   GridUtil()
   {
     nodeCount = 0;
   }

  public int nodeCount = 0;
  public int numCols = 0;
  public int numRows = 0;
  
  public double colWidths[];
  public double rowHeights[];
 
  public double cellWidthMax = 0d; // initial setup needed to find max width and height for cell
  public double cellHeightMax = 0d;
 

  public void setNodeCount(int count)
  {
    nodeCount = count;
  }
  
  /**
   * called in layout class after cell widths and heights are found
   */  
  public void fixCols()
  {
     // For wide cells, cols = round(sqrt(n*w/h) * h/w). For example, n=20, w=40, h=10 gives
     // round(8.94 * 0.25) = 2 cols and 10 rows.
     if(cellWidthMax > cellHeightMax && cellWidthMax != 0 && cellHeightMax != 0)
     {
         double numColsDouble = Math.sqrt((nodeCount*cellWidthMax)/cellHeightMax);
         numColsDouble *= cellHeightMax/cellWidthMax;
         numCols = (int)Math.round(numColsDouble);
         if(numCols < 1)
             numCols = 1;
             
          numRows = nodeCount/numCols;
          if(nodeCount%numCols > 0)
              numRows++;
     }
     else
     {
         // Otherwise rows = floor(sqrt(n)) and cols is rounded up. For example, n=10 gives 3 rows
         // and 4 cols.
         numRows = (int)Math.sqrt(nodeCount);
         if(numRows < 1)
             numRows = 1;
         numCols = nodeCount/numRows;
         if(nodeCount%numRows > 0)
              numCols++;
     }
     
     colWidths = new double [numCols];
     rowHeights = new double [numRows];
 
  }



 /**
   * gets the row based on the number;
   */  
  public int getRow(int count) 
  { 
      // Needs fixCols first; with numRows 0 the % throws ArithmeticException. With 3 rows, count 7
      // gives row 1 and col 2.
      return  count%numRows;
  }
  
 /**
   * gets the column based on the number;
   */  
  public int getCol(int count) 
  { 
      return  count/numRows;
  }
 
 /**
   * initialize the cell sizes
   */   
  public void initCellSize()
  {
      // Reset before measuring again, since setCellSize only ever raises the maxima.
      cellWidthMax = 0; 
      cellHeightMax = 0; 
  }
 /**
   * needed to determine the size of the cell
   * call again only when the size of all the nodes in the cell is changed
     when initializing the grid, this function should be called for all the nodes in the grid
   */   
  public void setCellSize(double w, double h)
  {
       // Running maxima over every node passed in.
       if(cellWidthMax < w)
         cellWidthMax = w;
       if(cellHeightMax < h)
         cellHeightMax = h;
      
  }

  /**
   * call after finding the column and row
   */   
  public void setMaxWidthAndHeight(int count, double w, double h)
  {
      int col = getCol(count);
      int row = getRow(count); 
      // The arrays come from fixCols, so count must stay below numRows*numCols.
      if(colWidths[col]  < w)
        colWidths[col]  = w;
      if(rowHeights[row] < h)
        rowHeights[row] = h;
  }
 
  public double getGridWidth()
  {
     double w = 0d;
     for(int i = 0; i < numCols; i++)
       w +=  colWidths[i];
       
     return w;
  }
   public double getColWidthsCume(int colNumber)
   {
     double w = 0d;
     
     // Excludes colNumber itself, so the result is the left edge of that column.
     for(int i = 0; i < colNumber; i++)
       w +=  colWidths[i];
       
     return w;
  }
 
  public double getGridHeight()
  {
     double h = 0d;
     for(int i = 0; i < numRows; i++)
       h +=  rowHeights[i];
       
     return h;
  }
   public double getRowHeightsCume(int rowNumber)
   {
     double h = 0d;
     // Excludes rowNumber itself, so the result is the top edge of that row.
     for(int i = 0; i < rowNumber; i++)
       h +=  rowHeights[i];
       
     return h;
  }
}
