// Stand-in for the Tuxedo link's weblogic.wtc.jatmi.FldTbl: a table that turns FML field ids
// into names and back (valtavex.spei.comunes.banxicoflds is the module's own).
package weblogic.wtc.jatmi;

public interface FldTbl
{
    String Fldid_to_name(int fldid);

    int name_to_Fldid(String name);

    String[] getFldNames();
}
