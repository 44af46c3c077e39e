/*
 * Empty English-locale bundle that takes every message from its FmwcGeneralMsg parent.
 */
package oracle.sysman.emas.fmwc.general.ui;

public class FmwcGeneralMsg_en
extends FmwcGeneralMsg
{
}
