/*
 * Holds a width and height as two public, mutable doubles so sizes can be measured without
 * rounding to whole pixels; the no-argument constructor leaves both at zero.
 */
package oracle.viz.iview.util;

import java.awt.geom.Dimension2D;

/**
 * A width and height in double precision.
 */
public class DoubleDimension extends Dimension2D {
    public double width;
    public double height;

    public DoubleDimension() {
    }

    public DoubleDimension(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * Dimension2D's setSize(Dimension2D) copies other sizes through this method, so both fields
     * must be set here.
     */
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return getClass().getName() + "[width=" + width + ",height=" + height + "]";
    }
}
